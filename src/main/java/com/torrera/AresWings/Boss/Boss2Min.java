/*
 * Runs a small Boss2 enemy: each deal tick advances a state machine that slides it in, patrols it
 * sideways and now and then fires a burst of Boss2BulletMin, then updates bullets, hit box and
 * health. Bullets live in arryBullet, are moved in deal and drawn or pruned in draw. At zero
 * health hpcontrol switches to OVER, where dealover chains three explosions and shrinks the sprite
 * until isPass is set.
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
 * 2 的小怪
 *
 */
public class Boss2Min extends Boss2 {

	public Boss2Min() {
		Init();
	}

	@Override
	public void Init() {
		ImageInit();
		ObjectValueInit();
	}

	@Override
	public void ObjectValueInit() {
		// Speed 6 drives only the LEFT and RIGHT patrol; the entry slide uses a fixed 2 per tick.
		speed = 6f;
		myBM = BossHelp.boss2Minbm;
		arryBullet = new ArrayList<Boss2BulletMin>();
		gradeArpg = new GradeARPG(4000);
		rectFboss = new RectF[1];
		rectFboss[0] = new RectF();
		width = BossHelp.boss2Minbm.getWidth();
		height = BossHelp.boss2Minbm.getHeight();
		btnum1 = 20;
		btnum2 = 30;
		Action = MOVE;
		losac = DOWN;
		// The starting x of 200 lies outside the 100 to 200 attack band, so no burst is rolled
		// during the entry slide.
		bossX = 200f;
		bossY = -100f;

	}

	// 子弹数量1
	private int btnum1;
	// 子弹数量2
	private int btnum2;

	public ArrayList<Boss2BulletMin> arryBullet;// 存放子弹

	@Override
	public void deal() {
		// MOVE patrols and may start an attack. BOOM and JIAOCHA each fire one burst and return to
		// MOVE on the same tick. OVER runs the death sequence.
		switch (Action) {
		case MOVE:
			// 在中间区域时随机发动攻击
			if (bossX > 100 && bossX < 200) {
				// Only two of the possible rolls start an attack, 10 for BOOM and 20 for JIAOCHA;
				// the movement below still runs on that same tick.
				int temp = Utils.getRandom(0, 40);
				if (temp == 10) {
					Action = BOOM;
				} else if (temp == 20) {
					Action = JIAOCHA;
				}
			}
			switch (losac) {
			// 进入场景
			case DOWN:
				// DOWN slides down until bossY passes 150, then starts moving RIGHT. After that, LEFT
				// and RIGHT bounce between x 0 and 320.
				bossY += 2;
				// From y -100 at 2 per tick this takes 126 ticks, ending at y 152.
				if (bossY > 150) {
					losac = RIGHT;
				}
				break;
			// 左移
			case LEFT:
				bossX -= speed;
				// x can overshoot a bound by up to one step of 6 before the direction flips.
				if (bossX < 0) {
					losac = RIGHT;
				}
				break;
			// 右移
			case RIGHT:
				bossX += speed;
				if (bossX > 320) {
					losac = LEFT;
				}
				break;
			}
			break;
		case BOOM:
			dealBoom();
			break;
		case JIAOCHA:
			dealJiaoCha();
			break;
		// 死亡
		case OVER:
			dealover();
			break;
		}
		// 处理子弹
		dealBullet();
		// 设置碰撞体积
		setRectf();
		// 血量控制
		hpcontrol();
	}

	@Override
	public void dealover() {
		// The highest filled slot is checked first, so only the newest explosion advances each
		// tick; a finished one spawns the next at a new offset.
		if (effects[2] != null) {
			effects[2].deal();
			if (effects[2].isRemove) {
				if (reduce > 0.1) {
					reduce -= 0.05;
					// Scaling from boss2Minbm rather than myBM makes reduce an absolute scale,
					// dropping by 0.05 each tick after the last explosion ends.
					myBM = Utils.ImageScale(BossHelp.boss2Minbm, reduce, reduce);
				} else {
					isPass = true;
				}
			}
		} else if (effects[1] != null) {
			effects[1].deal();
			if (effects[1].isRemove) {
				effects[2] = new PlayEffects(BossHelp.blast, bossX + 90,
						bossY + 36);
			}
		} else if (effects[0] != null) {
			effects[0].deal();
			if (effects[0].isRemove) {
				effects[1] = new PlayEffects(BossHelp.blast, bossX + 140,
						bossY + 88);
			}
		}
	}

	// 控制血量
	@Override
	public void hpcontrol() {
		// The Action != OVER check makes the reward, score and first explosion happen only once.
		// Setting Action to OVER also stops further triggering.
		if (Action != OVER && gradeArpg.Hp <= 0) {
			effects[0] = new PlayEffects(BossHelp.blast, bossX + 30, bossY + 88);
			// 加加晶
			SnakeView.crystalMsg.addCry(Utils.getRandom(1, 5), bossX + 80,
					bossY + 80);
			// 加血
			SnakeView.crystalMsg.addHpplus(bossX + 80, bossY + 80, 0.5f);
			Action = OVER;
			// 加分
			UiView.num_score += 5000;
		}

	}

	/**
	 * 交叉子弹
	 */
	private void dealJiaoCha() {
		for (int i = 0; i < btnum2; i++) {
			// Each bullet takes its own random velocity in Boss2BulletMin, so the index passed as
			// pattern does not steer it; this burst differs from dealBoom only in count.
			arryBullet.add(new Boss2BulletMin(i, bossX + 80, bossY + 10, 2));
		}
		MyGameCanvas.bossSond.playPool(5);
		Action = MOVE;
	}

	/**
	 * 爆炸小怪
	 */
	private void dealBoom() {
		for (int i = 0; i < btnum1; i++) {
			arryBullet.add(new Boss2BulletMin(i, bossX + 80, bossY + 10, 2));
		}
		MyGameCanvas.bossSond.playPool(5);
		Action = MOVE;
	}

	/**
	 * 设置碰撞体积
	 */
	private void setRectf() {
		// While dying, the hit box collapses to an empty rectangle at the origin.
		if (Action == OVER) {
			rectFboss[0]
					.set(0, 0, 0, 0);
		} else {
			rectFboss[0]
					.set(
							Utils.getContentW480(bossX),
							Utils.getContentH854(bossY),
							Utils.getContentW480(bossX + width),
							Utils.getContentH854(bossY + height));
		}
	}

	/**
	 * 绘制
	 */
	@Override
	public void draw(Canvas canvas) {
		drawBullet(canvas);
		// Bullets are drawn first, so the minion and its explosions appear over them.
		if (Action == OVER) {
			if (reduce > 0.1) {
				Utils.DrawPo(myBM, canvas, bossX, bossY);
			}

			for (int i = 0; i < effects.length; i++) {
				if (effects[i] != null) {
					effects[i].draw(canvas);
				}
			}
		} else {
			Utils.DrawPo(BossHelp.boss2Minbm, canvas, bossX, bossY);
		}

	}

	@Override
	public void ImageInit() {

	}

	@Override
	public void dealBullet() {
		// An exception from one bullet is swallowed so the rest still move.
		for (int i = 0; i < arryBullet.size(); i++) {
			try {
				arryBullet.get(i).deal();
			} catch (Exception e) {

			}
		}

	}

	@Override
	public void drawBullet(Canvas canvas) {
		// Walking backwards lets remove(i) drop dead bullets without skipping the next one; dead
		// bullets leave the list only here, during draw.
		for (int i = arryBullet.size() - 1; i >= 0; i--) {
			try {
				if (arryBullet.get(i).isDie == false) {
					arryBullet.get(i).draw(canvas);
				} else {
					arryBullet.remove(i);
				}
			} catch (Exception e) {

			}
		}
	}

	@Override
	public void removeBult() {
		arryBullet.removeAll(arryBullet);
	}
}
