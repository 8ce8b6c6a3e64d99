/*
 * Moves an enemy by a fixed (vx, vy) every Deal call and cycles its animation frames. Every 40
 * ticks it makes three creat calls whose fourth argument is -3, 0 and 3. Hit points are _hp scaled
 * by ChooseView.difficulty.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC3_6 extends NPC {
	public NPC3_6(Bitmap[] _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy, float _hp) {
		hp = ChooseView.difficulty * _hp;
		npcimage1 = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 42;
		h = 42;
		vx = _vx;
		vy = _vy;
		state = 0;

		R_ishit = new RectF(x, y, x + w, y + h);
	}

	@Override
	public void Draw(Canvas canvas) {
		if (!isDie) {
			Utils.Draw(npcimage1[fi], canvas, x, y);
		}
	}

	@Override
	public void Deal() {
		if (!isDie) {
			x += vx;
			y += vy;
			T_bulid++;
			// T_bulid is never reset here, so the volley fires on ticks 40, 80, 120 and so on.
			if (T_bulid % 40 == 0) {
				BulidManager.creat(4, x + 8, y, -3, 8, 10);
				BulidManager.creat(4, x + 8, y, 0, 8, 10);
				BulidManager.creat(4, x + 8, y, 3, 8, 10);
			}
			t++;
			// The frame advances only on every third tick, so each image is held for three ticks.
			if (t % 3 == 0) {
				fi++;
				if (fi >= npcimage1.length) {
					fi = 0;
				}
			}
			updaterectf(1);

		}

	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage1[0].getWidth() / 2, y + npcimage1[0].getHeight() / 2};
	}

}
