/*
 * Animated 86x87 enemy that drifts by vx and vy, steps its frame every third tick and bounces near
 * the side edges. It uses drop table 3 when killed, and its health is multiplied by the chosen
 * difficulty.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC1 extends NPC{

	public NPC1(Bitmap[] _npcimage, int _kind_NPC, 
			float _x, float _y, float _vx, float _vy, float _hp){
		
		this.npcimage1 = _npcimage;
		this.kind_NPC = _kind_NPC;
		this.x = _x;
		this.y = _y;
		this.w = 86;
		this.h = 87;
		this.vx = _vx;
		this.vy = _vy;
		this.hp = _hp*ChooseView.difficulty;
		this.state = 0;
		this.R_ishit = new RectF(this.x, this.y, this.x + this.w, this.y + this.h);
	}
	
	public void Draw(Canvas canvas) {
		if (!isDie) {
			Utils.Draw(npcimage1[fi], canvas, x, y);
		}
	}

	public void Deal() {
		if (!isDie) {
			x = x + vx;
			y = y + vy;
			
			t++;
			if (t%3==0) {
				fi++;
				t=0;
			}
			
			// The last bitmap is never shown: frames run from 0 to length-2, so five images give
			// frames 0 to 3.
			if (fi>npcimage1.length-2) {
				fi=0;
			}
			
			// Bounces when within one width of either side, 86 to 394 for this size, and only
			// while still heading into that side.
			if ((x<w && vx<0) || (x>=480-w && vx>0)) {
				vx=-vx;
			}
			
			updaterectf(3);
		}
	}

	@Override
	public float[] get_point() {
		// The explosion centre comes from the first bitmap's size, not from w and h.
		return new float[] {(x  + npcimage1[0].getWidth()/2) ,(y  + npcimage1[0].getHeight()/2)};
	}
	
}
