/*
 * Draws a single bitmap rotated by angle and follows one of two scripts picked by kind_NPC. Kind 0
 * drops 10 per tick for 20 ticks and waits 10 ticks. It then moves by (vx, vy) and makes three
 * creat1 calls every 60 ticks. Kind 1 rises 2 per tick to y = 700, then increases angle by 20 per
 * tick up to 180, then moves by vy.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC4_1 extends NPC {

	public NPC4_1(Bitmap _npcimage, int _kind_NPC, float _x, float _y, float _vx, float _vy,float _hp) {
		hp=ChooseView.difficulty* _hp;
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 38;
		h = 52;
		vx = _vx;
		vy = _vy;
		state = 0;
		R_ishit = new RectF(x, y, x + w, y + h);
	}

	@Override
	public void Draw(Canvas canvas) {
		if(!isDie)
		Utils.DrawRotate(npcimage, canvas, x, y, angle);
	}

	@Override
	public void Deal() {
		if(!isDie){
			if (kind_NPC == 0) {
				switch (state) {
				case 0:
					y += 10;
					t++;
					if (t >= 20) {
						t = 0;
						state = 1;
					}
					break;
				case 1:
					t++;
					if (t >= 10) {
						t = 0;
						state = 2;
					}
					break;
				case 2:
					x += vx;
					y += vy;
					T_bulid++;
					// The three calls pair fourth arguments -5, 0 and 5 with last arguments 45, 0
					// and -45.
					if (T_bulid % 60 == 0) {
						BulidManager.creat1(1, x, y, -5, 10, 10, 45);
						BulidManager.creat1(1, x, y, 0, 13, 10, 0);
						BulidManager.creat1(1, x, y, 5, 10, 10, -45);
						T_bulid = 0;
					}

					break;
				}
			} else if (kind_NPC == 1) {

				switch (state) {
				case 0:
					y -= 2;
					// Clamping to exactly 700 gives the later states a fixed starting height.
					if (y <= 700) {
						y = 700;
						state = 1;
					}
					break;
				case 1:
					angle += 20;
					// Starting from an angle of 0, it reaches 180 after 9 ticks, and the clamp
					// holds it there.
					if (angle >= 180) {
						angle = 180;
						state = 2;
					}
					break;
				case 2:
					y += vy;
					// The volley fires only on a tick where y equals 500 exactly, which from 700
					// needs vy steps that land on it; for example, vy = -10 gets there in 20
					// ticks.
					if (y == 500) {
						BulidManager.creat1(1, x, y, -5, 10, 10, 45);
						BulidManager.creat1(1, x, y, 0, 13, 10, 0);
						BulidManager.creat1(1, x, y, 5, 10, 10, -45);
					}
					break;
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
