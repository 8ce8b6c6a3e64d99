/*
 * Homing enemy that each call cycles its animation frame, takes the angle from its top-left corner
 * (x, y) to the hero's centre, and steps toward it. The branches read the angle as 0 to 360 with
 * 90 meaning +y; exact axis angles move along one axis only, other angles move vy vertically and
 * vx / 2 sideways, so with vx = vy = 4 a diagonal step is 2 across and 4 down or up.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class NPC3_3 extends NPC {
	public NPC3_3(Bitmap _npcimage1[], int _kind_NPC, float _x, float _y,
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
			Utils.DrawRotate(npcimage1[fi], canvas, x, y, angle - 90);
		}

	}

	@Override
	public void Deal() {
		if (isDie == false) {
 
			fi++;
			if (fi >= npcimage1.length)
				fi = 0;
			angle = Utils.getAngle(x, y, SnakeView.hero.get_point()[0],
					SnakeView.hero.get_point()[1]);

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
			} 
			else if (angle > 90 && angle <= 180) {
				y += vy;
				x -= vx / 2;
			} 
			else if (angle > 180 && angle <= 270) {
				y -= vy;
				x -= vx / 2;
			} 
			else if (angle > 270 && angle <= 360) {
				y -= vy;
				x += vx / 2;
			}
			updaterectf(3);
		}

	}

	@Override
	public float[] get_point() {
		return new float[] {x + npcimage1[0].getWidth() / 2,
				y + npcimage1[0].getHeight() / 2};
	}

}
