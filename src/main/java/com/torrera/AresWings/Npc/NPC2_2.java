/*
 * Enemy that bobs vertically for 50 calls, then fires every 20 calls and, after a delay given by
 * _num, homes on the hero. num holds the delay in [0], the elapsed count in [1] and the bobbing
 * speed in [2], a copy of vy, so flipping it leaves vy intact for the chase.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class NPC2_2 extends NPC {
	public NPC2_2(Bitmap _npcimage, int _kind_NPC, float _x, float _y,
			float _vx, float _vy, float _hp, int _num) {
		super();
		hp = _hp * ChooseView.difficulty;
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 83;
		h = 83;
		vx = _vx;
		vy = _vy;
		num = new float[3];
		num[0] = _num;
		num[2] = _vy;
		R_ishit = new RectF(x, y, x + w, y + h);

	}

	@Override
	public void Draw(Canvas canvas) {
		if (isDie == false)
			Utils.DrawRotate(npcimage, canvas, x, y, angle + 180);

	}

	@Override
	public void Deal() {
		if (isDie == false) {

			switch (state) {
			case 0:
				y += num[2];
				// The sign flips on every call while y stays at or past 300.
				if (y >= 300)
					num[2] = -num[2];
				t++;
				if (t >= 50) {
					t = 0;
					state = 1;
				}

				break;
			case 1:
				T_bulid++;
				if (T_bulid % 20 == 0) {
					BulidManager.creat(4, x + 40, y + 70, 0, 15, 100);
				}
				num[1]++;
				if (num[1] >= num[0]) {
					// The hero direction steers first; it is then shifted by -90 and drawn at
					// +180, so the sprite faces the way it is heading.
					angle = Utils.getAngle(x, y, SnakeView.hero.get_point()[0],
							SnakeView.hero.get_point()[1]);
					// The branches read the angle as 0 to 360 with 90 meaning +y; exact axis
					// angles move along one axis, others move vy vertically and vx / 2 sideways,
					// e.g. 135 gives y += vy and x -= vx / 2.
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
					angle -= 90;
				}
				break;
			}
			updaterectf(2);
		}

	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage.getWidth() / 2,
				y + npcimage.getHeight() / 2};
	}

}
