/*
 * Follows one of three scripts picked by kind_NPC, drawing a single bitmap. Kind 0 moves by vy for
 * 70 ticks, then stops and makes three creat1 calls every 60 ticks. Kind 1 fires on the same
 * 60-tick cycle throughout; it stops from tick 71 to 99 and moves by 10 per tick from tick 100 on.
 * Kind 3 moves sideways by vx and also moves by vy from tick 50.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC4_5 extends NPC {

	public NPC4_5(Bitmap _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy, float _hp) {
		hp = ChooseView.difficulty * _hp;
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 49;
		h = 80;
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
			if (kind_NPC == 0) {
				y += vy;
				t++;
				if (t >= 70) {
					vy = 0;
					// T_bulid only counts once t reaches 70, so the first volley comes at t = 129,
					// 60 ticks after the stop.
					T_bulid++;
					if (T_bulid % 60 == 0) {
						BulidManager.creat1(1, x, y, -5, 10, 10, 45);
						BulidManager.creat1(1, x, y, 0, 13, 10, 0);
						BulidManager.creat1(1, x, y, 5, 10, 10, -45);
						T_bulid = 0;
					}
				}
			} else if (kind_NPC == 1) {
				t++;
				y += vy;
				// vy is changed after y has moved, so each new speed takes effect on the next
				// tick.
				if (t > 70) {
					if (t < 100) {
						vy = 0;
					} else if (t < 150) {
						vy = 10;
					}
				}
				T_bulid++;
				if (T_bulid % 60 == 0) {
					BulidManager.creat1(1, x, y, -5, 10, 10, 45);
					BulidManager.creat1(1, x, y, 0, 13, 10, 0);
					BulidManager.creat1(1, x, y, 5, 10, 10, -45);
					T_bulid = 0;
				}
			} else if (kind_NPC == 3) {
				x += vx;
				t++;
				if (t >= 50) {
					y += vy;
				}
			}
			updaterectf(3);

		}
	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage.getWidth() / 2, y + npcimage.getHeight() / 2};
	}
}
