/*
 * Moves, animates and draws an enemy whose hit points are _hp scaled by ChooseView.difficulty,
 * advancing one step each time Deal runs. Modes 0 and 1 slide sideways at twice vx in opposite
 * directions and switch to mode 2 after 34 ticks. Mode 2 moves by (vx, vy) and bounces inside a
 * 480 by 400 box. All three modes call BulidManager.creat on a fixed tick cycle.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC3_5 extends NPC {

	public NPC3_5(Bitmap[] _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy, float _hp) {
		hp = ChooseView.difficulty * _hp;
		npcimage1 = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 36;
		h = 36;
		vx = _vx;
		vy = _vy;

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
			// The frame index wraps to 0 after the last image, so Draw never reads past the end of
			// npcimage1.
			fi++;
			if (fi > npcimage1.length - 1) {
				fi = 0;
			}

			switch (kind_NPC) {
			case 0:
				x += vx * 2;

				t++;
				// After 34 ticks in the opening slide, t restarts and kind_NPC becomes 2, which no
				// case changes back.
				if (t >= 34) {
					t = 0;
					kind_NPC = 2;
				}

				T_bulid++;
				if (T_bulid % 30 == 0) {
					BulidManager.creat(2, x + 13, y + 22, 0, 10, 20);
				}

				break;
			case 1:
				x -= vx * 2;
				t++;
				if (t >= 34) {
					t = 0;
					kind_NPC = 2;
				}
				T_bulid++;
				if (T_bulid % 30 == 0) {
					BulidManager.creat(2, x + 13, y + 22, 0, 10, 20);
					T_bulid = 0;
				}
				break;
			case 2:
				x += vx;
				y += vy;
				// Flipping the sign on leaving the range keeps the sprite in bounds; with w = 36,
				// x may run from 0 to 444.
				if (x < 0 || x > 480 - w) {
					vx = -vx;
				}
				if (y < 0 || y > 400 - h) {
					vy = -vy;
				}
				T_bulid++;
				// The extra increment is overwritten by the reset, so a shot goes out each time
				// the counter reaches 50.
				if (T_bulid % 50 == 0) {
					T_bulid++;
					BulidManager.creat(2, x + 13, y + 22, 0, 10, 20);
					T_bulid = 0;
				}
				break;
			}
			updaterectf(1);

		}

	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage1[0].getWidth() / 2, y + npcimage1[0].getHeight() / 2};
	}
}
