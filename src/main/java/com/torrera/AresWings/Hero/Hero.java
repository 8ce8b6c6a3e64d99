/*
 * Runs the player ship in a vertical shooter: its position, hit boxes, health and shield through
 * GradeARPG, and the shared list of its bullets. Init loads images, derives stats from the chosen
 * skill levels and builds a firing thread. deal runs once per frame: it starts that thread on
 * frame 29, then either plays the death animation and respawns, or updates fire timings, bullets,
 * laser, collisions, health, tilt movement, companion and shield. draw renders everything, and
 * onDown turns touch drags into movement. The firing thread and the frame loop share heroX, heroY,
 * BulletLV and heroBullets.
 */
package com.torrera.AresWings.Hero;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Message;
import android.view.MotionEvent;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.GameState;
import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.SkillView;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.Property.Shield;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.GradeARPG;
import com.torrera.AresWings.tools.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Hero {
	/**
	 * Built by Init and started once by deal on frame 29. It keeps running only while gameState is
	 * GS_PLAY. threadStartTime is never reset, so a respawn keeps using the same thread.
	 */
	private Thread bulletThread;
	/**
	 * 英雄的爆炸的CG
	 */
	private int dieIndext;
	/**
	 * 激光特效的帧索引
	 */
	private int keffindext = 0;
	/**
	 * Sensor控制飞机移动的速度
	 */
	private float senSpeed = 6;
	/**
	 * 是否已在血量低于十分之一时开启过护盾
	 */
	private boolean isOne10;
	/**
	 * 定义英雄系
	 */
	public static final byte LIEYAN = 1, SHANDIAN = 2, BINGYAN = 3;
	/**
	 * 定义英雄的X.Y坐标，宽，和高。
	 */
	private float width, height;
	/**
	 * Top-left of the ship in layout units. It starts at (200, 700), and touch and tilt movement
	 * keep it within 0..410 and 0..720. Hit boxes are converted to screen units with
	 * Utils.getContentW480 and getContentH854.
	 */
	public float heroX, heroY;

	/**
	 * 现在控制的英雄是什么系
	 */
	public byte heroName;
	/**
	 * 当前子弹的等级
	 */
	public int BulletLV;

	/**
	 * Offsets of the two engine flame sprites from heroX/heroY. updateHeroDate sets them every
	 * frame according to the ship type.
	 */
	private float heroRunEffX1, heroRunEffY1, heroRunEffX2, heroRunEffY2;
	/**
	 * Flame frame index. dealMove flips it between 0 and 1 each frame, so the flames alternate
	 * between two frames of each run array.
	 */
	private int heroEffInt;
	public int BigBoomSiz;
	/**
	 * 多少条命
	 */
	public int myLife = 1;
	/**
	 * Frames counted before the firing thread starts. It stops at 30, so the start call at 29 can
	 * only happen once.
	 */
	private int threadStartTime = 0;
	/**
	 * Frame indices for the laser beam and for the muzzle animation. Bulletdealbingyan cycles
	 * them.
	 */
	private int jiguangrun, jiguanglaunch;
	/**
	 * 攻击力升级相关的的数据属性
	 */
	public GradeARPG gradeARPG;
	private HeroHelp heroHelp = new HeroHelp();
	/**
	 * Synchronized because the firing thread adds to it while the frame loop deals, draws and
	 * removes from it. Dead bullets are removed in drawBulletshandian, not in deal.
	 */
	private List<HeroBullet> heroBullets = Collections.synchronizedList(new ArrayList<HeroBullet>());
	/**
	 * Each item is dealt every frame and dropped during draw once its isRemove flag is set.
	 */
	public ArrayList<PlayEffects> effects = new ArrayList<>();
	/**
	 * Current laser length, measured upward from heroY in layout units. bingyanjguang resets it to
	 * 854 every frame, then shortens it to the first target it hits.
	 */
	private float jglength;
	public Shield shield;
	/**
	 * 子弹的速度
	 */
	public float BulletSpeed;
	/**
	 * Screen-space hit box. setRectf rebuilds it every live frame as an inset of the sprite. Both
	 * rectfNpc and the boss checks test against it.
	 */
	public RectF HeroRectf = new RectF();
	/**
	 * Laser hit box. setRectf updates it only for BINGYAN, spanning from heroY up to jglength plus
	 * 10 units.
	 */
	public RectF jGRectFZD = new RectF();
	public boolean isDie;
	/**
	 * 闪电子弹时间控制子弹的时间,three控制三连弹环的距离,long控制shandianbullet的注入时间
	 */
	private int threeTime, longTime, shandianBulletTime, repairTime;
	/**
	 * 判断闪电子弹逻辑集合
	 */
	private int ShanDianBulletNum, shandianBulletBigTime;
	private int bulletSiz;
	/**
	 * Created from gradeARPG.accTime in ObjectValueInit, so it is rebuilt on every respawn.
	 */
	private Accompany accompany;
	/**
	 * JgyrNum and HmmcNum are frame countdowns. updateHeroDate lowers each by one per frame,
	 * stopping at -1. While a counter is above 0, every volley gets extra bullets from
	 * bulletAttach. For example, JgyrNum = 100 gives extra bullets for about 100 frames.
	 */
	public int JgyrNum;
	public int HmmcNum;
	/**
	 * Cooldown for boss contact damage. It counts up to 6 frames and holds there until a boss
	 * touch resets it to 0. Bosses are only tested once it exceeds 5.
	 */
	private int conTime;
	/**
	 * Offset between the finger and the ship's top-left, recorded on ACTION_DOWN. It keeps the
	 * ship from jumping under the finger.
	 */
	private float intervalX, intervalY;
	private float lastX, lastY, lastZ;

	/**
	 * Init reads ChooseView.kind_plane and SkillView.skill_level, so both must be set before a
	 * Hero is created.
	 */
	public Hero() {
		Init();
	}

	/**
	 * Builds one volley for the SHANDIAN ship. Level 1 fires 1 bullet, level 2 fires 3, and levels
	 * 3 to 5 fire 5. Side bullets come in mirrored pairs with opposite signs in the fifth
	 * argument, and start one BulletSizY lower than the centre bullet. Slower side bullets trail
	 * the centre one; at level 3, for example, they use BulletSpeed-1 and BulletSpeed-2, that is
	 * 34 and 33. Any other level plays the sound but adds no bullets.
	 */
	private void BulletCont() {
		MyGameCanvas.heroSond.playPool(2);
		switch (BulletLV) {
		case 1:
			heroBullets.add(new HeroBulletShanDian(BulletSpeed, heroX, heroY,
					BulletLV, 0, 1));
			break;
		case 2:
			heroBullets.add(new HeroBulletShanDian(BulletSpeed, heroX + 10, heroY,
					BulletLV, 0, 1));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed - 2, heroX
					- HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 2, 2));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed - 2, heroX
					+ HeroBulletShanDian.BulletSizX + 22, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -2, 2));
			break;
		case 3:
			heroBullets.add(new HeroBulletShanDian(BulletSpeed, heroX + 10, heroY,
					BulletLV, 0, 1));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed - 1, heroX
					- HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 2, 2));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed - 1, heroX
					+ HeroBulletShanDian.BulletSizX + 22, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -2, 2));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed - 2, heroX
					- HeroBulletShanDian.BulletSizX * 2, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 4, 2));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed - 2, heroX
					+ HeroBulletShanDian.BulletSizX * 2 + 22, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -4, 2));

			break;
		case 4:

			heroBullets.add(new HeroBulletShanDian(BulletSpeed, heroX + 5, heroY,
					BulletLV, 0, 5));

			heroBullets.add(new HeroBulletShanDian(BulletSpeed, heroX
					- HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 2, 1));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed, heroX
					+ HeroBulletShanDian.BulletSizX + 22, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -2, 1));

			heroBullets.add(new HeroBulletShanDian(BulletSpeed, heroX
					- HeroBulletShanDian.BulletSizX * 2, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 4, 1));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed, heroX
					+ HeroBulletShanDian.BulletSizX * 2 + 22, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -4, 1));
			break;
		case 5:
			heroBullets.add(new HeroBulletShanDian(BulletSpeed, heroX, heroY,
					BulletLV, 0, 5));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed - 2, heroX
					- HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 3, 5));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed - 2, heroX
					+ HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -3, 5));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed - 4, heroX
					- HeroBulletShanDian.BulletSizX,
					heroY + HeroBulletShanDian.BulletSizY, BulletLV, 8, 5));
			heroBullets.add(new HeroBulletShanDian(BulletSpeed - 4, heroX
					+ HeroBulletShanDian.BulletSizX,
					heroY + HeroBulletShanDian.BulletSizY, BulletLV, -8, 5));
			break;
		}
	}

	/**
	 * Advances the three laser animation indices. Each wraps to 0 after the last frame of its own
	 * array, so with an array of length 4 an index runs 0, 1, 2, 3, 0.
	 */
	private void Bulletdealbingyan() {
		if (jiguangrun < HeroHelp.jiguangzise.length - 1)
			jiguangrun++;
		else
			jiguangrun = 0;
		if (jiguanglaunch < HeroHelp.xiaoguohongse.length - 1)
			jiguanglaunch++;
		else
			jiguanglaunch = 0;
		if (keffindext < HeroHelp.effLaser.length - 1)
			keffindext++;
		else
			keffindext = 0;
	}

	/**
	 * Despite the name, deal uses this for all three ship types. An exception from one item is
	 * printed and the loop moves on, so a size change made by the firing thread during the pass
	 * does not stop the rest.
	 */
	private void Bulletdealshandian() {
		for (int i = 0; i < heroBullets.size(); i++) {
			try {
				heroBullets.get(i).deal();
			} catch (Exception e) {
				System.out.println("子弹容器越界啦!!!!,hero");
			}
		}
		for (int i = 0; i < effects.size(); i++) {
			try {
				effects.get(i).deal();
			} catch (Exception e) {
				System.out.println("特效容器越界啦!!!!,hero");
			}
		}
	}

	/**
	 * Called before ObjectValueInit, which reads the ship's width and height from the static
	 * HeroHelp bitmaps.
	 */
	private void ImageInit() {
		heroHelp = new HeroHelp();

	}

	/**
	 * Sets the starting state, and is called again by Diedeal to respawn. getSkill must run first
	 * because accompany needs gradeARPG.accTime. Replacing gradeARPG also restores health. The
	 * BINGYAN bitmap supplies width and height for every ship type. BulletLV goes back to 2, and
	 * isOne10 is cleared so the low-health shield can trigger again.
	 */
	private void ObjectValueInit() {
		getSkill();
		accompany = new Accompany(gradeARPG.accTime);
		width = HeroHelp.Herobingyanbm.getWidth();
		height = HeroHelp.Herobingyanbm.getHeight();
		heroName = ChooseView.kind_plane;
		heroX = 200.0f;
		heroY = 700f;
		heroEffInt = 0;
		isOne10 = false;
		BulletLV = 2;
		BulletSpeed = 35;

		shandianBulletTime = 0;
		shandianBulletBigTime = 0;
		bulletSiz = 0;
		jiguangrun = 0;
		jiguanglaunch = 0;
		ShanDianBulletNum = 0;
		conTime = 0;
		isDie = false;
		dieIndext = 0;
		repairTime = 200;
		BigBoomSiz = 2;
	}

	/**
	 * Maps each of the nine skill levels (0 to 3) to a bonus value. Any other level leaves that
	 * entry at 0. For example, skill_level[4] == 2 gives 700. Entries 2, 4 and 7 are cast to int
	 * when passed on. A new GradeARPG is built with 1000 and 1000 as its first two arguments and 2
	 * and 8 as its last two.
	 */
	private void getSkill() {
		float[] temp = new float[9];
		if (SkillView.skill_level[0] == 0)
			temp[0] = 0;
		else if (SkillView.skill_level[0] == 1)
			temp[0] = 0.1f;
		else if (SkillView.skill_level[0] == 2)
			temp[0] = 0.2f;
		else if (SkillView.skill_level[0] == 3)
			temp[0] = 0.3f;
		if (SkillView.skill_level[1] == 0)
			temp[1] = 0;
		else if (SkillView.skill_level[1] == 1)
			temp[1] = 0.2f;
		else if (SkillView.skill_level[1] == 2)
			temp[1] = 0.3f;
		else if (SkillView.skill_level[1] == 3)
			temp[1] = 0.4f;
		if (SkillView.skill_level[2] == 0)
			temp[2] = 0;
		else if (SkillView.skill_level[2] == 1)
			temp[2] = 50;
		else if (SkillView.skill_level[2] == 2)
			temp[2] = 75;
		else if (SkillView.skill_level[2] == 3)
			temp[2] = 100;
		if (SkillView.skill_level[3] == 0)
			temp[3] = 0;
		else if (SkillView.skill_level[3] == 1)
			temp[3] = 0.1f;
		else if (SkillView.skill_level[3] == 2)
			temp[3] = 0.15f;
		else if (SkillView.skill_level[3] == 3)
			temp[3] = 0.2f;
		if (SkillView.skill_level[4] == 0)
			temp[4] = 0;
		else if (SkillView.skill_level[4] == 1)
			temp[4] = 500;
		else if (SkillView.skill_level[4] == 2)
			temp[4] = 700;
		else if (SkillView.skill_level[4] == 3)
			temp[4] = 1000;
		if (SkillView.skill_level[5] == 0)
			temp[5] = 0;
		else if (SkillView.skill_level[5] == 1)
			temp[5] = 0.1f;
		else if (SkillView.skill_level[5] == 2)
			temp[5] = 0.2f;
		else if (SkillView.skill_level[5] == 3)
			temp[5] = 0.3f;
		if (SkillView.skill_level[6] == 0)
			temp[6] = 0;
		else if (SkillView.skill_level[6] == 1)
			temp[6] = 0.05f;
		else if (SkillView.skill_level[6] == 2)
			temp[6] = 0.1f;
		else if (SkillView.skill_level[6] == 3)
			temp[6] = 0.15f;
		if (SkillView.skill_level[7] == 0)
			temp[7] = 0;
		else if (SkillView.skill_level[7] == 1)
			temp[7] = 125;
		else if (SkillView.skill_level[7] == 2)
			temp[7] = 200;
		else if (SkillView.skill_level[7] == 3)
			temp[7] = 250;
		if (SkillView.skill_level[8] == 0)
			temp[8] = 0;
		else if (SkillView.skill_level[8] == 1)
			temp[8] = 0.01f;
		else if (SkillView.skill_level[8] == 2)
			temp[8] = 0.015f;
		else if (SkillView.skill_level[8] == 3)
			temp[8] = 0.02f;

		gradeARPG = new GradeARPG(1000, 1000, temp[0], temp[1],
				(int) temp[2], temp[3], (int) temp[4], temp[5],
				temp[6], (int) temp[7], temp[8], 2,
				8);
	}

	/**
	 * Firing loop, ticking every 10 ms while gameState is GS_PLAY. It waits threeTime+1 ticks between
	 * volleys. After 3 volleys it waits longTime more ticks, and the lightning ship then also
	 * launches missiles. Example: lightning at level 2 (threeTime 15, longTime 45) fires about
	 * every 160 ms, then pauses about 460 ms. While paused, lost or not moving, it polls every 120
	 * ms instead.
	 */
	private void addBulletThread() {
		// Only created here. deal starts it after the first 29 frames.
		bulletThread = new Thread() {
			public void run() {
				while (MyGameCanvas.gameState == GameState.GS_PLAY) {
					if (MyGameCanvas.ismove && !MyGameCanvas.isPause
							&& !UiView.isLost) {
						try {
							Thread.sleep(10);
							// After the third volley, only the long pause counter advances. The
							// short-delay branch is skipped until the counters reset.
							if (ShanDianBulletNum == 3) {
								if (shandianBulletBigTime < longTime) {
									shandianBulletBigTime++;
								} else {
									ShanDianBulletNum = 0;
									shandianBulletBigTime = 0;
									// Only the SHANDIAN ship gets missiles at the end of a pause,
									// and addmissile adds them only at levels 4 and 5.
									if (heroName == SHANDIAN)
										addmissile();
								}
							}

							else if (shandianBulletTime < threeTime) {
								shandianBulletTime++;
							} else {
								shandianBulletTime = 0;
								if (heroName == LIEYAN) {
									BulletContLieYan();
								} else if (heroName == SHANDIAN) {
									BulletCont();
								} else if (heroName == BINGYAN) {
									BulletContBingYan();
								}

								// Extra bullets are added after the ship's own volley, and only
								// while their counters are positive.
								bulletAttach();
								ShanDianBulletNum++;
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					} else {
						try {
							Thread.sleep(120);
						} catch (InterruptedException e) {
						}
					}
				}
			}

		};

	}

	/**
	 * With JgyrNum above 0, adds four HeroBulletJgyr from (heroX+15, heroY+40), with last
	 * arguments 1 to 4. With HmmcNum above 0, adds six HeroBulletHMMC: three from heroX and three
	 * from heroX+40, with last arguments 1 to 6. Each group plays its own sound.
	 */
	protected void bulletAttach() {
		if (JgyrNum > 0) {
			MyGameCanvas.heroSond.playPool(5);
			heroBullets.add(new HeroBulletJgyr(15, heroX + 15, heroY + 40, 0, 0, 1));
			heroBullets.add(new HeroBulletJgyr(15, heroX + 15, heroY + 40, 0, 0, 2));
			heroBullets.add(new HeroBulletJgyr(15, heroX + 15, heroY + 40, 0, 0, 3));
			heroBullets.add(new HeroBulletJgyr(15, heroX + 15, heroY + 40, 0, 0, 4));
		}
		if (HmmcNum > 0) {
			MyGameCanvas.heroSond.playPool(4);
			heroBullets.add(new HeroBulletHMMC(15, heroX, heroY, 0, 0, 1));
			heroBullets.add(new HeroBulletHMMC(15, heroX, heroY, 0, 0, 2));
			heroBullets.add(new HeroBulletHMMC(15, heroX, heroY, 0, 0, 3));

			heroBullets.add(new HeroBulletHMMC(15, heroX + 40, heroY, 0, 0, 4));
			heroBullets.add(new HeroBulletHMMC(15, heroX + 40, heroY, 0, 0, 5));
			heroBullets.add(new HeroBulletHMMC(15, heroX + 40, heroY, 0, 0, 6));
		}
	}

	/**
	 * Builds one BINGYAN volley. The bullet counts are 3, 3, 2, 4 and 6 for levels 1 to 5. Levels
	 * above 2 play a second sound. Levels 1 to 4 fire straight; level 5 adds spread with mirrored
	 * fifth arguments (2/-2, 12/-12).
	 */
	protected void BulletContBingYan() {
		MyGameCanvas.heroSond.playPool(2);
		if (BulletLV > 2) {
			MyGameCanvas.heroSond.playPool(3);
		}
		switch (BulletLV) {
		case 1:
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 20, heroY,
					BulletLV, 0, 1));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX, heroY, BulletLV,
					0, 1));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 40, heroY,
					BulletLV, 0, 1));
			break;
		case 2:
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 28, heroY,
					BulletLV, 0, 1));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 10,
					heroY + 30, BulletLV, 0, 1));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 45,
					heroY + 30, BulletLV, 0, 1));
			break;
		case 3:
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 10,
					heroY + 30, BulletLV, 0, 1));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 45,
					heroY + 30, BulletLV, 0, 1));
			break;
		case 4:
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 10,
					heroY + 30, BulletLV, 0, 1));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 45,
					heroY + 30, BulletLV, 0, 1));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX - 0,
					heroY + 50, BulletLV, 0, 1));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 55,
					heroY + 50, BulletLV, 0, 1));
			break;
		case 5:
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX - 0,
					heroY + 30, BulletLV, 1, 1));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 55,
					heroY + 30, BulletLV, 1, 1));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX - 10,
					heroY + 40, BulletLV, 2, 2));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 55,
					heroY + 40, BulletLV, -2, 2));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX - 10,
					heroY + 50, BulletLV, 12, 2));
			heroBullets.add(new HeroBulletBingYan(BulletSpeed, heroX + 55,
					heroY + 50, BulletLV, -12, 2));
			break;
		}
	}

	/**
	 * Builds one LIEYAN volley, using HeroBulletShanDian sizes for spacing. The bullet counts are
	 * 3, 3, 5, 6 and 7 for levels 1 to 5. At level 5 the last pair moves at BulletSpeed/3, which
	 * is about 11.7 with the starting speed of 35.
	 */
	protected void BulletContLieYan() {
		MyGameCanvas.heroSond.playPool(1);
		switch (BulletLV) {
		case 1:
			heroBullets.add(new HeroBulletLieYan(BulletSpeed, heroX, heroY,
					BulletLV, 0, 1));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed, heroX
					- HeroBulletShanDian.BulletSizX, heroY, BulletLV, 0, 1));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed, heroX
					+ HeroBulletShanDian.BulletSizX, heroY, BulletLV, 0, 1));
			break;
		case 2:
			heroBullets.add(new HeroBulletLieYan(BulletSpeed, heroX, heroY,
					BulletLV, 0, 1));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 2, heroX
					- HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 0, 1));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 2, heroX
					+ HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 0, 1));

			break;
		case 3:
			heroBullets.add(new HeroBulletLieYan(BulletSpeed, heroX, heroY,
					BulletLV, 0, 3));

			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 2, heroX
					- HeroBulletShanDian.BulletSizX / 2, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 2, 2));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 2, heroX
					+ HeroBulletShanDian.BulletSizX / 2, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -2, 2));

			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 4, heroX
					- HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 4, 2));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 4, heroX
					+ HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -4, 2));

			break;
		case 4:
			heroBullets.add(new HeroBulletLieYan(BulletSpeed, heroX
					- HeroBulletShanDian.BulletSizX / 3, heroY, BulletLV, 0, 3));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed, heroX
					+ HeroBulletShanDian.BulletSizX / 3, heroY, BulletLV, 0, 3));

			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 2, heroX
					- HeroBulletShanDian.BulletSizX / 2, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 2, 2));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 2, heroX
					+ HeroBulletShanDian.BulletSizX / 2, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -2, 2));

			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 4, heroX
					- HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 4, 2));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 4, heroX
					+ HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -4, 2));
			break;
		case 5:
			heroBullets.add(new HeroBulletLieYan(BulletSpeed, heroX, heroY,
					BulletLV, 0, 5));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 2, heroX
					+ HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 0, 3));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 2, heroX
					- HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 0, 3));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 4, heroX
					+ HeroBulletShanDian.BulletSizX * 2, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 0, 3));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed - 4, heroX
					- HeroBulletShanDian.BulletSizX * 2, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 0, 3));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed / 3, heroX
					- HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, 2, 4));
			heroBullets.add(new HeroBulletLieYan(BulletSpeed / 3, heroX
					+ HeroBulletShanDian.BulletSizX, heroY
					+ HeroBulletShanDian.BulletSizY, BulletLV, -2, 4));
			break;
		}
	}

	/**
	 * Adds two slow bullets (speed 8) at 30 units left and right of heroX, 50 units below heroY.
	 * Level 5 uses type 3 and level 4 uses type 4. Other levels add nothing.
	 */
	protected void addmissile() {
		if (BulletLV == 5) {
			heroBullets.add(new HeroBulletShanDian(8, heroX - 30, heroY + 50,
					BulletLV, 8, 3));
			heroBullets.add(new HeroBulletShanDian(8, heroX + 30, heroY + 50,
					BulletLV, 8, 3));
		} else if (BulletLV == 4) {
			heroBullets.add(new HeroBulletShanDian(8, heroX - 30, heroY + 50,
					BulletLV, 8, 4));
			heroBullets.add(new HeroBulletShanDian(8, heroX + 30, heroY + 50,
					BulletLV, 8, 4));
		}

	}

	/**
	 * Runs once per live frame, so the engine flames switch frames every frame.
	 */
	private void dealMove() {
		if (heroEffInt == 0)
			heroEffInt = 1;
		else
			heroEffInt = 0;
	}

	/**
	 * Draws the BINGYAN laser. For levels 3 to 5, the beam is clipped to the ship's width from
	 * heroY - jglength down to heroY, so it ends at the target found by bingyanjguang. A tip
	 * effect is drawn at the beam end and a muzzle effect near the ship. Level 2 draws nothing.
	 * Level 1 and any other level draw an unclipped beam at heroX+18.
	 */
	private void drawBulletbingyan(Canvas canvas) {
		switch (BulletLV) {
		case 2:
			break;
		case 3:
			canvas.save();
			canvas.clipRect(Utils.getContentW480(heroX), Utils.getContentH854(heroY
					- jglength), Utils.getContentW480(heroX + width), Utils.getContentH854(heroY));
			Utils.DrawPo(HeroHelp.jiguanghongse[jiguangrun], canvas, heroX - 4,
					heroY - jglength);
			canvas.restore();
			Utils.DrawPo(HeroHelp.effLaser[keffindext], canvas, heroX - 48,
					heroY - jglength - 80);
			Utils.DrawPo(HeroHelp.xiaoguohongse[jiguanglaunch], canvas,
					heroX - 68, heroY - 100);
			break;
		case 4:
			canvas.save();
			canvas.clipRect(Utils.getContentW480(heroX), Utils.getContentH854(heroY
					- jglength), Utils.getContentW480(heroX + width), Utils.getContentH854(heroY));
			Utils.DrawPo(HeroHelp.jiguangzise[jiguangrun], canvas, heroX,
					heroY - jglength);
			canvas.restore();

			Utils.DrawPo(HeroHelp.effLaser[keffindext], canvas, heroX - 48,
					heroY - jglength - 80);
			Utils.DrawPo(HeroHelp.xiaoguozise[jiguanglaunch], canvas,
					heroX - 68, heroY - 100);
			break;
		case 5:
			canvas.save();
			canvas.clipRect(Utils.getContentW480(heroX), Utils.getContentH854(heroY
					- jglength), Utils.getContentW480(heroX + width), Utils.getContentH854(heroY));
			Utils.DrawPo(HeroHelp.jiguanglanse[jiguangrun], canvas, heroX,
					heroY - jglength);
			canvas.restore();
			Utils.DrawPo(HeroHelp.effLaser[keffindext], canvas, heroX - 48,
					heroY - jglength - 80);
			Utils.DrawPo(HeroHelp.xiaoguolanse[jiguanglaunch], canvas,
					heroX - 68, heroY - 100);
			break;

		default:
			Utils.DrawPo(HeroHelp.jiguangzise[jiguangrun], canvas, heroX + 18,
					heroY - jglength);
			break;
		}
	}

	/**
	 * Walks both lists backward, so removing index i does not skip the next element. This draw
	 * pass is where dead bullets and finished effects leave their lists. Exceptions are ignored so
	 * that a concurrent change does not end the frame.
	 */
	private void drawBulletshandian(Canvas canvas) {
		for (int i = heroBullets.size() - 1; i >= 0; i--) {
			try {
				if (!heroBullets.get(i).isDie)
					heroBullets.get(i).draw(canvas);
				else
					heroBullets.remove(i);
			} catch (Exception e) {
			}
		}
		for (int i = effects.size() - 1; i >= 0; i--) {
			try {
				if (!effects.get(i).isRemove)
					effects.get(i).draw(canvas);
				else
					effects.remove(i);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Draws the body, then two copies of the current flame frame at the per-type offsets set in
	 * updateHeroDate.
	 */
	private void drawMoveBingYan(Canvas canvas) {
		Utils.DrawPo(HeroHelp.Herobingyanbm, canvas, heroX, heroY);
		Utils.DrawPo(HeroHelp.Herobingyanrunbm[heroEffInt], canvas, heroX
				+ heroRunEffX1, heroY + heroRunEffY1);
		Utils.DrawPo(HeroHelp.Herobingyanrunbm[heroEffInt], canvas, heroX
				+ heroRunEffX2, heroY + heroRunEffY2);
	}

	private void drawMoveLieYan(Canvas canvas) {
		Utils.DrawPo(HeroHelp.Heroliehuobm, canvas, heroX, heroY);
		Utils.DrawPo(HeroHelp.Heroliehuorunbm[heroEffInt], canvas, heroX
				+ heroRunEffX1, heroY + heroRunEffY1);
		Utils.DrawPo(HeroHelp.Heroliehuorunbm[heroEffInt], canvas, heroX
				+ heroRunEffX2, heroY + heroRunEffY2);
	}

	private void drawMoveShanDian(Canvas canvas) {
		Utils.DrawPo(HeroHelp.Heroshandianbm, canvas, heroX, heroY);
		Utils.DrawPo(HeroHelp.Heroshandiarunbm[heroEffInt], canvas, heroX
				+ heroRunEffX1, heroY + heroRunEffY1);
		Utils.DrawPo(HeroHelp.Heroshandiarunbm[heroEffInt], canvas, heroX
				+ heroRunEffX2, heroY + heroRunEffY2);
	}

	/**
	 * Every recognised ship type builds the same firing thread. It is not started here; deal
	 * starts it.
	 */
	public void Init() {
		ImageInit();
		ObjectValueInit();
		switch (heroName) {
		case LIEYAN:
			addBulletThread();
			break;
		case SHANDIAN:
			addBulletThread();
			break;
		case BINGYAN:
			addBulletThread();
			break;
		}
	}

	/**
	 * The update order matters. Fire timings are set before bullets move. setRectf runs before
	 * rectfNpc, so contact tests use this frame's position. bingyanjguang runs before setRectf, so
	 * the laser uses the previous frame's beam box. Tilt movement runs only when
	 * MenuView.isoperate is true; onDown handles touch only when it is false.
	 */
	public void deal() {
		if (threadStartTime < 30) {
			threadStartTime++;
			if (threadStartTime == 29) {
				bulletThread.start();
			}
		}
		if (isDie)
			Diedeal();
		else {
			updateHeroDate();
			switch (heroName) {
			case LIEYAN:
				Bulletdealshandian();
				break;
			case SHANDIAN:
				Bulletdealshandian();
				break;
			case BINGYAN:
				Bulletdealbingyan();
				Bulletdealshandian();
				bingyanjguang();
				break;
			}
			hpcontrol();
			dealMove();
			setRectf();
			rectfNpc();
			if (MenuView.isoperate)
				MoveOnSensor();
			accompany.deal();
			if (shield != null)
				shield.deal();
		}
	}

	/**
	 * Each frame, sets the flame offsets and the firing thread's delays from the ship type and
	 * BulletLV. For example, LIEYAN at level 2 has threeTime 25 and longTime 4, so it fires about
	 * every 260 ms and pauses about 50 ms more after every third volley. For BINGYAN it also sets
	 * the laser damage, which is 2 at levels 1 and 2 and equals the level above that.
	 */
	private void updateHeroDate() {
		switch (heroName) {
		case LIEYAN:
			heroRunEffX1 = 16;
			heroRunEffY1 = 85;
			heroRunEffX2 = 36;
			heroRunEffY2 = 85;
			switch (BulletLV) {
			case 1:
				threeTime = 50;
				longTime = 4;
				break;
			case 2:
				threeTime = 25;
				longTime = 4;
				break;
			case 3:
				threeTime = 30;
				longTime = 4;
				break;
			case 4:
				threeTime = 25;
				longTime = 4;
				break;
			case 5:
				threeTime = 30;
				longTime = 4;
				break;
			}
			break;
		case SHANDIAN:
			heroRunEffX1 = 18;
			heroRunEffY1 = 78;
			heroRunEffX2 = 37;
			heroRunEffY2 = 78;
			switch (BulletLV) {
			case 1:
				threeTime = 15;
				longTime = 80;
				break;
			case 2:
				threeTime = 15;
				longTime = 45;
				break;
			case 3:
				threeTime = 18;
				longTime = 40;
				break;
			case 4:
				threeTime = 20;
				longTime = 40;
				break;
			case 5:
				threeTime = 22;
				longTime = 40;
				break;
			}
			break;
		case BINGYAN:
			heroRunEffX1 = 18;
			heroRunEffY1 = 75;
			heroRunEffX2 = 37;
			heroRunEffY2 = 75;
			switch (BulletLV) {
			case 1:
				threeTime = 40;
				longTime = 4;
				gradeARPG.setLaserAtk(2);
				break;
			case 2:
				threeTime = 40;
				longTime = 4;
				gradeARPG.setLaserAtk(2);
				break;
			case 3:
				threeTime = 35;
				longTime = 4;
				gradeARPG.setLaserAtk(3);
				break;
			case 4:
				threeTime = 30;
				longTime = 4;
				gradeARPG.setLaserAtk(4);
				break;
			case 5:
				threeTime = 25;
				longTime = 4;
				gradeARPG.setLaserAtk(5);
				break;
			}
			break;
		}
		if (JgyrNum >= 0) {
			JgyrNum--;
		}
		if (HmmcNum >= 0) {
			HmmcNum--;
		}
	}

	/**
	 * Resets the beam to full height, then finds the first live NPC in array order whose hit box
	 * meets the beam. It shortens the beam to reach that NPC's point and takes laserAtk from it;
	 * only one NPC is hit per frame. For example, heroY 700 and an NPC point at y 300 give
	 * jglength 400. Every boss part that overlaps the beam costs its boss laserAtk, with no early
	 * exit, so two overlapping parts cost double.
	 */
	private void bingyanjguang() {
		jglength = 854;
		for (int i = 0; i < NPCManager.npc.length; i++) {
			if (NPCManager.npc[i] != null && !isDie && !NPCManager.npc[i].isDie) {
				if (Utils.rectf(jGRectFZD, NPCManager.npc[i].R_ishit)) {
					jglength = (heroY - NPCManager.npc[i].get_point()[1]);
					NPCManager.npc[i].hp -= gradeARPG.laserAtk;

					break;
				}
			}
		}
		if (SnakeView.boss != null) {
			for (int i = 0; i < SnakeView.boss.length; i++) {
				if (SnakeView.boss[i] != null && !SnakeView.boss[i].isPass) {
					for (int j = 0; j < SnakeView.boss[i].rectFboss.length; j++) {
						if (Utils.rectf(jGRectFZD, SnakeView.boss[i].rectFboss[j])) {
							if (ChooseView.level < 5) {
								jglength = (heroY - SnakeView.boss[i].get_point()[1]);
							}
							else {
								// From level 5 on, the beam stops at the bottom of the boss part,
								// converted back from screen to layout units.
								jglength = (heroY - Utils.RgetContentH854(SnakeView.boss[i].rectFboss[j].bottom));
							}
							SnakeView.boss[i].gradeArpg.Hp -= gradeARPG.laserAtk;
							
						}
					}
				}
			}
		}
	}

	/**
	 * Boss contact costs 100 before defense. It is checked only when conTime is above 5 and resets
	 * conTime to 0, so steady contact hurts about every seventh frame. Every part overlapping in
	 * that frame costs 100. Each overlapping live NPC costs 40 every frame, and loses HeroAtk * 2
	 * in return.
	 */
	private void rectfNpc() {
		if (conTime > 5) {
			if (SnakeView.boss != null) {
				for (int i = 0; i < SnakeView.boss.length; i++) {
					if (SnakeView.boss[i] != null && !SnakeView.boss[i].isPass)
						for (int j = 0; j < SnakeView.boss[i].rectFboss.length; j++) {
							if (Utils.rectf(HeroRectf, SnakeView.boss[i].rectFboss[j])) {
								HpAbate(100);
								conTime = 0;
							}
						}
				}
			}
		} else if (conTime < 1000)
			conTime++;
		for (int i = 0; i < NPCManager.npc.length; i++) {
			if (NPCManager.npc[i] != null && !isDie && !NPCManager.npc[i].isDie) {
				if (Utils.rectf(HeroRectf, NPCManager.npc[i].R_ishit)) {
					HpAbate(40);
					NPCManager.npc[i].hp -= gradeARPG.HeroAtk * 2;
				}
			}
		}
	}

	/*
	 * 主角的血量的控制
	 */
	private void hpcontrol() {
		// When health reaches 0, it is clamped to 0 and a spare life is used if there is one.
		// Otherwise message 18 is sent to the front of the handler queue and movement stops.
		// Either way the ship enters the death state.
		if (!isDie) {
			if (gradeARPG.Hp <= 0) {
				gradeARPG.Hp = 0;
				if (myLife > 0)
					myLife--;
				else {
					Message message = new Message();
					message.what = 18;
					MyGameCanvas.gameVa.handler
							.sendMessageAtFrontOfQueue(message);
					MyGameCanvas.ismove = false;
				}
				isDie = true;
				MyGameCanvas.bossSond.playPool(1);
			}
			// Below a tenth of maximum health, a shield lasting ShieldTime starts once per life.
			// isOne10 blocks repeats until ObjectValueInit clears it.
			if (gradeARPG.Hp / gradeARPG.Hp_Max < 0.1f && !isOne10) {
				isOne10 = true;
				shield = new Shield(gradeARPG.ShieldTime);
				gradeARPG.isShield = true;
			}
			// Regeneration starts once repairTime has counted down: 200 frames after spawning, or
			// 75 frames after the last hit. Then every frame adds Hp_Max * hpUpUp / 25 while below
			// maximum. For example, with Hp_Max 1000 and hpUpUp 0.01 that is 0.4 per frame.
			repairTime--;
			if (repairTime <= 0) {
				if (gradeARPG.Hp < gradeARPG.Hp_Max)
					gradeARPG.Hp += gradeARPG.Hp_Max * gradeARPG.hpUpUp / 25;
			}
		}
	}

	/**
	 * Steps through the death frames. On the last one, unless the game is lost, it makes
	 * BulletLV-1 random rolls, each of which may drop a crystal at the ship. It then respawns
	 * through ObjectValueInit, which clears isDie and resets the level to 2, and adds a 50-tick
	 * shield. When the game is lost, the ship stays on the last frame.
	 */
	private void Diedeal() {
		if (dieIndext < HeroHelp.dieCartoon.length - 1)
			dieIndext++;
		else {
			if (!UiView.isLost) {
				for (int i = 0; i < BulletLV-1; i++) {
					if(Utils.getRandom(0, 1)==1)
					SnakeView.crystalMsg.addwqsj(heroX, heroY, 0);
				}
				ObjectValueInit();
				shield = new Shield(50);
				gradeARPG.isShield = true;
			}
		}
	}

	/**
	 * The hit box is an inset of each ship's sprite, converted to screen units. When dead, it
	 * collapses to a zero-area rectangle so it meets nothing.
	 */
	private void setRectf() {
		if (isDie)
			HeroRectf.set(200, 800, 200, 800);
		else {
			switch (heroName) {
			case LIEYAN:
				HeroRectf.set(Utils.getContentW480(heroX + 16), Utils.getContentH854(heroY + 30),
						Utils.getContentW480(heroX + 56), Utils.getContentH854(heroY + 94));
				break;
			case SHANDIAN:
				HeroRectf.set(Utils.getContentW480(heroX + 16), Utils.getContentH854(heroY + 22),
						Utils.getContentW480(heroX + 59), Utils.getContentH854(heroY + 84));
				break;
			case BINGYAN:
				HeroRectf.set(Utils.getContentW480(heroX + 19), Utils.getContentH854(heroY + 25),
						Utils.getContentW480(heroX + 54), Utils.getContentH854(heroY + 90));
				jGRectFZD.set(Utils.getContentW480(heroX + 21),
						Utils.getContentH854(heroY - jglength - 10),
						Utils.getContentW480(heroX + 53),
						Utils.getContentH854(heroY));
				break;
			}
		}

	}

	/**
	 * While dying, every death frame except the last is drawn and the map blinks. The default
	 * branch covers SHANDIAN. BINGYAN draws its laser before the body, so the ship appears on top
	 * of the beam.
	 */
	public void draw(Canvas view) {
		if (isDie) {
			if (dieIndext < HeroHelp.dieCartoon.length - 1)
				Utils.DrawPo(HeroHelp.dieCartoon[dieIndext], view, heroX-65, heroY-49);
			SnakeView.map.isBlink = true;
		} else {
			switch (heroName) {
			case LIEYAN:
				drawMoveLieYan(view);
				drawBulletshandian(view);
				break;
			default:
				drawMoveShanDian(view);
				drawBulletshandian(view);
				break;
			case BINGYAN:
				drawBulletbingyan(view);
				drawMoveBingYan(view);
				drawBulletshandian(view);
				break;
			}
			accompany.draw(view);
			if (shield != null)
				shield.draw(view);
		}
	}

	/**
	 * Scales raw screen coordinates into KF_SW by KF_SH layout space before using them.
	 * ACTION_DOWN records the grab offset and ACTION_MOVE moves the ship unless the game is
	 * paused. Other actions are ignored.
	 */
	public void onDown(MotionEvent event) {
		if (!isDie && !MenuView.isoperate) {
			float x = event.getX() * MyGameCanvas.KF_SW / MyGameCanvas.SCREEN_WIDTH;
			float y = event.getY() * MyGameCanvas.KF_SH / MyGameCanvas.SCREEN_HEIGHT;
			int action = event.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				intervalX = x - heroX;
				intervalY = y - heroY;
				break;
			case MotionEvent.ACTION_MOVE:
				if(!MyGameCanvas.isPause)
				planeMove(x, y);
				break;
			}
		}

	}

	/**
	 * Follows the finger, keeping that offset and clamping to x in 0..410 and y in 0..720. The
	 * lower bound is checked while the ship is in the left or upper half of the 480x854 layout,
	 * and the upper bound otherwise.
	 */
	private void planeMove(float x, float y) {
		if (heroX < MyGameCanvas.KF_SW / 2) {
			if (x - intervalX > 0) {
				heroX = x - intervalX;
			} else
				heroX = 0;
		} else if (x - intervalX < 410) {
			heroX = x - intervalX;
		} else
			heroX = 410;
		if (heroY < MyGameCanvas.KF_SH / 2) {
			if (y - intervalY > 0) {
				heroY = y - intervalY;
			} else
				heroY = 0;
		} else if (y - intervalY < 720) {
			heroY = y - intervalY;
		} else
			heroY = 720;
	}

	/**
	 * 返回英雄的中心点坐标
	 * 
	 * @return x,y
	 */
	public int[] get_point() {
		// Uses the BINGYAN bitmap size for every ship type, as set in ObjectValueInit.
		return new int[] { (int) (heroX + width / 2), (int) (heroY + height / 2) };
	}

	/**
	 * 减血
	 * 
	 * @param abte
	 */
	public void HpAbate(float abte) {
		// A random shield may start first, in which case this hit does no damage. Otherwise damage
		// is reduced by the defense fraction; for example, 40 with defense 0.2 costs 32. Either
		// way, regeneration is held off for 75 frames.
		startshield();
		if (!gradeARPG.isShield) {
			gradeARPG.Hp -= abte - gradeARPG.defense * abte;
			SnakeView.map.isBlink = true;
		}
		repairTime = 75;
	}

	/**
	 * Rolls 0..1000 against atkShield * 100. For example, atkShield 0.2 gives a threshold of 20,
	 * so the shield starts when the roll is below 20. It starts a 50-tick shield only if none is
	 * active.
	 */
	private void startshield() {
		int temp = Utils.getRandom(0, 1000);
		int jv = (int) (gradeARPG.atkShield * 100);
		if (temp < jv) {
			if (!gradeARPG.isShield) {
				gradeARPG.isShield = true;
				shield = new Shield(50);
			}
		}
	}

	/**
	 * Moves by senSpeed per frame. X tilt above 0.5 moves left and below -0.5 moves right. Y tilt
	 * above 2 moves down and below 1 moves up, so values from 1 to 2 hold the ship still
	 * vertically. Edges are clamped to 0..410 and 0..720.
	 */
	private void MoveOnSensor() {
		if (SnakeView.Sensorx > 0.5) {
			if (heroX > 0) {
				heroX -= senSpeed;
			} else
				heroX = 0;
		} else if (SnakeView.Sensorx < -0.5) {
			if (heroX < 410)
				heroX += senSpeed;
			else
				heroX = 410;
		}
		if (SnakeView.Sensory > 2) {
			if (heroY < 720)
				heroY += senSpeed;
			else
				heroY = 720;
		} else if (SnakeView.Sensory < 1) {
			if (heroY > 0)
				heroY -= senSpeed;
			else
				heroY = 0;
		}
	}

}
