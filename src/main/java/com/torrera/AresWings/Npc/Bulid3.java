/*
 * Animated bullet that moves by vx and vy each tick, alternating between frames 3 and 4 of the
 * bitmap array it is given.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.tools.Utils;

/*--------------------------------------------------
 * 子弹3 帧动画子弹
 */
public class Bulid3 extends Bulid{
	
	public Bulid3(Bitmap[] _bulidimage, float _x, float _y, float _vx, float _vy, float _atk) {
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		bulidimage1 = _bulidimage;
		// Size is read from frame 0, not from the frames that are actually drawn.
		w = bulidimage1[0].getWidth();
		h = bulidimage1[0].getHeight();
		
		fi = 3;
		atk = 15.0f;
		myRectF = new RectF();
	}

	public void Draw(Canvas canvas) {
		if (!isDie) {
			Utils.Draw(bulidimage1[fi], canvas, x, y);
		}
	}

	public void Deal() {
		if (!isDie) {
			
			fi++;
			// Frames cycle 3, 4, 3, 4, so the array must hold at least five bitmaps.
			if(fi>4){
				fi = 3;
			}
			
			x = x + vx;
			y = y + vy;
			updateRectf();
		}
		
	}

}
