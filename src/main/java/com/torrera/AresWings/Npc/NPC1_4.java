/*
 * Enemy that descends to y = 300 and then holds still, firing eight-way bursts in rounds. Deal
 * uses kind_NPC as its phase (0 descend, 1 fire) and fi as both the drawn frame and the burst
 * clock, so npcimage1 needs at least six frames.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.tools.Utils;

public class NPC1_4 extends NPC {
	public NPC1_4(Bitmap _npcimage1[], int _kind_NPC, float _x, float _y,
			float _vx, float _vy, float _hp) {
		super();
		hp = _hp * ChooseView.difficulty;
		npcimage1 = _npcimage1;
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
		if (isDie == false){ 
			Utils.Draw(npcimage1[fi], canvas, x, y);
		}

	}

	private int t_zd, t_fi;
	private int cycleCount; // 发射四散弹的叠加次数

	@Override
	public void Deal() {
		if (isDie == false) {
			// Moves 10 per call whatever vy is; the clamp makes the firing height exactly 300.
			if (kind_NPC == 0) {
				y += 10;

				if (y >= 300) {
					y = 300;
					kind_NPC = 1;
				}

			} else if (kind_NPC == 1) {
				t_zd++;
				// After a 100-call wait, fi steps 3, 4, 5 every third call and rolls to 6, which
				// fires a burst and resets fi to 3, so bursts are 9 calls apart.
				if (t_zd >= 100) {
					t_fi++;
					if (t_fi % 3 == 0) {
						t_fi = 0;
						fi++;
						if (fi > 5) {
							cycleCount++;
							fi = 3;
							{
								BulidManager.creat(1, x + w / 2, y + h / 2 - 5,
										0, -10, 100);
								BulidManager.creat(1, x + w / 2, y + h / 2 + 5,
										0, 10, 100);
								BulidManager.creat(1, x + w / 2 - 5, y + h / 2,
										-10, 0, 100);
								BulidManager.creat(1, x + w / 2 + 5, y + h / 2,
										10, 0, 100);
								BulidManager.creat(1, x + w / 2 - 4, y + h / 2
										- 4, -8, -8, 100);
								BulidManager.creat(1, x + w / 2 + 4, y + h / 2
										- 4, 8, -8, 100);
								BulidManager.creat(1, x + w / 2 - 4, y + h / 2
										+ 4, -8, 8, 100);
								BulidManager.creat(1, x + w / 2 + 4, y + h / 2
										+ 4, 8, 8, 100);

							}

							// cycleCount rises before this test, so the fourth burst restarts the
							// 100-call wait.
							if (cycleCount > 3) {
								cycleCount = 0;
								t_zd = 0;
							}

						}

					}

				}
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
