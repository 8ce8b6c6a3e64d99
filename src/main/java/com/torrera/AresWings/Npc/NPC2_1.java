/*
 * Enemy that moves in a straight line by (vx, vy) each call, with kind_NPC choosing how the
 * sideways speed changes. Kind 0 zigzags by reversing vx outside x 100 to 350; kind 1 drifts
 * diagonally for 50 calls, after which vx is held at zero.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC2_1 extends NPC {
	public NPC2_1(Bitmap _npcimage, int _kind_NPC, float _x, float _y,
			float _vx, float _vy, float _hp) {
		super();
		hp = _hp * ChooseView.difficulty;
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 34;
		h = 69;
		vx = _vx;
		vy = _vy;
		R_ishit = new RectF(x, y, x + w, y + h);

	}

	@Override
	public void Draw(Canvas canvas) {
		if (isDie == false)
			Utils.Draw(npcimage, canvas, x, y);
	}

	@Override
	public void Deal() {
		if (isDie == false) {
			x += vx;
			y += vy;
			if (kind_NPC == 0) {
				if (x <= 100 || x >= 350)
					vx = -vx;
			} else if (kind_NPC == 1) {
				t++;
				// t resets here, so vx is zeroed again every 50 calls.
				if (t % 50 == 0) {
					t = 0;
					vx = 0;
				}
			}
			updaterectf(1);
		}
	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage.getWidth() / 2,
				y + npcimage.getHeight() / 2};
	}

}
