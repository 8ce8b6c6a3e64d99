/*
 * 41x46 enemy that moves straight by vx and vy and fires a type-8 bullet straight down at speed 15
 * every 30 ticks. It uses drop table 1 when killed.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC1_2 extends NPC{

	public NPC1_2(Bitmap _npcimage, int _kind_NPC, 
			float _x, float _y, float _vx, float _vy, float _hp){
		
		this.hp = _hp*ChooseView.difficulty;
		this.npcimage = _npcimage;
		this.kind_NPC = _kind_NPC;
		this.x = _x;
		this.y = _y;
		this.w = 41;
		this.h = 46;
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
			x = x + vx;
			y = y + vy;
			this.T_bulid++;
			// T_bulid is never reset here, so shots come at ticks 30, 60, 90 and so on, leaving
			// from offset 20, 38 within the sprite.
			if (this.T_bulid%30==0) {
				BulidManager.creat(8, x + 20, y + 38, 0 , 15, atk);
			}
			
			updaterectf(1);
		}
	}

	@Override
	public float[] get_point() {
		return new float[] {(x  + npcimage.getWidth()/2) ,(y  + npcimage.getHeight()/2)};
	}
	
}
