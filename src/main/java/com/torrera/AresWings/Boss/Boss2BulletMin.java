/*
 * A summoned bullet that flies in a straight line at a random per-axis velocity and marks itself
 * dead after 200 ticks of deal.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

/*
 * 2的召唤子弹
 */
public class Boss2BulletMin extends Boss2Bullet {
	float speedx;
	float speedy;
	int killTime;

	public Boss2BulletMin(int pattern, float x, float y, float speed) {
		super(pattern, x, y, speed);
	}

	public void setSpeed(float speedx, float speedy) {
		this.speedx = speedx;
		this.speedy = speedy;
	}

	@Override
	public void ObjectValueInit() {
		atks = 50f;
		w = BossHelp.bossminzd1.getWidth();
		h = BossHelp.bossminzd1.getHeight();
		killTime = 0;
		// Dividing by 10 gives speeds in tenths, about -10 to 10 across and -5 to 10 down per
		// tick; a zero on either axis is set to 1 so the bullet always moves on both axes.
		speedx = Utils.getRandom(-100, 100) / 10f;
		speedy = Utils.getRandom(-50, 100) / 10f;
		if (speedx == 0) {
			speedx = 1f;
		}
		if (speedy == 0) {
			speedy = 1f;
		}
	}

	@Override
	public void ImageInit() {
		super.ImageInit();
	}

	@Override
	public void deal() {
		if (!isDie) {
			killTime++;
			if (killTime > 200) {
				isDie = true;
			}
			BulletX += speedx;
			BulletY += speedy;
			updateRectf();
			die();
		}
	}

	@Override
	public void draw(Canvas canvas) {
		if (!isDie) {
			Utils.DrawPo(BossHelp.bossminzd1, canvas, BulletX, BulletY);
		}
	}

}
