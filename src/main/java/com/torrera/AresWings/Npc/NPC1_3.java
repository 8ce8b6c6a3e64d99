/*
 * 74x79 enemy that fires a three-way spread of type-1 bullets every 30 ticks. Kind 0 moves by vx
 * and vy and shoots fast bullets with vy 15. Kind 1 moves only sideways for 50 ticks, then only
 * down, and shoots slower bullets with vy 5. Any other kind stays still, and drops use table 3.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC1_3 extends NPC{

	public NPC1_3(Bitmap _npcimage, int _kind_NPC, 
			float _x, float _y, float _vx, float _vy, float _hp){
	
		this.hp = _hp*ChooseView.difficulty;
		this.npcimage = _npcimage;
		this.kind_NPC = _kind_NPC;
		this.x = _x;
		this.y = _y;
		this.w = 74;
		this.h = 79;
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
			if (this.kind_NPC == 0) {
				x = x + vx;
				y = y + vy;
				this.T_bulid++;
				if (this.T_bulid%30==0) {
					// The spread uses horizontal speeds 3, 0 and -3, all leaving from the same
					// point 32, 53 within the sprite.
					BulidManager.creat(1, x + 32, y + 53, 3 , 15, 10.0f);
					BulidManager.creat(1, x + 32, y + 53, 0 , 15, 10.0f);
					BulidManager.creat(1, x + 32, y + 53, -3 , 15, 10.0f);
					this.T_bulid=0;
				}
			} else if (this.kind_NPC == 1) {
				this.t++;
				// t is never reset, so from tick 51 onward x stays fixed and only y changes.
				if (this.t<=50) {
					x = x + vx;
				}else{
					y = y + vy;
				}
				
				this.T_bulid++;
				if (this.T_bulid%30==0) {
					BulidManager.creat(1, x + 32, y + 53, 3 , 5, 10.0f);
					BulidManager.creat(1, x + 32, y + 53, 0 , 5, 10.0f);
					BulidManager.creat(1, x + 32, y + 53, -3 , 5, 10.0f);
					this.T_bulid=0;
				}
				
			} 
			updaterectf(3);
		}
	}

	@Override
	public float[] get_point() {
		return new float[] {(x  + npcimage.getWidth()/2) ,(y  + npcimage.getHeight()/2)};
	}
	
}
