/*
 * Runs a large 84 by 135 enemy that descends by vy until y reaches 30 and then stays there. While
 * held, it calls creat from the centre of its w by h box every 40 ticks.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC4_6 extends NPC {
	public NPC4_6(Bitmap _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy, float _hp
			) {
		hp = ChooseView.difficulty * _hp;
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 84;
		h = 135;
		vx = _vx;
		vy = _vy;
		state = 0;
		R_ishit = new RectF(x, y, x + w, y + h);
	}

	@Override
	public void Draw(Canvas canvas) {
		if (!isDie) {
			Utils.Draw(npcimage, canvas, x, y);
		}

	}

	@Override
	public void Deal() {
		if (!isDie) {
			y += vy;
			if (y >= 30) {
				// Re-clamping y to 30 every tick pins it in place. T_bulid counts only while held
				// and is never reset, so shots fire 40 ticks after arrival and every 40 ticks
				// after that.
				y = 30;
				T_bulid++;
				if (T_bulid % 40 == 0) {
					BulidManager.creat(8, x + w / 2, y + h / 2, 0, 10, 30);
				}
			}
			updaterectf(2);
			
		}

	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage.getWidth() / 2, y + npcimage.getHeight() / 2};
	}

}
