/*
 * Draws an enemy from one bitmap and picks its behaviour by kind_NPC, with hit points scaled by
 * ChooseView.difficulty. Kind 0 moves by (vx, vy) and calls creat every 50 ticks. Kind 1 slides
 * sideways for 15 ticks, then patrols between x = 0 and 420 at the same firing rate.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC4_2 extends NPC {
	public NPC4_2(Bitmap _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy,float _hp) {
		hp=ChooseView.difficulty* _hp;
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 46;
		h = 63;
		vx = _vx;
		vy = _vy;
		state=0;
		R_ishit = new RectF(x, y, x + w, y + h);
	}
	
	@Override
	public void Draw(Canvas canvas) {
		if(!isDie)
		Utils.Draw(npcimage, canvas, x, y);
	}
	
	@Override
	public void Deal() {
		if(!isDie){
			if(kind_NPC==0){
				x+=vx;
				y+=vy;
				T_bulid++;
				if(T_bulid%50==0){
					BulidManager.creat(5, x+25, y+40, 0, 15, 20);
					T_bulid=0;
				}
			}else if (kind_NPC == 1 ) {
				switch (state) {
				case 0:
					x += vx;
					t++;
					// The opening slide does not check the walls, so bouncing only starts once
					// state 1 begins after 15 ticks.
					if (t >= 15) {
						t = 0;
						state = 1;
					}
					break;
				case 1:
					x += vx;
					// In kind 1 y never changes; only the sign of vx flips once x passes either
					// end.
					if (x <= 0 || x >= 420) {
						vx = -vx;
					}
					T_bulid++;
					if (T_bulid % 50 == 0) {
						BulidManager.creat(5, x + 25, y + 40, 0, 15, 20);
						T_bulid = 0;
					}
					break;
				}
			}
			
			updaterectf(3);
			
		}
	}
	
	@Override
	public float[] get_point() {
		return new float[] {x+npcimage.getWidth()/2,y+npcimage.getHeight()/2};
	}

}
