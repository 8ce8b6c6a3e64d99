/*
 * Small enemy that flies in a straight line by (vx, vy) each call, advancing one frame of
 * npcimage1 per call and wrapping to 0 after the last, so with four frames fi runs 0, 1, 2, 3, 0.
 * The hit rectangle is 33 by 33 and get_point centres on the first frame's size.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC3_2 extends NPC {
	public NPC3_2(Bitmap _npcimage1[], int _kind_NPC, float _x, float _y,
			float _vx, float _vy, float _hp) {
		super();
		hp = _hp * ChooseView.difficulty;
		npcimage1 = _npcimage1;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 33;
		h = 33;
		vx = _vx;
		vy = _vy;
		state = 0;
		R_ishit = new RectF(x, y, x + w, y + h);

	}

	@Override
	public void Draw(Canvas canvas) {
		if (isDie == false)
			Utils.Draw(npcimage1[fi], canvas, x, y);

	}

	@Override
	public void Deal() {
		if (isDie == false) {
			x += vx;
			y += vy;
			fi++;
			if (fi > npcimage1.length - 1)
				fi = 0;
			updaterectf(1);

		}

	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage1[0].getWidth() / 2,
				y + npcimage1[0].getHeight() / 2};
	}

}
