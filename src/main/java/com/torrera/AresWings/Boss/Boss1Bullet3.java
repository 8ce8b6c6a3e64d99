/*
 * Bullet that falls by its speed every frame and, while still above the hero, also slides sideways
 * at half speed toward the hero. deal moves it, then calls die and refreshes its hit box. draw
 * shows the sprite only while it is alive.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class Boss1Bullet3 extends Boss1Bullet {
	private int num, rotateSize;
	private boolean isAtk;

	public Boss1Bullet3(int pattern, float npcx, float npcy, float speed) {
		super(pattern, npcx, npcy, speed);
	}

	@Override
	public void ObjectValueInit() {
		num = 0;
		rotateSize = 0;
		isAtk = false;
		atks = 150;
		w = BossHelp.boss1butda.getWidth();
		h = BossHelp.boss1butda.getHeight();
	}

	@Override
	public void ImageInit() {
	}

	@Override
	public void deal() {
		if (!isDie) {
			// 在英雄上方时横向追踪英雄
			if (BulletY < SnakeView.hero.heroY) {
				// The sideways move stops while BulletX is within [heroX - 100, heroX]. For
				// example, with heroX 240 the bullet stops sliding anywhere between 140 and 240.
				if (BulletX < SnakeView.hero.heroX - 100) {
					BulletX += speed/2;
				} else if (BulletX > SnakeView.hero.heroX) {
					BulletX -= speed/2;
				} else {
					BulletX += 0;
				}
			}
			BulletY += speed;
			die();
			updateRectf();
		}
	}

	@Override
	public void updateRectf() {
		// The hit box is rebuilt from the bullet's current position and the boss1butda sprite
		// size, with each corner mapped through Utils.getContentW480 and getContentH854.
		rectF.set(Utils.getContentW480(BulletX), Utils.getContentH854(BulletY),
				Utils.getContentW480(BulletX + w), Utils
						.getContentH854(BulletY + h));
	}

	@Override
	public void draw(Canvas canvas) {
		if (!isDie) {
			 Utils.DrawPo(BossHelp.boss1butda, canvas, BulletX, BulletY);
		}
	}
}
