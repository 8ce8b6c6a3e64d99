/*
 * Angled shot from Boss2's JIAOCHA stream. Every pattern siz from 1 to 9 moves down by the full
 * speed each frame. The sideways share runs from −0.8 to +0.8 of speed in steps of 0.2, and the
 * tilt from 52° to −52° in steps of 13°.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

public class Boss2Bullet2 extends Boss1Bullet {
	
	/**
	 * These int fields hide the inherited w and h, so draw uses them and w / 2 is integer
	 * division.
	 */
	public int w;
	public int h;
	public float rot;
	public float irot;

	public Boss2Bullet2(int pattern, float npcx, float npcy, float speed) {
		super(pattern, npcx, npcy, speed);
	}

	@Override
	public void ObjectValueInit() {
	
		atks = 150;
		irot = 13;
		w = BossHelp.boss2jiaocha.getWidth();
		h = BossHelp.boss2jiaocha.getHeight();
		// siz 5 flies straight down with rot 0. siz 1 tilts 52° and, at speed 10, moves (−8, +10)
		// per frame.
		switch (siz) {
		case 1:
			rot = irot * 4;
			break;
		case 2:
			rot = irot * 3;
			break;
		case 3:
			rot = irot * 2;
			break;
		case 4:
			rot = irot;
			break;
		case 5:
			rot = irot * 0;
			break;
		case 6:
			rot = -irot;
			break;
		case 7:
			rot = -irot * 2;
			break;
		case 8:
			rot = -irot * 3;
			break;
		case 9:
			rot = -irot * 4;
			break;
		}
	}

	@Override
	public void ImageInit() {
		super.ImageInit();
	}

	@Override
	public void deal() {
		if (!isDie) {
			switch (siz) {
			case 1:
				BulletY += speed;
				BulletX -= speed * 0.8;
				break;
			case 2:
				BulletY += speed;
				BulletX -= speed * 0.6;
				break;
			case 3:
				BulletY += speed;
				BulletX -= speed * 0.4;
				break;
			case 4:
				BulletY += speed;
				BulletX -= speed * 0.2;
				break;
			case 5:
				BulletY += speed;
				break;
			case 6:
				BulletY += speed;
				BulletX += speed * 0.2;
				break;
			case 7:
				BulletY += speed;
				BulletX += speed * 0.4;
				break;
			case 8:
				BulletY += speed;
				BulletX += speed * 0.6;
				break;
			case 9:
				BulletY += speed;
				BulletX += speed * 0.8;
				break;
			}
			die();
			updateRectf();
		}

	}

	@Override
	public void draw(Canvas canvas) {
		if (!isDie) {
			// The sprite is rotated about its centre by rot so its tilt follows the sideways
			// slope.
			Utils.DrawRotateXY(BossHelp.boss2jiaocha, canvas,
					BulletX, BulletY, BulletX + w / 2, BulletY + h / 2, rot);
		}
	}
}
