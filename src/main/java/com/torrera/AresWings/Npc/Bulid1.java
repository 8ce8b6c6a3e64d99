/*
 * Straight-moving bullet: Deal adds vx and vy each tick and then checks for a hero hit, and Draw
 * paints the single bitmap while the bullet is alive.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.tools.Utils;

/*----------------------------------------
 * 子弹  1  普通子弹
 */
public class Bulid1 extends Bulid{
	
	public Bulid1(Bitmap _bulidimage, float _x, float _y, float _vx, float _vy, float _atk) {
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		bulidimage = _bulidimage;
		// The bitmap size sets the hit box extent and the margins in BulidManager's off-screen
		// test.
		w = bulidimage.getWidth();
		h = bulidimage.getHeight();
		
		kind_Bulid = 1;
		
		// Damage is fixed at 10, whatever _atk is passed.
		atk = 10.0f;
		myRectF = new RectF();
	}
	
	public void Draw(Canvas canvas) {
		if (!isDie) {
			Utils.Draw(bulidimage, canvas, x, y);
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
