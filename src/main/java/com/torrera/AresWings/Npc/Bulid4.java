/*
 * Bullet drawn at a fixed angle a, given at creation, that flies straight by vx and vy; unlike
 * Bulid2, its angle never changes.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.tools.Utils;

/*--------------------------------------------------
 * 子弹4（带角度的子弹）
 */
public class Bulid4 extends Bulid{
	
	public Bulid4(Bitmap _bulidimage, float _x, float _y, float _vx, float _vy, float _atk, int a) {
		
		x = _x;
		y = _y;
		vy = _vy;
		vx = _vx;
		bulidimage = _bulidimage;
		w = bulidimage.getWidth();
		h = bulidimage.getHeight();
		
		fi = 3;
		// Only Draw reads this; Deal leaves it unchanged.
		angle = a;
		// Hits the hero for 20.
		atk = 20.0f;
		myRectF = new RectF();
	}

	public void Draw(Canvas canvas) {
		if (!isDie) {
			Utils.DrawRotate(bulidimage, canvas, x, y, angle);
		}
	}

	public void Deal() {
		if (!isDie) {
			x = x + vx;
			y = y + vy;
			updateRectf();
		}
		
	}

}
