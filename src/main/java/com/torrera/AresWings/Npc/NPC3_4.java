/*
 * Homing enemy that idles in place for 50 calls, then chases the hero with the same angle rules as
 * NPC3_3, drawn at angle + 90. Its state is 0 while idling and 1 while chasing; T_bulid serves
 * only as the idle timer here.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class NPC3_4 extends NPC {
	public NPC3_4(Bitmap _npcimage1[], int _kind_NPC, float _x, float _y,
			float _vx, float _vy, float _hp) {
		super();
		hp = _hp * ChooseView.difficulty;
		npcimage1 = _npcimage1;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 46;
		h = 63;
		vx = _vx;
		vy = _vy;
		state = 0;
		R_ishit = new RectF(x, y, x + w, y + h);

	}

	@Override
	public void Draw(Canvas canvas) {
		if (isDie == false) {
			Utils.DrawRotate(npcimage1[fi], canvas, x, y, angle + 90);
		}

	}

	@Override
	public void Deal() {
		if (isDie == false) {
			if (state == 0) {
				t++;
				// While idling, fi toggles between 0 and 1 every third call.
				if (t % 3 == 0) {
					fi++;
					if (fi > 1)
						fi = 0;
					t = 0;
				}
				T_bulid++;
				if (T_bulid >= 50)
					state = 1;
			} else if (state == 1) {
				// Once chasing, fi advances each call and then sticks on the last frame of
				// npcimage1.
				fi++;
				if (fi >= npcimage1.length)
					fi = npcimage1.length - 1;
				angle = Utils.getAngle(x, y,
						SnakeView.hero.get_point()[0],
						SnakeView.hero.get_point()[1]);
				// Exact axis angles move along one axis; e.g. 200 falls in the third quadrant,
				// giving y -= vy and x -= vx / 2.
				if (angle == 0)
					x += vx / 2;
				else if (angle == 90)
					y += vy;
				else if (angle == 180)
					x -= vx / 2;
				else if (angle == 270)
					y -= vy;
				else if (angle >= 0 && angle <= 90) {
					y += vy;
					x += vx / 2;
				} else if (angle > 90 && angle <= 180) {
					y += vy;
					x -= vx / 2;
				} else if (angle > 180 && angle <= 270) {
					y -= vy;
					x -= vx / 2;
				} else if (angle > 270 && angle <= 360) {
					y -= vy;
					x += vx / 2;
				}

			}
			updaterectf(1);
		}

	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage1[0].getWidth() / 2,
				y + npcimage1[0].getHeight() / 2};
	}

}
