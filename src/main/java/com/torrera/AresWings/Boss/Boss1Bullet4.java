/*
 * Bullet whose deal only turns an angle by 10 each frame, then calls die and updates its hit box.
 * Its draw renders nothing.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

public class Boss1Bullet4 extends Boss1Bullet {

	private int rotateSize;
	private float rotx,roty;

	
	
	public Boss1Bullet4(int pattern, float npcx, float npcy, float speed) {
		super(pattern, npcx, npcy, speed);
	}

	@Override
	public void ObjectValueInit() {
	}

	@Override
	public void ImageInit() {
	}

	@Override
	public void deal() {
		if (!isDie) {
			// From 0 the angle climbs 10, 20 … 350, 360 and then resets to 0.
			if (rotateSize < 359) {
				rotateSize += 10;
			} else {
				rotateSize = 0;
			}

			die();
			updateRectf();
		}
	}

	@Override
	public void draw(Canvas canvas) {
	}
}
