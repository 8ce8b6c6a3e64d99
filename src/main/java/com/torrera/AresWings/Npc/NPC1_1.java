/*
 * Small 38x22 enemy whose movement depends on kind_NPC. Kind 1 moves straight; kind 2 dives 20 per
 * tick to y 400 and then moves by vx and vy; kind 3 moves straight and bounces between x 50 and
 * 430. Any other kind stays still but keeps its hit box updated, and drops use table 1.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC1_1 extends NPC{

	public NPC1_1(Bitmap _npcimage, int _kind_NPC, 
			float _x, float _y, float _vx, float _vy, float _hp){
		
		this.hp = _hp*ChooseView.difficulty;
		this.state = 0;
		
		this.npcimage = _npcimage;
		this.kind_NPC = _kind_NPC;
		this.x = _x;
		this.y = _y;
		this.w = 38;
		this.h = 22;
		this.vx = _vx;
		this.vy = _vy;
		this.R_ishit = new RectF(this.x, this.y, this.x + this.w, this.y + this.h);
	}
	
	public void Draw(Canvas canvas) {
		if (!isDie) {
			Utils.Draw(npcimage, canvas, x, y);
		}
	}

	public void Deal() {
		if (!isDie) {
			if (this.kind_NPC == 1) {   //第一类
				x = x + vx;
				y = y + vy;
			} else if (this.kind_NPC == 2) {
				switch (this.state) {
				case 0:
					// The dive ignores vx and vy; for example, starting from y -60 it takes 23
					// ticks to reach 400.
					y=y+20;
					if (y>=400) {
						this.state=1;
					}
					break;
				case 1:
					x = x + vx;
					y = y + vy;
					break;

				default:
					break;
				}
			} else if (this.kind_NPC == 3) {
				x = x + vx;
				y = y + vy;
				
				// Flips direction on touching or passing either bound.
				if (x<=50 || x>=430) {
					vx = -vx;
				}
			}
			
			
			
			updaterectf(1);
		}
	}

	@Override
	public float[] get_point() {
		return new float[] {(x  + npcimage.getWidth()/2) ,(y  + npcimage.getHeight()/2)};
	}
	
}
