/*
 * Enemy whose kind_NPC picks one of two scripts that Deal runs through the inherited state field.
 * Kind 0 flies on (vx, vy) for 25 calls, then stops and fires every 30 calls; kind 1 climbs (y
 * decreases by vy) for 65 calls, spins, then flies off on (vx, vy).
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC2_3 extends NPC {
	public NPC2_3(Bitmap _npcimage, int _kind_NPC, float _x, float _y,
			float _vx, float _vy, float _hp) {
		super();
		hp = _hp * ChooseView.difficulty;
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 78;
		h = 76;
		vx = _vx;
		vy = _vy;
		R_ishit = new RectF(x, y, x + w, y + h);

	}

	@Override
	public void Draw(Canvas canvas) {
		if (isDie == false) {
			if (kind_NPC == 0) {
				Utils.Draw(npcimage, canvas, x, y);
			} else if (kind_NPC == 1) {
				// Only kind 1 changes angle, so only it is drawn rotated.
				Utils.DrawRotate(npcimage, canvas, x, y, 240.0F, 240.0F, angle);
			}

		}

	}

	@Override
	public void Deal() {
		if (isDie == false) {
			if (kind_NPC == 0) {
				switch (state) {
				case 0:
					x += vx;
					y += vy;
					t++;
					if (t >= 25) {
						t = 0;
						state = 1;
					}
					break;
				case 1:
					T_bulid++;
					if (T_bulid % 30 == 0) {
						BulidManager.creat(6, x + 38, y + 23, 0, 15, 20);
					}
					break;
				}

			} else if (kind_NPC == 1) {
				switch (state) {
				case 0:
					x += vx;
					y -= vy;
					t++;
					if (t >= 65) {
						state = 1;
						t = 0;
					}
					break;
				case 1:
					// At 3 degrees per call, angle reaches -360 after 120 calls, one full turn; it
					// then returns to 0 for the exit phase.
					angle -= 3;
					if (angle <= -360) {
						angle = 0;
						state = 2;
					}
					break;
				case 2:
					x += vx;
					y += vy;
					break;
				}

			}
			updaterectf(3);
		}

	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage.getWidth() / 2,
				y + npcimage.getHeight() / 2};
	}

}
