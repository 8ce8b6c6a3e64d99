/*
 * Moves an enemy drawn from a single bitmap by a constant (vx, vy) each tick, then calls
 * updaterectf(3). It neither fires nor animates, and its hit points are _hp scaled by
 * ChooseView.difficulty.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC4_4 extends NPC {
	public NPC4_4(Bitmap _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy,float _hp) {
		hp=ChooseView.difficulty* _hp;
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 36;
		h = 36;
		vx = _vx;
		vy = _vy;
		// R_ishit starts as the w by h rectangle at (x, y), 36 by 36 here.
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
			x += vx;
			y += vy;
			updaterectf(3);
			
		}
	}
	
	/**
	 * The centre is taken from the bitmap's own size, not from w and h.
	 */
	@Override
	public float[] get_point() {
		return new float[] {x+npcimage.getWidth()/2,y+npcimage.getHeight()/2};
	}
}
