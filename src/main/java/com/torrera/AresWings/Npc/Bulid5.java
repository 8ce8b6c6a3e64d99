/*
 * Straight-moving enemy bullet that works like Bulid1 but deals 20 damage; BulidManager creates it
 * for type 7.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.tools.Utils;

/*-----------------------------------------
 * 敌人 子弹5 
 */
public class Bulid5 extends Bulid{
	
	public Bulid5(Bitmap _bulidimage, float _x, float _y, float _vx, float _vy, float _atk) {
		
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		bulidimage = _bulidimage;
		w = bulidimage.getWidth();
		h = bulidimage.getHeight();
		
		fi = 3;
		// Damage is fixed at 20, whatever _atk is passed.
		atk = 20.0f;
		myRectF = new RectF();
	}

	public void Draw(Canvas canvas) {
		if (!isDie) {
			Utils.Draw(bulidimage, canvas, x, y);
		}
	}

	public void Deal() {
		// Moves first, then tests for a hero hit at the new position.
		if (!isDie) {
			x = x + vx;
			y = y + vy;
			updateRectf();
		}
		
	}

}
