/*
 * Drives the third boss: deal runs a state machine in Action with a sub-state in losac, then
 * advances the sprite frame, bullets, hit box and health every tick. It enters from above and
 * patrols sideways; while patrolling, dealAction may start a dash at the hero's locked position,
 * an egg run or insect waves, each of which ends back in patrol. Eggs and insects share
 * boss3Bullets, moved in deal and drawn or pruned in draw. At zero health hpcontrol switches to
 * OVER and dealover chains three explosions before shrinking the sprite away.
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
 * Boss3 简介：变种异形。
 *
 */

public class Boss3 extends Boss2 {
	// 冲刺/左上
	public static final byte LEFTUP = 18;
	// 冲刺/左下
	public static final byte LEFTDOWN = 19;
	// 冲刺/右上
	public static final byte RIGHTUP = 20;
	// 冲刺/右下
	public static final byte RIGHTDOWN = 21;
	// 返回
	public static final byte RETURN = 22;
	// 冲刺
	public static final byte MOVEATK = 16;
	// 生蛋
	public static final byte EGG = 17;
	// 冲刺时锁定的主角坐标
	private int[] LockheroCoordinate;
	// 帧
	private int frame;
	// 大子弹
	private ArrayList<Boss2Bullet> boss3Bullets;
	// 特定状态计时器
	private int eggtime;
	// 大蛋数量用于路径生成
	private int eggnum;
	// 攻击状态计时器
	private int atkTimere;
	// 昆虫计数器
	private int insectNum;

	public Boss3() {
		Init();
	}

	@Override
	public void draw(Canvas canvas) {
		// Bullets are drawn after the boss so they sit on top, and they keep being drawn after
		// isPass hides the boss.
		if (Action == OVER && !isPass) {
			Utils.DrawPo(myBM, canvas, bossX, bossY);
			for (int i = 0; i < effects.length; i++) {
				if (effects[i] != null) {
					effects[i].draw(canvas);
				}
			}
		} else if (!isPass) {
			Utils.DrawPo(BossHelp.boss3bm[frame], canvas, bossX, bossY);
		}
		drawBullet(canvas);
	}

	@Override
	protected void dealBullet() {
		// An exception from one bullet is swallowed so the rest still update.
		for (int i = 0; i < boss3Bullets.size(); i++) {
			try {
				boss3Bullets.get(i).deal();
			} catch (Exception e) {
			}
		}
	}

	@Override
	protected void drawBullet(Canvas canvas) {
		// Walking backwards lets remove(i) drop dead bullets without skipping the next one.
		for (int i = boss3Bullets.size() - 1; i >= 0; i--) {
			try {
				if (boss3Bullets.get(i).isDie == false) {
					boss3Bullets.get(i).draw(canvas);
				} else {
					boss3Bullets.remove(i);
				}
			} catch (Exception e) {
				System.out.println("boss3 \u5b50\u5f39\u51fa\u9519");
			}
		}
	}

	@Override
	public void deal() {
		// Attacks are chosen only in patrol states LEFT and RIGHT. The entry slide (losac DOWN) runs
		// until bossY passes 20.
		switch (Action) {
		case MOVE:
			switch (losac) {
			// 进入场景
			case DOWN:
				// From y -150 at 2 per tick the entry takes 86 ticks, ending at y 22.
				bossY += 2;
				if (bossY > 20) {
					losac = LEFT;
				}
				break;
			// 左移
			case LEFT:
				bossX -= 2;
				if (bossX < -10) {
					losac = RIGHT;
				}
				// dealAction runs on every patrol tick and may replace Action, which takes effect
				// from the next tick.
				dealAction();
				break;
			// 右移
			case RIGHT:
				bossX += 2;
				if (bossX > 200) {
					losac = LEFT;
				}
				dealAction();
				break;
			}

			break;
		// 冲刺攻击
		case MOVEATK:
			// Each axis moves until it passes its limit, 8 px across and 20 px vertically per tick
			// at speed 4; the dash ends only once both axes are past their thresholds.
			switch (losac) {
			case LEFTUP:
				if (bossY > -1) {
					bossY -= speed * 5;
				}
				if (bossX > -20) {
					bossX -= speed * 2;
				}
				if (bossY < 0 && bossX < -10) {
					Action = RETURN;
					losac = RIGHT;
				}
				break;
			case LEFTDOWN:
				if (bossX > -20) {
					bossX -= speed * 2;
				}
				if (bossY < 600) {
					bossY += speed * 5;
				}
				if (bossX < -10 && bossY > 590) {
					Action = RETURN;
					losac = RIGHT;
				}
				break;
			case RIGHTUP:
				if (bossX < 210) {
					bossX += speed * 2;
				}
				if (bossY > -10) {
					bossY -= speed * 5;
				}
				if (bossX > 200 && bossY < 0) {
					Action = RETURN;
					losac = LEFT;
				}
				break;
			case RIGHTDOWN:
				if (bossX < 210) {
					bossX += speed * 2;
				}
				if (bossY < 600) {
					bossY += speed * 5;
				}
				if (bossX > 200 && bossY > 590) {
					Action = RETURN;
					losac = LEFT;
				}
				break;

			}
			break;
		// 返回初始坐标
		case RETURN:
			// Returns one axis at a time, x first into 90 to 100, then y into 10 to 20, at 12 px
			// per tick; inside that box patrol resumes with the attack timer cleared.
			if (bossX > 100) {
				bossX -= speed * 3;
			} else if (bossX < 90) {
				bossX += speed * 3;
			} else if (bossY > 20) {
				bossY -= speed * 3;
			} else if (bossY < 10) {
				bossY += speed * 3;
			} else {
				Action = MOVE;
				losac = LEFT;
				atkTimere = 0;
			}
			break;
		// 死亡
		case OVER:
			dealover();
			break;
		case EGG:
			// Moves into the same home box at speed, then eggtime counts to 30 and the next tick
			// lays an egg, so eggs come every 31 ticks until addEgg ends the run.
			if (bossX > 100) {
				bossX -= speed;
			} else if (bossX < 90) {
				bossX += speed;
			} else if (bossY > 20) {
				bossY -= speed;
			} else if (bossY < 10) {
				bossY += speed;
			} else if (eggtime < 30) {
				eggtime++;
			} else {
				addEgg();
				eggtime = 0;
			}
			break;
		// 生虫
		case 9:
			// Visits three spots in turn, x 10 to 30, 90 to 100 and 190 to 200, with y 190 to 300;
			// at each, a wave spawns when eggtime reaches 30 and another on the tick after it
			// reaches 80, so six waves of 32 insects in all before patrol resumes.
			if (insectNum == 1) {
				if (bossX > 30) {
					bossX -= speed;
				} else if (bossX < 10) {
					bossX += speed;
				} else if (bossY > 300) {
					bossY -= speed;
				} else if (bossY < 190) {
					bossY += speed;
				} else {
					if (eggtime < 80) {
						eggtime++;
						if (eggtime == 30) {
							addInsect();
						}
					} else {
						addInsect();
						eggtime = 0;
						insectNum++;
					}
				}
			} else if (insectNum == 2) {
				if (bossX > 100) {
					bossX -= speed;
				} else if (bossX < 90) {
					bossX += speed;
				} else if (bossY > 300) {
					bossY -= speed;
				} else if (bossY < 190) {
					bossY += speed;
				} else {
					if (eggtime < 80) {
						eggtime++;
						if (eggtime == 30) {
							addInsect();
						}
					} else {
						addInsect();
						eggtime = 0;
						insectNum++;
					}
				}
			} else if (insectNum == 3) {
				if (bossX > 200) {
					bossX -= speed;
				} else if (bossX < 190) {
					bossX += speed;
				} else if (bossY > 300) {
					bossY -= speed;
				} else if (bossY < 190) {
					bossY += speed;
				} else {
					if (eggtime < 80) {
						eggtime++;
						if (eggtime == 30) {
							addInsect();
						}
					} else {
						addInsect();
						eggtime = 0;
						insectNum = 1;
						Action = MOVE;
						atkTimere = 0;
					}
				}
			}
			break;
		}

		// The animation frame advances on every tick in every state, wrapping to 0.
		if (frame < BossHelp.boss3bm.length - 1) {
			frame++;
		} else {
			frame = 0;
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
		// Only the newest explosion advances; each finished one spawns the next and plays sound
		// 17, and after the third the sprite shrinks from boss3bmblc by 0.05 per tick until reduce
		// is 0.1 or less.
		if (effects[2] != null) {
			effects[2].deal();
			if (effects[2].isRemove) {
				if (reduce > 0.1) {
					reduce -= 0.05;
					myBM = Utils.ImageScale(BossHelp.boss3bmblc, reduce, reduce);
				} else {
					isPass = true;
				}
			}
		} else if (effects[1] != null) {
			effects[1].deal();
			if (effects[1].isRemove) {
				effects[2] = new PlayEffects(BossHelp.blast, bossX + 81,
						bossY + 80);
				MyGameCanvas.bossSond.playPool(17);
			}
		} else if (effects[0] != null) {
			effects[0].deal();
			if (effects[0].isRemove) {
				effects[1] = new PlayEffects(BossHelp.blast, bossX + 159,
						bossY + 130);
				MyGameCanvas.bossSond.playPool(17);
			}
		}
	}

	@Override
	public void hpcontrol() {
		if (Action != OVER) {
			// The reward block runs once because Action becomes OVER, but Prot below still runs on
			// that same tick.
			if (gradeArpg.Hp <= 0) {
				effects[0] = new PlayEffects(BossHelp.blast, bossX + 220,
						bossY + 180);
				// 加能量
				SnakeView.crystalMsg.addCry(Utils.getRandom(20, 25), bossX + 80,
						bossY + 80);
				MyGameCanvas.bossSond.playPool(17);
				Action = OVER;
				// 加分
				UiView.num_score += 10000;
			}
			/**
			 * 护盾判断
			 */
			Prot();
		}

	}

	private void setRectf() {
		if (Action != OVER) {
			// Only slot 0 of rectFboss is set, inset to x 40 to 275 and y 28 to 255 of the sprite.
			rectFboss[0]
					.set(
							Utils.getContentW480(bossX + 40),
							Utils.getContentH854(bossY + 28),
							Utils.getContentW480(bossX + 275),
							Utils.getContentH854(bossY + 255));

		} else {
			rectFboss[0]
					.set(0, 0, 0, 0);

		}

	}

	/**
	 * 判断方向
	 */
	private void judgedirection() {
		// The boss point is compared with the hero point locked at dash start, and ties count as
		// left or up; for example point (100, 50) against hero (200, 400) gives RIGHTDOWN.
		int[] point = get_point();
		if (point[0] < LockheroCoordinate[0]) {
			if (point[1] < LockheroCoordinate[1]) {
				losac = RIGHTDOWN;
			} else {
				losac = RIGHTUP;
			}
		} else {
			if (point[1] < LockheroCoordinate[1]) {
				losac = LEFTDOWN;
			} else {
				losac = LEFTUP;
			}
		}
	}

	// boss类型3生成昆虫
	private void addInsect() {
		// Each wave is two columns of 16 insects, patterns 1 to 16, spawned at x offsets 50 and
		// 210.
		for (int i = 1; i < 17; i++) {
			boss3Bullets.add(new Boss3BulletInsect(i, bossX + 50, bossY + 140,
					6));
		}
		for (int i = 1; i < 17; i++) {
			boss3Bullets.add(new Boss3BulletInsect(i, bossX + 210, bossY + 140,
					6));
		}

		MyGameCanvas.bossSond.playPool(15);
	}

	// boss类型3生成大蛋蛋
	private void addEgg() {
		// eggnum cycles 1, 2, 3 and is passed as the egg pattern; the third egg also ends the EGG
		// run.
		if (eggnum < 3) {
			eggnum++;
		} else {
			eggnum = 1;
		}
		switch (eggnum) {
		case 1:
			boss3Bullets.add(new Boss3BulletEgg(1, bossX + 145, bossY, 8f));
			break;
		case 2:
			boss3Bullets.add(new Boss3BulletEgg(2, bossX + 145, bossY, 8f));
			break;
		case 3:
			boss3Bullets.add(new Boss3BulletEgg(3, bossX + 145, bossY, 8f));
			Action = MOVE;
			atkTimere = 0;
			break;
		}
		MyGameCanvas.bossSond.playPool(15);
	}

	@Override
	public void ObjectValueInit() {
		myBM = BossHelp.boss3bm[0];
		boss3Bullets = new ArrayList<Boss2Bullet>();
		rectFboss = new RectF[2];
		isPass = false;
		// Health starts at 20000; speed 4 sets the dash, return, egg and insect steps.
		gradeArpg = new GradeARPG(20000);
		for (int i = 0; i < rectFboss.length; i++) {
			rectFboss[i] = new RectF();
		}
		Action = MOVE;
		losac = DOWN;
		bossX = 200f;
		bossY = -150;
		frame = 0;
		speed = 4f;
		eggtime = 0;
		eggnum = 0;
		width = myBM.getWidth();
		height = myBM.getHeight();
		// 昆虫计数器
		insectNum = 1;

	}

	@Override
	public void ImageInit() {

	}

	@Override
	protected void dealAction() {
		// atkTimere counts patrol ticks since the last attack ended; rolls 2, 3 and 4 start a
		// dash, egg run or insect waves only after more than 100 of them. The dash locks the
		// hero's position once, so it does not follow the hero afterward.
		atkTimere++;
		int temp = Utils.getRandom(0, 50);
		if (temp == 1) {
			Action = MOVE;
		} else if (temp == 2 && atkTimere > 100) {
			Action = MOVEATK;
			LockheroCoordinate = SnakeView.hero.get_point();
			judgedirection();
			MyGameCanvas.bossSond.playPool(16);
		} else if (temp == 3 && atkTimere > 100) {
			Action = EGG;
		} else if (temp == 4 && atkTimere > 100) {
			Action = 9;
		} else {
			Action = MOVE;
		}
	}

	@Override
	public void removeBult() {
		boss3Bullets.removeAll(boss3Bullets);
	}

}
