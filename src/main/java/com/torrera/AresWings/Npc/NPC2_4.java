/*
 * Large enemy that dives off the bottom, returns to the top and then advances slowly while firing
 * three-way volleys. Deal reads kind_NPC for the entry path and state for the phase; both kinds
 * share the same firing phase, where t times the pause, T_bulid the spacing and num[0] the volley
 * count.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class NPC2_4 extends NPC {
	public NPC2_4(Bitmap _npcimage, int _kind_NPC, float _x, float _y,
			float _vx, float _vy, float _hp) {
		super();
		hp = _hp * ChooseView.difficulty;
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 178;
		h = 119;
		vx = _vx;
		vy = _vy;
		num = new float[2];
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
			updaterectf(2);
			if (kind_NPC == 0) {
				switch (state) {
				case 0:
					y += 30;
					if (y >= 900) {
						// Lines up 80 left of the hero's centre x before climbing back.
						x = SnakeView.hero.get_point()[0] - 80;
						state = 1;
					}
					break;
				case 1:
					y -= 30;
					if (y <= 0) {
						y = 0;
						state = 2;
					}
					break;
				case 2:
					y += vy;
					t++;
					// After a 50-call pause a volley fires every 5 calls; the third one resets t,
					// so the pause starts over.
					if (t >= 50) {
						T_bulid++;
						if (T_bulid % 5 == 0) {
							T_bulid = 0;
							BulidManager.creat(1, x + 90, y + 45, -10, 10, 20);
							BulidManager.creat(1, x + 90, y + 45, 0, 10, 20);
							BulidManager.creat(1, x + 90, y + 45, 10, 10, 20);
							num[0]++;
							if (num[0] == 3) {
								num[0] = 0;
								t = 0;
							}

						}

					}
					break;
				}

			} else if (kind_NPC == 1) {
				switch (state) {
				case 0:
					x += vx;
					t++;
					if (t >= 30) {
						// vx is zeroed from call 23, so the dive at call 30 is straight down;
						// unlike kind 0, x is not set from the hero and y is not clamped at 0 on
						// the way back.
						y += 30;
						if (y >= 900) {
							state = 1;
							t = 0;
						}
					} else if (t >= 23)
						vx = 0;
					break;
				case 1:
					y -= 30;
					if (y <= 0)
						state = 2;
					break;
				case 2:
					y += vy;
					t++;
					if (t >= 50) {
						T_bulid++;
						if (T_bulid % 5 == 0) {
							T_bulid = 0;
							BulidManager.creat(1, x + 90, y + 45, -10, 10, 20);
							BulidManager.creat(1, x + 90, y + 45, 0, 10, 20);
							BulidManager.creat(1, x + 90, y + 45, 10, 10, 20);
							num[0]++;
							if (num[0] == 3) {
								num[0] = 0;
								t = 0;
							}

						}

					}

					break;
				}
			}
		}

	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage.getWidth() / 2,
				y + npcimage.getHeight() / 2};
	}

}
