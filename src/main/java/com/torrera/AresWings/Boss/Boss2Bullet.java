/*
 * Ring bullet from Boss2's bomb burst. Pattern siz 1 to 16 selects one of 16 directions, going
 * clockwise on screen from straight down (1) through left (5), up (9) and right (13).
 * ObjectValueInit sets the sprite angle to match, deal moves the bullet and checks die, and draw
 * rotates the sprite about its centre.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

public class Boss2Bullet extends Boss1Bullet {
	float finalx, finaly;
	float rot;
	/**
	 * 22.5° equals 360 divided by 16, one step between neighbouring directions.
	 */
	final float irot = 22.5f;

	public Boss2Bullet(int pattern, float npcx, float npcy, float speed) {
		super(pattern, npcx, npcy, speed);
	}

	@Override
	public void ObjectValueInit() {
		atks = 200;
		w = BossHelp.boss2jiaocha.getWidth();
		h = BossHelp.boss2jiaocha.getHeight();
		finalx = BulletX;
		finaly = BulletY;
		switch (siz) {
		case 1:
			// The sprite angle is (siz + 7) × 22.5 mod 360, so siz 1 gives 180 and siz 9 gives 0.
			rot = irot * 8;
			break;
		case 2:
			rot = irot * 9;
			break;
		case 3:
			rot = irot * 10;
			break;
		case 4:
			rot = irot * 11;
			break;
		case 5:
			rot = irot * 12;
			break;
		case 6:
			rot = irot * 13;
			break;
		case 7:
			rot = irot * 14;
			break;
		case 8:
			rot = irot * 15;
			break;
		case 9:
			rot = irot * 0;
			break;
		case 10:
			rot = irot * 1;
			break;
		case 11:
			rot = irot * 2;
			break;
		case 12:
			rot = irot * 3;
			break;
		case 13:
			rot = irot * 4;
			break;
		case 14:
			rot = irot * 5;
			break;
		case 15:
			rot = irot * 6;
			break;
		case 16:
			rot = irot * 7;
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
			// Each case adds a fixed fraction of speed on each axis. For example, siz 3 at speed 6
			// moves (−3.6, +4.2) per frame, and siz 13 moves (+6, 0).
			switch (siz) {
			case 1:
				BulletY += speed;
				break;
			case 2:
				BulletY += speed * 0.9;
				BulletX -= speed * 0.3;
				break;
			case 3:
				BulletY += speed * 0.7;
				BulletX -= speed * 0.6;
				break;
			case 4:
				BulletY += speed * 0.4;
				BulletX -= speed * 0.9;
				break;
			case 5:
				BulletX -= speed;
				break;
			case 6:
				BulletY -= speed * 0.4;
				BulletX -= speed * 0.9;
				break;
			case 7:
				BulletY -= speed * 0.7;
				BulletX -= speed * 0.6;
				break;
			case 8:
				BulletY -= speed * 0.9;
				BulletX -= speed * 0.3;
				break;
			case 9:
				BulletY -= speed;
				break;
			case 10:
				BulletY -= speed * 0.9;
				BulletX += speed * 0.3;
				break;
			case 11:
				BulletY -= speed * 0.7;
				BulletX += speed * 0.6;
				break;
			case 12:
				BulletY -= speed * 0.4;
				BulletX += speed * 0.9;
				break;
			case 13:
				BulletX += speed;
				break;
			case 14:
				BulletY += speed * 0.4;
				BulletX += speed * 0.9;
				break;
			case 15:
				BulletY += speed * 0.7;
				BulletX += speed * 0.6;
				break;
			case 16:
				BulletY += speed * 0.9;
				BulletX += speed * 0.3;
				break;
			}
			die();
			updateRectf();
		}
	}

	@Override
	public void draw(Canvas canvas) {
		if (!isDie) {
			// The pivot is the sprite centre, so the bullet turns in place without shifting.
			Utils.DrawRotateXY(BossHelp.boss2jiaocha, canvas, BulletX, BulletY,
					BulletX + w / 2.0f, BulletY + h / 2.0f, rot);
		}
	}
}
