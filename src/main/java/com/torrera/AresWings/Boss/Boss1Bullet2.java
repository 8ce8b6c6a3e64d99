/*
 * Bullet that falls straight down by speed each frame with no rotation, using the boss1butfang
 * sprite and a full-width hit rectangle.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

public class Boss1Bullet2 extends Boss1Bullet {

	public Boss1Bullet2(int siz, float npcx, float npcy,
			float speed) {
		super(siz, npcx, npcy, speed);
	}
	@Override
	public void ObjectValueInit() {
		this.atks = 100;
		this.w = BossHelp.boss1butfang.getWidth();
		this.h = BossHelp.boss1butfang.getHeight();
	}
	@Override
	public void ImageInit() {
	}

	@Override
	public void deal() {
		if (!isDie) {
			// The movement switch and the rotation of the parent class are both skipped.
			BulletY += speed;
			die();
			updateRectf();
		}
	}

	/**
	 * 子弹矩形
	 */
	@Override
	public void updateRectf() {
		rectF.set(Utils.getContentW480(BulletX),
				Utils.getContentH854(BulletY),
				Utils.getContentW480(BulletX + w),
				Utils.getContentH854(BulletY + h));
	}
	@Override
	public void draw(Canvas canvas) {
		if (!isDie) {
			Utils.DrawPo(BossHelp.boss1butfang, canvas, BulletX, BulletY);
		}
	}
}
