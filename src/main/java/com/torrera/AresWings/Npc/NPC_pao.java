/*
 * Enemy drawn from one bitmap that moves in a straight line at a fixed velocity until dead; its
 * hit points scale with the chosen difficulty.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC_pao extends NPC {

	public NPC_pao(Bitmap _npcimage, int _kind_NPC, float _x, float _y,
			float _vx, float _vy, float _hp) {
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 79;
		h = 75;
		vx = _vx;
		vy = _vy;
		hp = _hp * ChooseView.difficulty;
		state = 0;
		R_ishit = new RectF(x, y, x + w, y + h);
	}



	@Override
	public void Draw(Canvas canvas) {
		if(!isDie){
			Utils.Draw(npcimage, canvas, x, y);
		}
	}

	@Override
	public void Deal() {
		if (!isDie) {
			x += vx;
			y += vy;
			updaterectf(5);
		}
	}

	@Override
	public float[] get_point() {
		// The centre comes from the bitmap's size rather than w and h, using integer halves, so a
		// 79-pixel width adds 39.
		return new float[] {(x+(npcimage.getWidth()/2)),(y+(npcimage.getHeight()/2))};
	}


}
