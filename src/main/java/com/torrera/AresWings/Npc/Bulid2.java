/*
 * Spinning bullet: each Deal adds 15 to angle and moves by vx and vy, and Draw paints the bitmap
 * rotated by the current angle.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.tools.Utils;

/*---------------------------------------
 * 子弹2   旋转子弹
 */
public class Bulid2 extends Bulid{
	
	public Bulid2(Bitmap _bulidimage, float _x, float _y, float _vx, float _vy, float _atk) {
		
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		bulidimage = _bulidimage;
		w = bulidimage.getWidth();
		h = bulidimage.getHeight();
		
		kind_Bulid = 1;

		// Damage is fixed at 20, whatever _atk is passed.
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
			// angle is never wrapped, so it keeps growing by 15 per tick for the bullet's whole
			// flight.
			angle = angle + 15;
			x = x + vx;
			y = y + vy;
			updateRectf();
		}
		
	}

}
