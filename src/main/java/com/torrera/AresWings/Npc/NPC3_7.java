/*
 * Moves an enemy at a constant (vx, vy) and animates it on every third tick, using num[0] as the
 * counter. After a pause of just over 50 ticks, it fires a burst of six pairs of creat calls, one
 * pair every five ticks. The two calls in a pair use mirrored plus and minus fourth arguments.
 * After the last pair, both counters reset and the cycle repeats.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC3_7 extends NPC {
	
	public NPC3_7(Bitmap[] _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy,float _hp) {
		hp=ChooseView.difficulty* _hp;
		npcimage1 = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 49;
		h = 80;
		vx = _vx;
		vy = _vy;
		state = 0;
		// A one-element array that serves as the animation tick counter in Deal.
		num=new float[1];
		R_ishit = new RectF(x, y, x + w, y + h);
	}
	@Override
	public void Draw(Canvas canvas) {
		if(!isDie)
		Utils.Draw(npcimage1[fi], canvas, x, y);
	}
	
	@Override
	public void Deal() {
		if(!isDie){
			x += vx;
			y += vy;
			
			num[0]++;
			if (num[0] % 3 == 0) {
				fi++;
			}
			// fi only changes inside the every-third-tick branch, so this wrap keeps it a valid
			// index into npcimage1.
			if (fi > npcimage1.length - 1) {
				fi = 0;
			}
			T_bulid++;
			// Once T_bulid passes 50, t counts ticks within the burst, and pairs go out at t = 5,
			// 10, 15, 20, 25 and 30.
			if (T_bulid > 50) {
				t++;
				if (t == 5) {
					BulidManager.creat(3, x + 25, y + 40, 1, 4, 10);
					BulidManager.creat(3, x + 25, y + 40, -1, 4, 10);
				}
				if (t == 10) {
					BulidManager.creat(3, x + 25, y + 40, 3, 4, 10);
					BulidManager.creat(3, x + 25, y + 40, -3, 4, 10);
				}
				if (t == 15) {
					BulidManager.creat(3, x + 25, y + 40, 5, 4, 10);
					BulidManager.creat(3, x + 25, y + 40, -5, 4, 10);
				}
				if (t == 20) {
					BulidManager.creat(3, x + 25, y + 40, 3, 5, 10);
					BulidManager.creat(3, x + 25, y + 40, -3, 5, 10);
				}
				if (t == 25) {
					BulidManager.creat(3, x + 25, y + 40, 2, 4, 10);
					BulidManager.creat(3, x + 25, y + 40, -2, 4, 10);
				}
				if (t == 30) {
					BulidManager.creat(3, x + 25, y + 40, 2, 5, 10);
					BulidManager.creat(3, x + 25, y + 40, -2, 5, 10);
					// Both counters restart here, so T_bulid has to climb past 50 again, 51 more
					// ticks, before t resumes and the next pair goes out 5 ticks after that.
					t = 0;
					T_bulid = 0;
				}
			}
			updaterectf(3);
			
		}
		
	}
	@Override
	public float[] get_point() {
		return new float[] {x+npcimage1[0].getWidth()/2,y+npcimage1[0].getHeight()/2};
	}
}
