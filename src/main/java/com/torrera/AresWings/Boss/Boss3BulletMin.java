/*
 * A small boss-3 bullet that gets a random velocity at init and then moves in a straight line; its
 * movement here uses only speedx and speedy, not the siz or speed passed in. Each tick it moves,
 * runs die and refreshes a hitbox set 10 units inside the sprite on every side.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

public class Boss3BulletMin extends Boss2BulletMin {

	private int num;

	public Boss3BulletMin(int siz, float npcx, float npcy, float speed) {
		super(siz, npcx, npcy, speed);
	}

	public void ObjectValueInit() {
		num = 0;
		atks = 150;
		w = BossHelp.boss3minzd1[0].getWidth();
		h = BossHelp.boss3minzd1[0].getHeight();
		// The random horizontal speed can point either way, so bullets fired together spread out,
		// while the vertical speed from getRandom(3, 10) moves them down the screen.
		speedx = Utils.getRandom(-10, 10);
		speedy = Utils.getRandom(3, 10);
	}

	public void deal() {

		BulletX += speedx;
		BulletY += speedy;

		die();
		updateRectf();
	}

	public void ImageInit() {

	}

	public void draw(Canvas canvas) {

		if (!isDie) {
			Utils.DrawPo(BossHelp.boss3minzd1[0], canvas, BulletX, BulletY);
		}

	}

	public void updateRectf() {
		rectF.set(Utils.getContentW480(BulletX + 10), Utils.getContentH854(BulletY + 10), Utils.getContentW480(BulletX
				+ w - 10), Utils.getContentH854(BulletY + h - 10));
	}

}
