/*
 * The level-3 mini boss: it drops in, then patrols left and right between x -80 and 370, firing a
 * burst of ten random bullets on a countdown. deal runs the Action state machine, then always
 * handles the bullets, the animation frame, the hitbox and the HP check, in that order. When HP
 * reaches 0, hpcontrol gives the rewards and sets OVER. From then on dealover plays three blasts
 * one after another, then shrinks the sprite step by step until isPass is set. draw paints the
 * bullets first, then the boss or its shrinking image, then any blasts.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.GradeARPG;
import com.torrera.AresWings.tools.Utils;

import java.util.ArrayList;

/**
 * 第三关BOSS
 * 
 */
public class Boss3Min extends Boss2Min {

	/**
	 * Index of the current animation frame in BossHelp.boss3Minbm; it wraps to 0 after the last
	 * frame.
	 */
	private int bmsiz;
	/**
	 * Countdown in ticks until the next bullet burst; it only runs in the LEFT and RIGHT states,
	 * not while DOWN.
	 */
	private int busiz;

	public Boss3Min() {

	}

	/**
	 * Starts in MOVE with losac DOWN, so the boss first drops and only then begins its
	 * side-to-side patrol.
	 */
	public void ObjectValueInit() {
		myBM = BossHelp.boss3Minbm[0];
		gradeArpg = new GradeARPG(4000);
		rectFboss[0] = new RectF();
		width = BossHelp.boss3Minbm[0].getWidth();
		height = BossHelp.boss3Minbm[0].getHeight();
		bmsiz = 0;
		// With busiz at 14 the first burst comes on the 15th patrol tick; after that it is reset
		// to 60, so a burst comes every 61 ticks.
		busiz = 14;
		arryBullet = new ArrayList<Boss2BulletMin>();
		Action = MOVE;
		losac = DOWN;
	}

	public void deal() {
		switch (Action) {

		case MOVE:
			switch (losac) {
			case DOWN:
				bossY += 2;

				// The boss moves 2 per tick, so the drop ends after y passes 10 and the patrol
				// always starts by moving right.
				if (bossY > 10) {
					losac = RIGHT;
				}

				break;

			case LEFT:
				bossX -= 2;

				if (bossX < -80) {
					losac = RIGHT;
				}
				if (busiz > 0) {
					busiz--;
				} else {
					busiz = 60;
					AddBullet();
				}

				break;

			case RIGHT:
				bossX += 2;

				if (bossX > 370) {
					losac = LEFT;
				}
				if (busiz > 0) {
					busiz--;
				} else {
					busiz = 60;
					AddBullet();

				}
				break;

			default:
				break;
			}
			break;

		case BOOM:
			dealBoom();
			break;

		// BOOM and JIAOCHA do nothing for this boss except go straight back to MOVE.
		case JIAOCHA:
			dealJiaoCha();
			break;

		case OVER:
			dealover();
			break;

		default:
			break;
		}
		// Bullets keep moving in every state, including OVER, so shots already fired finish their
		// paths while the boss dies.
		dealBullet();

		if (bmsiz < BossHelp.boss3Minbm.length - 1) {
			bmsiz += 1;
		} else {
			bmsiz = 0;
		}

		setRectf();
		hpcontrol();

	}

	private void setRectf() {
		// Once dying (Action OVER) the hitbox is collapsed to zero, so the boss can no longer be
		// hit.
		if (Action != OVER) {
			rectFboss[0].set(Utils.getContentW480(bossX + 18), Utils.getContentH854(bossY + 23), Utils
					.getContentW480(bossX + 150), Utils.getContentH854(bossY + 155));
		} else {
			rectFboss[0].set(0, 0, 0, 0);
		}
	}

	/**
	 * 死亡动画
	 */
	public void dealover() {
		// Only the newest blast that exists is advanced: effects[0] ends and creates effects[1],
		// which ends and creates effects[2]. After effects[2] ends, each tick lowers reduce by
		// 0.05 and rescales the base frame, until reduce reaches 0.1 or less and isPass is set.
		if (effects[2] != null) {
			effects[2].deal();
			if (effects[2].isRemove) {
				if (reduce > 0.1) {
					reduce -= 0.05;
					myBM = Utils.ImageScale(BossHelp.boss3Minbm[0], reduce, reduce);
				} else {
					isPass = true;
				}
			}
		} else if (effects[1] != null) {
			effects[1].deal();
			if (effects[1].isRemove) {
				effects[2] = new PlayEffects(BossHelp.blast, bossX + 144, bossY + 136);
				MyGameCanvas.bossSond.playPool(1);
			}
		} else if (effects[0] != null) {
			effects[0].deal();
			if (effects[0].isRemove) {
				effects[1] = new PlayEffects(BossHelp.blast, bossX + 90, bossY + 55);
				MyGameCanvas.bossSond.playPool(1);
			}
		}
	}

	public void hpcontrol() {
		// The Action OVER guard means the reward, score and first blast happen only once.
		if (Action != OVER) {
			// The kill drops 1 to 5 crystals from Utils.getRandom, an HP pickup and 5000 points,
			// and starts the first blast of the dealover chain.
			if (gradeArpg.Hp <= 0) {
				effects[0] = new PlayEffects(BossHelp.blast, bossX + 34, bossY + 136);
				SnakeView.crystalMsg.addCry(Utils.getRandom(1, 5), bossX + 80, bossY + 80);
				SnakeView.crystalMsg.addHpplus(bossX + 80, bossY + 80, 0.5f);
				MyGameCanvas.bossSond.playPool(1);
				Action = OVER;
				UiView.num_score += 5000;
			}
		}
	}

	private void AddBullet() {
		for (int i = 0; i < 10; i++) {
			// All ten bullets start at the same point, and each picks its own random velocity in
			// Boss3BulletMin.ObjectValueInit, which makes the spread.
			arryBullet.add(new Boss3BulletMin(0, bossX + 70, bossY + 130, 10));

		}
		MyGameCanvas.bossSond.playPool(3);
	}

	public void ImageInit() {
	}

	public void draw(Canvas canvas) {
		drawBullet(canvas);
		if (Action != OVER) {
			Utils.DrawPo(BossHelp.boss3Minbm[bmsiz], canvas, bossX, bossY);
		} else {
			// The shrunk image is hidden once reduce is 0.1 or less, the same limit at which
			// dealover sets isPass.
			if (reduce > 0.1) {
				Utils.DrawPo(myBM, canvas, bossX, bossY);
			}
		}
		for (int i = 0; i < effects.length; i++) {
			if (effects[i] != null) {
				effects[i].draw(canvas);
			}
		}

	}

	private void dealJiaoCha() {
		Action = MOVE;
	}

	private void dealBoom() {
		Action = MOVE;
	}

	public void removeBult() {
		// Removing the list from itself empties it, which clears every bullet still on screen.
		arryBullet.removeAll(arryBullet);

	}

}
