/*
 * Moves an enemy by (vx, vy) and reverses vx at x <= 60 and x >= 400. After each reversal it plays
 * a short frame run, one step every third tick. State 1 steps fi down to 6 and state 2 steps it up
 * to 10, and state 0 holds the frame. It fires nothing.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC4_3 extends NPC {

	public NPC4_3(Bitmap[] _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy,float _hp) {
		hp=ChooseView.difficulty* _hp;
		npcimage1 = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 50;
		h = 65;
		vx = _vx;
		vy = _vy;
		// The starting frame 8 lies between the two run ends, so npcimage1 needs at least 11
		// images.
		fi=8;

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
			if (state == 1) {
				t++;
				if (t % 3 == 0) {
					fi--;
				}
				// The clamp and the return to state 0 end the run; from frame 8 it takes two steps
				// to reach 6.
				if (fi <= 6) {
					fi = 6;
					state=0;
				}
			} else if (state == 2) {
				t++;
				if (t % 3 == 0) {
					fi++;

				}
				if (fi >= 10) {
					fi = 10;
					state=0;
				}
			}
			
			
			if (x <= 60) {
				vx = -vx;
				state = 1;
			}
			if (x >= 400) {
				vx = -vx;
				state = 2;
			}
			updaterectf(3);
			
		}
	}
	@Override
	public float[] get_point() {
		return new float[] {x+npcimage1[0].getWidth()/2,y+npcimage1[0].getHeight()/2};
	}
}
