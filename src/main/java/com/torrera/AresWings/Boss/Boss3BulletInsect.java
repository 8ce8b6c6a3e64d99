/*
 * A boss-3 bullet that flies in one of sixteen fixed directions chosen by siz, plays the insect
 * animation frames in a loop and is drawn turned to match its heading. ObjectValueInit sets the
 * damage, takes the size from the first frame and picks the angle rot from siz, so siz must
 * already be set when it runs. Each deal call moves the bullet one step along its direction, then
 * runs die and updateRectf and moves on to the next frame. draw turns the current frame about its
 * centre by rot - 180.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

/**
 * BOSS3远程子弹
 * 
 */
public class Boss3BulletInsect extends Boss2Bullet {
	float finalx;
	float finaly;
	float rot;
	/**
	 * Sixteen steps of 22.5 degrees make a full 360 degree turn, one step per siz value.
	 */
	final float irot = 22.5f; // 每次变化的角度

	public Boss3BulletInsect(int siz, float npcx, float npcy, float speed) {
		super(siz, npcx, npcy, speed);
	}

	public void ObjectValueInit() {
		atks = 50;
		w = BossHelp.boss3Insect[0].getWidth();
		h = BossHelp.boss3Insect[0].getHeight();

		// siz 1 to 8 give 180 + k*22.5 and siz 9 to 16 give k*22.5, for example siz 3 gives 225
		// and siz 11 gives 45; any other siz leaves rot at its default of 0.
		switch (siz) {

		case 1:
			rot = 180;
			break;

		case 2:
			rot = 180 + irot;
			break;

		case 3:
			rot = 180 + irot * 2;
			break;

		case 4:
			rot = 180 + irot * 3;
			break;

		case 5:
			rot = 180 + irot * 4;
			break;
		case 6:
			rot = 180 + irot * 5;
			break;
		case 7:
			rot = 180 + irot * 6;
			break;
		case 8:
			rot = 180 + irot * 7;
			break;
		case 9:
			rot = 0;
			break;
		case 10:
			rot = irot;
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

	/**
	 * Index of the current frame in BossHelp.boss3Insect; it goes round the array one frame per
	 * tick.
	 */
	private int bmsiz;

	public void deal() {
		if (!isDie) {

			// 路线
			switch (siz) {
			// Each case moves the bullet by roughly the unit vector of its angle, scaled by speed;
			// for example siz 3 moves 0.6*speed left and 0.7*speed down. A siz outside 1 to 16
			// matches no case and does not move.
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
			// The bullet is moved first, so die and the hitbox both work on the new position.
			die();
			updateRectf();
			// With n frames the index runs 0, 1 ... n-1 and then wraps back to 0.
			if (bmsiz < BossHelp.boss3Insect.length - 1) {
				bmsiz += 1;
			} else {
				bmsiz = 0;
			}
		}
	}

	public void ImageInit() {

	}

	public void updateRectf() {
		// The hitbox is 15 units narrower on each side and 10 shorter at top and bottom than the
		// sprite, in the units passed to Utils.getContentW480 and getContentH854.
		rectF.set(Utils.getContentW480(BulletX + 15), Utils.getContentH854(BulletY + 10), Utils.getContentW480(BulletX
				+ w - 15), Utils.getContentH854(BulletY + h - 10));
	}

	public void draw(Canvas canvas) {
		if (!isDie) {
			// Drawing at rot - 180 leaves siz 1, which moves straight down, unturned, and siz 5,
			// which moves left, turned 90 degrees; the pivot is the sprite centre.
			Utils.DrawRotateXY(BossHelp.boss3Insect[bmsiz], canvas, BulletX, BulletY, BulletX + w / 2.0f, BulletY + h / 2.0f, rot - 180);
		}
	}
}
