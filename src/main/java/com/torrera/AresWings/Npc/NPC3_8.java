/*
 * Runs an enemy through two states. State 0 moves down 5 per tick until y reaches 0, then holds
 * there for four ticks. State 1 moves by (vx, vy) while vy grows by 2 each tick, giving an
 * accelerating fall. It fires nothing.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC3_8 extends NPC {
	public NPC3_8(Bitmap[] _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy,float _hp) {
		hp=ChooseView.difficulty* _hp;
		npcimage1 = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 36;
		h = 100;
		vx = _vx;
		vy = _vy;
		R_ishit = new RectF(x, y, x + w, y + h);
		state=0;
	}

	@Override
	public void Draw(Canvas canvas) {
		if(!isDie)
		Utils.Draw(npcimage1[fi], canvas, x, y);
	}

	@Override
	public void Deal() {
		if(!isDie){
			switch (state) {
			case 0:
				y += 5;
				// y is pinned to 0 once reached, and T_bulid counts only these held ticks; the
				// fourth one switches to state 1.
				if (y >= 0) {
					y = 0;
					T_bulid++;
					if (T_bulid % 4 == 0) {
						T_bulid = 0;
						state = 1;
					}
				}
				t++;
				if (t % 3 == 0) {
					fi++;
					if (fi >= npcimage1.length) {
						fi = 0;
					}
				}
				break;
			case 1:
				x += vx;
				y += vy;
				// vy grows after the move, so a starting vy of 0 gives steps of 0, 2, 4, 6.
				vy += 2;
				// In state 1 the frame changes every tick, not every third tick as in state 0.
				fi++;
				if (fi >= npcimage1.length) {
					fi = 0;
				}
				break;
			}
			updaterectf(3);
			
		}
	}

	@Override
	public float[] get_point() {
		return new float[] {x+npcimage1[0].getWidth()/2,y+npcimage1[0].getHeight()/2};
	}
}
