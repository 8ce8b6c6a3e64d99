/*
 * Enemy that slides down to y = 100, then sweeps sideways between fixed bounds and fires volleys
 * through BulidManager.creat. Deal runs a two-state machine on the inherited state field; Draw and
 * get_point use the single npcimage bitmap, while the 79 by 75 size sets the hit rectangle.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC1_5 extends NPC {

	public NPC1_5(Bitmap _npcimage, int _kind_NPC, float _x, float _y,
			float _vx, float _vy, float _hp) {
		super();
 
		hp = _hp * ChooseView.difficulty;
		npcimage = _npcimage;
		kind_NPC = _kind_NPC;
		x = _x;
		y = _y;
		w = 79;
		h = 75;
		vx = _vx;
		vy = _vy;
		fi = 3;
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
			switch (state) {
			case 0:
				// Stops at exactly 100 even if vy would overshoot.
				y += vy;
				if (y >= 100) {
					y = 100;
					state = 1;
				}
				break;
			case 1:
				x += vx;
				// With the shown sizes it bounces at x <= 99 and x >= 401.
				if (x <= w + 20 || x >= 480 - w)
					vx = -vx;
				T_bulid++;
				// Every 40th call picks a pattern at random: two shots from x offsets 20 and 70,
				// or three from 10, 30 and 50.
				if (T_bulid % 40 == 0) {
					t = Utils.getRandom(1, 2);
					if(t==1){
						BulidManager.creat(10, x+20, y + 35, 0, 10,20);
						BulidManager.creat(10, x+70, y + 35, 0, 10,20);
					}
					else if(t==2){
						BulidManager.creat(10, x+10, y + 30, 0, 10,20);
						BulidManager.creat(10, x+30, y + 30, 0, 10,20);
						BulidManager.creat(10, x+50, y + 30, 0, 10,20);
					}
				}
				break;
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
