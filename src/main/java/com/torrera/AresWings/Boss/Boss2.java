/*
 * Second boss, run as a state machine keyed on Action. Each frame deal does these steps in order:
 * it may start a random attack while moving, advances the current action, follows the losac path,
 * animates the two bombs, updates its own bullets, refreshes its hit boxes and checks HP. The
 * attacks are a twin laser (JIGUANG) that drains hero HP while its boxes overlap the hero, a
 * sweeping stream of angled shots (JIAOCHA), and two bombs (BOOM) that rise, fall and then burst
 * into 16-way rings. Bullets live in boss2Bullets, and dead ones leave that list only inside
 * drawBullet. At zero HP the state becomes OVER and a chain of three explosions plays before the
 * boss shrinks away.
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

public class Boss2 extends Boss1 {
	/**
	 * Current state, one of the constants below or OVER.
	 */
	public byte Action;

	public static final byte UP = 1;
	public static final byte DOWN = 2;
	public static final byte LEFT = 3;
	public static final byte RIGHT = 4;
	public static final byte HOLD = 5;
	public static final byte MOVE = 6;
	/**
	 * The destroyed state is OVER, inherited from Boss1.
	 */
	public static final byte JIGUANG = 7;
	public static final byte BOOM = 8;
	public static final byte JIAOCHA = 9;

	/**
	 * Path direction used by dealLosac. It goes DOWN until y passes 150, then LEFT and RIGHT,
	 * bouncing between x 50 and 250.
	 */
	public byte losac;

	public float height, width;
	public float speed;
	public boolean isFrOK;

	private boolean isUp;
	private int jiguangtime;
	/**
	 * Laser frames left. It starts at 200 and is reset to Utils.getRandom(100, 200) after each
	 * laser.
	 */
	private int jiguangkaihuotime;
	private boolean isFrieOk;
	/**
	 * fireTime is the delay before the next crossing shot and fireNum is the number of shots left
	 * in the volley. The first volley has 10 shots; later volleys have 20.
	 */
	private int fireTime, fireNum;
	private int playsodnum;
	/**
	 * Frame index into the boss2jiguang beam animation.
	 */
	private int isJiGuangChgNum;
	private boolean isJiguangFire;

	private boolean isBigBoom;
	/**
	 * Below 3 the bombs rise. Once they reach the top it is set to 4 and they fall.
	 */
	private byte BigBoomAction;
	public float BigBoomRightY, BigBoomRightX, BigBoomLeftY, BigBoomLeftX;
	private int BigBoomNum;

	private RectF[] laserRects;// 激光的碰撞范围

	private ArrayList<Boss1Bullet> boss2Bullets;

	public Boss2() {
		Init();
	}

	public void Init() {
		ImageInit();
		ObjectValueInit();
	}

	public void ObjectValueInit() {
		myBM = BossHelp.boss2bm;
		rectFboss = new RectF[1];
		isPass = false;
		gradeArpg = new GradeARPG(15000);
		laserRects = new RectF[2];
		laserRects[0] = new RectF();
		laserRects[1] = new RectF();
		for (int i = 0; i < rectFboss.length; i++) {
			rectFboss[i] = new RectF();
		}
		width = myBM.getWidth();
		height = myBM.getHeight();
		Action = MOVE;
		losac = DOWN;
		isUp = false;
		jiguangtime = 0;
		jiguangkaihuotime = 200;
		isFrieOk = false;
		fireTime = 20;
		fireNum = 10;
		isJiguangFire = false;
		isJiGuangChgNum = 0;
		isBigBoom = false;
		BigBoomRightY = BigBoomRightX = BigBoomLeftY = BigBoomLeftX = 0;
		BigBoomNum = 0;
		boss2Bullets = new ArrayList<Boss1Bullet>();
		BigBoomAction = 0;

		// The boss starts above the screen at y -200, and MOVE brings it down.
		bossX = 150;
		bossY = -200;
	}

	public void ImageInit() {
	}

	@Override
	public void draw(Canvas canvas) {
		switch (Action) {
		case HOLD:
			Utils.DrawPo(BossHelp.boss2bm, canvas, bossX, bossY);
			break;
		case MOVE:
			Utils.DrawPo(BossHelp.boss2bm, canvas, bossX, bossY);
			break;
		case JIGUANG:
			Utils.DrawPo(BossHelp.boss2bmjg[jiguangtime], canvas, bossX, bossY);
			if (isJiguangFire) {
				// The beams are drawn at x offsets 27 and 148, the same left edges as laserRects.
				Utils.DrawPo(BossHelp.boss2jiguang[isJiGuangChgNum], canvas,
						bossX + 27, bossY + 154);
				Utils.DrawPo(BossHelp.boss2jiguang[isJiGuangChgNum], canvas,
						bossX + 148, bossY + 154);
			}
			break;
		case BOOM:
			Utils.DrawPo(BossHelp.boss2bmBoom, canvas, bossX, bossY);
			break;
		case OVER:

			if (!isPass) {
				Utils.DrawPo(myBM, canvas, bossX, bossY);
			}

			for (int i = 0; i < effects.length; i++) {
				if (effects[i] != null) {
					effects[i].draw(canvas);
				}
			}

			break;
		default:
			Utils.DrawPo(BossHelp.boss2bm, canvas, bossX, bossY);
			break;
		}
		// The bombs are drawn whatever the Action, so they stay visible while the boss does other
		// things.
		if (isBigBoom) {
			Utils.DrawPo(BossHelp.boss2big[BigBoomNum], canvas, BigBoomLeftX,
					BigBoomLeftY);
			Utils.DrawPo(BossHelp.boss2big[BigBoomNum], canvas, BigBoomRightX,
					BigBoomRightY);
		}
		drawBullet(canvas);
	}

	@Override
	public void deal() {
		setAction();
		dealAction();
		dealLosac();
		BigBooM();
		dealBullet();
		setRectf();
		hpcontrol();
	}

	@Override
	public void hpcontrol() {
		// The check is guarded by Action != OVER, so the score, crystals and first explosion are
		// granted only once.
		if (Action != OVER) {
			if (gradeArpg.Hp <= 0) {
				
				effects[0] = new PlayEffects(BossHelp.blast, bossX + 149,
						bossY + 134);
				SnakeView.crystalMsg.addCry(Utils.getRandom(15, 20), bossX+80, bossY+80);
				MyGameCanvas.bossSond.playPool(2);
				Action = OVER;
				UiView.num_score += 10000;
			}
			Prot();
		}
	}

	protected void dealBullet() {
		// One try wraps the whole loop, so an exception from any bullet ends the updates for this
		// frame.
		try {
			for (int i = 0; i < boss2Bullets.size(); i++) {
				boss2Bullets.get(i).deal();
			}
		} catch (Exception e) {
		}
	}

	protected void drawBullet(Canvas canvas) {
		// The loop runs backwards so that removing index i does not shift the elements still to be
		// visited.
		for (int i = boss2Bullets.size() - 1; i >= 0; i--) {
			try {
				if (!boss2Bullets.get(i).isDie) {
					boss2Bullets.get(i).draw(canvas);
				} else {
					boss2Bullets.remove(i);
				}
			} catch (Exception e) {
			}

		}
	}

	/**
	 * The bombs rise in shrinking steps (5 above y 100, 3 above 50, 2 above 20) until y reaches 20
	 * or less. They then fall in growing steps (2, 4, 5, 6). Past y 400 they burst, and
	 * BigBoomAction goes back to 0.
	 */
	private void BigBooM() {
		if (BigBoomAction < 3) {
			if (BigBoomLeftY > 100) {
				BigBoomLeftY -= 5;
				BigBoomRightY -= 5;
			} else if (BigBoomLeftY > 50) {
				BigBoomLeftY -= 3;
				BigBoomRightY -= 3;
			} else if (BigBoomLeftY > 20) {
				BigBoomLeftY -= 2;
				BigBoomRightY -= 2;
			} else {
				BigBoomAction = 4;
			}
		} else {
			if (BigBoomLeftY < 20) {
				BigBoomLeftY += 2;
				BigBoomRightY += 2;
			} else if (BigBoomLeftY < 50) {
				BigBoomLeftY += 4;
				BigBoomRightY += 4;
			} else if (BigBoomLeftY < 100) {
				BigBoomLeftY += 5;
				BigBoomRightY += 5;
			} else {
				BigBoomLeftY += 6;
				BigBoomRightY += 6;
			}

		}
		if (isBigBoom) {
			if (BigBoomNum < BossHelp.boss2big.length - 1) {
				BigBoomNum++;
			} else {
				BigBoomNum = 0;
			}
			if (BigBoomLeftY > 400) {
				addBullet();
				isBigBoom = false;
				BigBoomAction = 0;
			}
		}

	}

	private void addBullet() {
		// Patterns 1 to 16 give 16 directions 22.5° apart, so each bomb releases a ring. Together
		// the two bombs add 32 bullets at speed 6.
		for (int i = 1; i < 17; i++) {
			boss2Bullets.add(new Boss2Bullet(i, BigBoomLeftX, BigBoomLeftY, 6));
		}
		for (int i = 1; i < 17; i++) {
			boss2Bullets
					.add(new Boss2Bullet(i, BigBoomRightX, BigBoomRightY, 6));
		}
		MyGameCanvas.bossSond.playPool(5);
	}

	/**
	 * Attacks start only from MOVE. A random value of 25, 35 or 45 picks an attack. BOOM is
	 * blocked while bombs are in flight, so only one pair exists at a time.
	 */
	protected void setAction() {
	
		
			if (Action == MOVE) {
				int temp = Utils.getRandom(0, 200);
				if (temp == 25) {
					Action = JIAOCHA;
				} else if (temp == 35) {
					Action = JIGUANG;
				} else if (temp == 45 && !isBigBoom) {
					Action = BOOM;
				}
			}
		
	}

	private void setRectf() {
		if (Action == OVER) {
			rectFboss[0].set(0, 0, 0, 0);
		} else {
			// The body hit box spans x offsets 18 to 192 and y offsets 23 to 155. In OVER it
			// shrinks to a point so the dying boss cannot be hit.
			rectFboss[0].set(Utils.getContentW480(bossX + 18), Utils
					.getContentH854(bossY + 23),
					Utils.getContentW480(bossX + 192), Utils
							.getContentH854(bossY + 155));
		}

		// 激光的范围 laserRects
		if (Action == JIGUANG) {
			laserRects[0].set(Utils.getContentW480(bossX + 27), Utils
					.getContentH854(bossY + 156),
					Utils.getContentW480(bossX + 56), Utils
							.getContentH854(bossY + 854));
			laserRects[1].set(Utils.getContentW480(bossX + 148), Utils
					.getContentH854(bossY + 156),
					Utils.getContentW480(bossX + 179), Utils
							.getContentH854(bossY + 854));
		} else {
			// With no laser active, both boxes are parked at -100.
			laserRects[0].set(-100, -100, -100, -100);
			laserRects[1].set(-100, -100, -100, -100);
		}
	}

	/**
	 * Runs only in MOVE and JIGUANG. For example, moving left from x 150 at 2 per frame, x drops
	 * below 50 after 51 frames (x = 48), and then the boss heads right until x passes 250.
	 */
	private void dealLosac() {
		if (Action == MOVE || Action == JIGUANG) {
			switch (losac) {
			case DOWN:
				bossY += 2.0f;
				if (bossY > 150) {
					losac = LEFT;
				}
				break;
			case LEFT:
				bossX -= 2.0f;
				if (bossX < 50) {
					losac = RIGHT;
				}
				break;
			case RIGHT:
				bossX += 2.0f;
				if (bossX > 250) {
					losac = LEFT;
				}
				break;
			}
		}
	}

	protected void dealAction() {
		switch (Action) {
		case MOVE:

			// In MOVE this bob between y 0 and 150 adds to the 2-per-frame vertical step from
			// dealLosac.
			if (isUp) {
				if (bossY > 0) {
					bossY -= 2.0f;
				} else {
					isUp = false;
				}
			} else {
				if (bossY < 150) {
					bossY += 2.0f;
				} else {
					isUp = true;
				}

			}
			break;
		case HOLD:

			break;
		case UP:

			break;
		case DOWN:

			break;
		case LEFT:

			break;
		case RIGHT:

			break;
		case JIGUANG:

			// Both animations loop. The laser fires while its countdown is above 0. When it hits
			// 0, the countdown is re-rolled and the boss returns to MOVE. heroHP runs on every
			// JIGUANG frame.
			if (jiguangtime < BossHelp.boss2bmjg.length - 1) {
				jiguangtime++;
			} else {
				jiguangtime = 0;
			}
			if (isJiGuangChgNum < BossHelp.boss2jiguang.length - 1) {
				isJiGuangChgNum++;
			} else {
				isJiGuangChgNum = 0;
			}

			if (jiguangkaihuotime > 0) {
				jiguangkaihuotime--;
				JiguangFire();
			} else {
				jiguangkaihuotime = Utils.getRandom(100, 200);
				isJiguangFire = false;
				Action = MOVE;
			}
			heroHP();
			break;
		case BOOM:
			// Each frame the bomb launch has a random chance, so the boss waits a random number of
			// frames in BOOM.
			if (Utils.getRandom(0, 5) == 1) {
				fireBoom();
				Action = MOVE;
			}
			break;
		case JIAOCHA:
			// After the first shot, each shot waits 5 frames and fires on the sixth. The last shot
			// leaves fireTime at 5, so the next volley's first shot also comes after 5 frames.
			if (fireNum > 0) {
				if (fireTime > 0) {
					fireTime--;
				} else {
					fireNum--;
					fireTime = 5;
					fireJiaoCha();
				}
			} else {
				fireNum = 20;
				Action = MOVE;
			}
			break;
		case OVER:
			dealover();

			break;
		}

	}

	/**
	 * Each overlapping beam costs 6 HP, so a hero inside both beams loses 12 per frame.
	 */
	private void heroHP() {
		for (int i = 0; i < laserRects.length; i++) {
			if (Utils.rectf(laserRects[i], SnakeView.hero.HeroRectf)) {
				SnakeView.hero.HpAbate(6);
			}
		}
	}

	// 被击毁后的爆炸动画
	@Override
	public void dealover() {
		if (effects[2] != null) {
			effects[2].deal();
			if (effects[2].isRemove) {

				if (reduce > 0.1) {
					reduce -= 0.05;
					myBM = Utils.ImageScale(BossHelp.boss2bmblc, reduce, reduce);
				} else {
					isPass = true;
				}

			}
		} else {
			if (effects[1] != null) {
				effects[1].deal();
				if (effects[1].isRemove) {
					effects[2] = new PlayEffects(BossHelp.blast, bossX + 58,
							bossY + 64);
					MyGameCanvas.bossSond.playPool(2);
				}
			} else {
				if (effects[0] != null) {
					effects[0].deal();
					if (effects[0].isRemove) {
						effects[1] = new PlayEffects(BossHelp.blast,
								bossX + 108, bossY + 96);
						MyGameCanvas.bossSond.playPool(2);
					}
				}
			}
		}
	}

	private void JiguangFire() {
		isJiguangFire = true;
		// The counter runs 0 to 20, so the laser sound plays on every 21st call.
		if (playsodnum < 20) {
			playsodnum++;
		} else {
			playsodnum = 0;
			MyGameCanvas.bossSond.playPool(6);
		}
	}

	/**
	 * JiaochaNum starts at 0 and runs back and forth between 1 and 9 (1…9, 8…1, 2…9, …).
	 */
	private boolean hetrun = true;
	private int JiaochaNum;

	private void fireJiaoCha() {
		if (hetrun) {
			JiaochaNum++;
			if (JiaochaNum == 9) {
				hetrun = false;
			}
		} else {
			JiaochaNum--;
			if (JiaochaNum == 1) {
				hetrun = true;
			}
		}
		// The right stream uses 10 - JiaochaNum, so its slope mirrors the left one. At JiaochaNum
		// 1 the left shot angles outward left and the right shot angles outward right.
		boss2Bullets.add(new Boss2Bullet2(JiaochaNum, bossX, bossY + 80, 10));
		boss2Bullets.add(new Boss2Bullet2(10 - JiaochaNum, bossX + 182, bossY
				+ 80, 10));
		MyGameCanvas.bossSond.playPool(4);
	}

	private void fireBoom() {
		// The bombs start 20 above the boss at x offsets 20 and 169, and BigBoomAction 0 makes
		// them rise.
		isBigBoom = true;
		BigBoomAction = 0;
		BigBoomLeftX = bossX + 20;
		BigBoomLeftY = bossY - 20;
		BigBoomRightX = bossX + 169;
		BigBoomRightY = bossY - 20;
	}

	@Override
	public int[] get_point() {
		int[] p = new int[2];
		// Returns the centre of the boss bitmap. After defeat it returns the fixed point (100,
		// -200) above the screen instead.
		if (Action != OVER) {
			p[0] = (int) (bossX + width / 2);
			p[1] = (int) (bossY + height / 2);
		} else {
			p[0] = 100;
			p[1] = -200;
		}

		return p;
	}

	@Override
	public void removeBult() {
		// Removing the list's own elements empties it.
		boss2Bullets.removeAll(boss2Bullets);
	}

}
