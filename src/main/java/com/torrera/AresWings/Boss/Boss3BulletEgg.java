/*
 * An egg bullet with three phases: GEE moves it toward a spot chosen by siz and, once there, waits
 * out completeTime; BOMM plays the hatching frames once; LARVA falls toward the player. deal moves
 * it and updates the hit box each tick, and draw picks the frame set for the current phase.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class Boss3BulletEgg extends Boss2Bullet {

	private byte Action;

	private static final byte GEE = 1;
	private static final byte BOMM = 2;
	private static final byte LARVA = 3;
	private int completeTime;
	private int larvanum;
	private int geenum;
	private int bommnum;

	/*
	 * 蛋子弹 pattern 模式 1 左下移动 2 正下移动, 3 右下移动 x y speed 速度
	 */
	public Boss3BulletEgg(int pattern, float x, float y, float speed) {
		super(pattern, x, y, speed);
	}

	@Override
	public void Init() {
		ImageInit();
		ObjectValueInit();

	}

	@Override
	public void ObjectValueInit() {
		// A completeTime of 50 means the egg waits 51 ticks after arriving; w and h come from the
		// hatched frames and size the hit box in every phase.
		atks = 150f;
		Action = GEE;
		completeTime = 50;
		larvanum = 0;
		bommnum = 0;
		geenum = 0;
		w = BossHelp.boss3eggcomplete[0].getWidth();
		h = BossHelp.boss3eggcomplete[0].getHeight();
	}

	@Override
	public void ImageInit() {

	}

	@Override
	public void deal() {

		switch (Action) {
		case GEE:
			// 左
			switch (siz) {
			case 1:
				if (BulletX > 80) {
					BulletX -= speed;
				}
				if (BulletY < 300) {
					BulletY += speed;
				}
				// dealgee runs once either axis reaches its limit, so the wait starts when the
				// first axis arrives while the other may keep moving.
				if (BulletX <= 80 || BulletY >= 300) {
					dealgee();
				}
				break;
			case 2:
				if (BulletX > 220) {
					BulletX -= speed;
				} else if (BulletX < 200) {
					BulletX += speed;
				}
				if (BulletY < 250) {
					BulletY += speed;
				}
				if (BulletX <= 80 || BulletY >= 250) {
					dealgee();
				}
				break;
			case 3:
				if (BulletX < 380) {
					BulletX += speed;
				}
				if (BulletY < 300) {
					BulletY += speed;
				}
				if (BulletX >= 380 || BulletY >= 300) {
					dealgee();
				}
				break;
			}
			// The egg frame cycles every tick, even while waiting.
			if (geenum < BossHelp.boss3egg.length - 1) {
				geenum++;
			} else {
				geenum = 0;
			}
			break;
		case BOMM:
			dealBomm();
			break;
		case LARVA:
			dealLarva();
			break;
		}
		updateRectf();
		die();
	}

	@Override
	public void updateRectf() {
		// The hit box is inset 15 px at the sides and 10 px at top and bottom.
		rectF.set(Utils.getContentW480(BulletX + 15),
				Utils.getContentH854(BulletY + 10),
				Utils.getContentW480(BulletX + w - 15),
				Utils.getContentH854(BulletY + h - 10));
	}

	private void dealLarva() {
		if (larvanum < BossHelp.boss3eggcomplete.length - 1) {
			larvanum++;
		} else {
			larvanum = 0;
		}
		int[] temp = SnakeView.hero.get_point();
		// The larva steers toward x between the hero's x minus 20 and minus 10 only while above
		// the hero, and always falls by speed.
		if (BulletY < temp[1]) {
			if (BulletX < temp[0] - 20) {
				BulletX += speed;
			} else if (BulletX > temp[0] - 10) {
				BulletX -= speed;
			}
		}
		BulletY += speed;

	}

	private void dealBomm() {
		// Each hatching frame shows once; on the last, the phase switches to LARVA with sound 7.
		if (bommnum < BossHelp.boss3eggmake.length - 1) {
			bommnum++;
		} else {
			bommnum = 0;
			Action = LARVA;
			MyGameCanvas.bossSond.playPool(7);
		}

	}

	private void dealgee() {

		if (completeTime > 0) {
			completeTime--;
		} else {
			Action = BOMM;
		}

	}

	@Override
	public void draw(Canvas canvas) {
		switch (Action) {
		case GEE:
			Utils.DrawPo(BossHelp.boss3egg[geenum], canvas, BulletX, BulletY);
			break;
		case BOMM:
			Utils.DrawPo(BossHelp.boss3eggmake[bommnum], canvas, BulletX,
					BulletY);
			break;
		case LARVA:
			Utils.DrawPo(BossHelp.boss3eggcomplete[larvanum], canvas, BulletX,
					BulletY);
			break;
		}

	}

}
