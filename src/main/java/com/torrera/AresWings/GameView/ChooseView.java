/*
 * Runs the level-selection screen and the hangar screen that follows it, where the player picks a
 * plane and a difficulty. A caller drives it by calling Deal each frame to advance animations,
 * Draw to paint the screen and Down for each touch. Which screen is active comes from isxianshi
 * plus flags in MenuView, so both screens share one object. Static fields such as level,
 * kind_plane and difficulty hold the choices made here. Star counts, level locks and the
 * third-plane lock are copied from Save by getDate.
 */
package com.torrera.AresWings.GameView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Message;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.gamesave.Save;
import com.torrera.AresWings.tools.Utils;

//=========================================================
/**
 * @功能描述 关卡选择界面
 */
//=========================================================
public class ChooseView {
	/**
	 * Screen positions of the three hangar planes; x stays fixed, and Deal moves only the y
	 * values.
	 */
	private int p1_x, p1_y, p2_x, p2_y, p3_x, p3_y;
	/**
	 * Starting a level sets it to 0, so a plane must be picked in the hangar before a difficulty.
	 * Difficulty taps are accepted only once it is 1, 2 or 3.
	 */
	public static byte kind_plane;// 选中的飞机，0代表未选
	public static boolean ondown = false;// 是否运动完毕
	/**
	 * Set by InitHangarImage after im_jiku is filled. Draw and Down switch from level selection to the
	 * hangar on it.
	 */
	public static boolean isxianshi = false;// 是否显示机库
	/**
	 * Hangar entry animation: x holds the three difficulty buttons sliding in from the left, y[0]
	 * and y[1] two panels falling from above with speeds in v, and y[2] the alpha the planes fade
	 * in with.
	 */
	public static float[] x, y, v;
	/**
	 * Stars earned per level, indexed level - 1; Draw shows stars only for the values 1, 2 and 3.
	 */
	public static int[] xingxing = new int[5];
	/**
	 * Indexed level - 1; true marks a level as locked, and Down ignores taps on a locked level.
	 */
	public static boolean[] lockChoose;
	/**
	 * 0 keeps the third plane locked (padlock drawn, tap posts message 16); 1 lets it be picked.
	 */
	public static int suo;
	/**
	 * One direction flag shared by all three planes, so a newly picked plane keeps the bob
	 * direction the previous one had.
	 */
	public int drsi;// 1代表下，0代表上
	// 图片数组
	private Bitmap[] im_choose, im_jiku;
	/**
	 * Ten slots holding five images, each stored twice, so every image stays on screen for two
	 * Deal ticks.
	 */
	private Bitmap[] gzs = new Bitmap[10];
	private int gzsIndext;
	private Bitmap bmPass;
	private int frameTick; // 帧计时
	/**
	 * Index into im_choose of the current spark frame, cycling through 15 to 23.
	 */
	private int fi_spak = 15;// 特效帧数
	// 旋转角度
	private int spinAngle1 = 0;
	private int spinAngle2 = 0;
	private int spinAngle3 = 0;
	private int spinAngle4 = 0;
	private int spinAngle5 = 0;
	/**
	 * Which level is selected; Down sets one and clears the other four, so at most one is true.
	 */
	private boolean xuan1 = false;// 是否选中
	private boolean xuan2 = false;
	private boolean xuan3 = false;
	private boolean xuan4 = false;
	private boolean xuan5 = false;
	/**
	 * Touch areas in screen pixels, checked by Down; indices 0 to 7 belong to level selection and
	 * 8 to 13 to the hangar.
	 */
	private RectF[] R_down;
	private Context context;
	public static boolean ishangar;
	public static boolean isChoose = false;
	/**
	 * Set to 1.0, 1.3 or 1.5 by the three hangar difficulty buttons.
	 */
	public static float difficulty;// 游戏难度
	/**
	 * 1 to 5, set when a selected level is started; Draw reads xingxing[level - 1], so it must be
	 * set before the hangar is drawn.
	 */
	public static int level;// 游戏关卡

	// 从Save文件中读取所需数据
	public static void getDate() {
		xingxing = Save.getxingxing();
		lockChoose = Save.getLvLock();
		suo = Save.getSuo();
	}

	/**
	 * InitImage loads on another thread, so im_choose is not ready when the constructor returns;
	 * isChoose turns true only once loading ends.
	 */
	public ChooseView(Context _context) {
		context = _context;
		InitImage();
		// 初始位置
		InitObject();
		// 获取数据
		getDate();
		R_down = new RectF[14];
		R_down[0] = new RectF(98, 226, 266, 292);// shangdian
		R_down[1] = new RectF(12, 31, 183, 200);// 第一关
		R_down[2] = new RectF(252, 79, 421, 253);// 第二关
		R_down[3] = new RectF(304, 316, 480, 488);// 第三关
		R_down[4] = new RectF(304, 537, 480, 711);// 第四关
		R_down[5] = new RectF(25, 599, 202, 768);// 第五关
		R_down[6] = new RectF(0, 783, 214, 854);// 返回
		R_down[7] = new RectF(266, 783, 480, 854);// 开始
		R_down[8] = new RectF(50, 135, 155, 380);// 第一种飞机
		R_down[9] = new RectF(185, 135, 290, 380);// 第二种飞机
		R_down[10] = new RectF(320, 135, 425, 380);// 第三种飞机
		R_down[11] = new RectF(125, 515, 350, 590);// 普通难度(IN 机库)
		R_down[12] = new RectF(125, 615, 350, 690);// 恶梦难度(IN 机库)
		R_down[13] = new RectF(125, 715, 350, 790);// 地狱难度(IN 机库)
	}

	// 初始赋值
	public void InitObject() {
		p1_x = 75;
		p1_y = 237;
		p2_x = 210;
		p2_y = 250;
		p3_x = 342;
		p3_y = 243;
		ondown = false;
		isxianshi = false;
		// Different start offsets stagger the buttons: at 30 px per tick the first reaches 128
		// after 12 ticks (-224 + 360 = 136, clamped), the second after 18 and the third after 25.
		x = new float[] { -224, -400, -600 };
		y = new float[] { -321, -500, 0 };
		v = new float[] { 10, 10, 10 };
	}

	/**
	 * Advances one frame of animation for whichever screen is active; Draw only reads the values
	 * updated here.
	 */
	public void Deal() {
		if (!isxianshi) {// 当没有进入机库时，播放上面的特效
			// The spark frame moves on every 5 ticks; once it reaches 23 the next call resets it
			// to 15, so frame 23 is held far shorter than the others.
			if (fi_spak < 23) {
				frameTick++;
				if (frameTick >= 5) {
					fi_spak++;
					frameTick = 0;
				}
			} else {
				fi_spak = 15;
			}
			if (xuan1) {
				spinAngle1 += 10;
			}
			if (xuan2) {
				spinAngle2 += 10;
			}
			if (xuan3) {
				spinAngle3 += 10;
			}
			if (xuan4) {
				spinAngle4 += 10;
			}
			if (xuan5) {
				spinAngle5 += 10;
			}
		} else if ((isxianshi) && (!MenuView.in_Hangar)) {
			for (int i = 0; i < 3; i++) {
				x[i] += 30;
				if (x[i] >= 128) {
					x[i] = 128;
				}
			}
			// The top panel accelerates by 2 per tick; after it lands at 112, each tick resets
			// v[0] to 10 so it stays clamped.
			y[0] += v[0];
			v[0] += 2;
			if (y[0] >= 112) {
				y[0] = 112;
				v[0] = 10;
				// The planes fade in only after the panel has landed: alpha rises 10 per tick,
				// from 0 to 255 in 26 ticks, and only then is ondown set, which Down needs before
				// it accepts hangar taps.
				y[2] += v[2];
				if (y[2] >= 255) {
					y[2] = 255;
					v[2] = 0;
					ondown = true;
				}
			}
			y[1] += v[1];
			v[1] += 2;
			if (y[1] >= 35) {
				y[1] = 35;
				v[1] = 0;
			}
		}
		// The selected plane bobs 2 px per tick between 170 and 220; an unselected plane sinks
		// back to 220 and stays there. Planes start at 237, 250 and 243, below that limit, so they
		// keep their start height until first picked.
		if (kind_plane == 1) {
			if (drsi == 0) {
				if (p1_y > 170) {
					p1_y -= 2;
				} else {
					drsi = 1;
				}
			} else {
				if (p1_y < 220) {
					p1_y += 2;
				} else {
					drsi = 0;
				}
			}
		} else {
			if (p1_y < 220) {
				p1_y += 2;
			}
		}
		if (kind_plane == 2) {
			if (drsi == 0) {
				if (p2_y > 170) {
					p2_y -= 2;
				} else {
					drsi = 1;
				}
			} else {
				if (p2_y < 220) {
					p2_y += 2;
				} else {
					drsi = 0;
				}
			}
		} else {
			if (p2_y < 220) {
				p2_y += 2;
			}
		}
		if (kind_plane == 3) {
			if (drsi == 0) {
				if (p3_y > 170) {
					p3_y -= 2;
				} else {
					drsi = 1;
				}
			} else {
				if (p3_y < 220) {
					p3_y += 2;
				} else {
					drsi = 0;
				}
			}
		} else {
			if (p3_y < 220) {
				p3_y += 2;
			}
		}
		// Cycles the ten gzs slots, 0 to 9 and back to 0.
		if (gzsIndext < gzs.length - 1) {
			gzsIndext++;
		} else {
			gzsIndext = 0;
		}
	}

	/**
	 * Paints the level map when isxianshi is false and the hangar otherwise; it needs the matching
	 * image array loaded first.
	 */
	public void Draw(Canvas canvas) {
		if (!isxianshi) {
			Utils.Draw(im_choose[0], canvas, 0, 0);// 背景
			Utils.Draw(im_choose[fi_spak], canvas, 18, 221);// 特效
			Utils.Draw(MenuView.im_menu[11], canvas, 0, 790);
			Utils.Draw(MenuView.im_menu[12], canvas, 300, 790);
			Utils.DrawRotate(im_choose[5], canvas, 25, 49, 0);
			Utils.DrawRotate(im_choose[6], canvas, 267, 98, 0);
			Utils.DrawRotate(im_choose[7], canvas, 320, 338, 0);
			Utils.DrawRotate(im_choose[8], canvas, 306, 564, 0);
			Utils.DrawRotate(im_choose[9], canvas, 41, 619, 0);
			Utils.Draw(gzs[gzsIndext], canvas, 96, 227);
			// 画星星
			Utils.Draw(im_choose[1], canvas, 55, 150);
			if (xingxing[0] == 1) {
				Utils.Draw(im_choose[2], canvas, 59, 153);
			}
			if (xingxing[0] == 2) {
				Utils.Draw(im_choose[2], canvas, 59, 153);
				Utils.Draw(im_choose[2], canvas, 81, 153);
			}
			if (xingxing[0] == 3) {
				Utils.Draw(im_choose[2], canvas, 59, 153);
				Utils.Draw(im_choose[2], canvas, 81, 153);
				Utils.Draw(im_choose[2], canvas, 103, 153);
			}
			Utils.Draw(im_choose[1], canvas, 308, 195);
			if (xingxing[1] == 1) {
				Utils.Draw(im_choose[2], canvas, 312, 198);
			}
			if (xingxing[1] == 2) {
				Utils.Draw(im_choose[2], canvas, 312, 198);
				Utils.Draw(im_choose[2], canvas, 334, 198);
			}
			if (xingxing[1] == 3) {
				Utils.Draw(im_choose[2], canvas, 312, 198);
				Utils.Draw(im_choose[2], canvas, 334, 198);
				Utils.Draw(im_choose[2], canvas, 356, 198);
			}
			Utils.Draw(im_choose[1], canvas, 358, 435);
			if (xingxing[2] == 1) {
				Utils.Draw(im_choose[2], canvas, 362, 438);
			}
			if (xingxing[2] == 2) {
				Utils.Draw(im_choose[2], canvas, 362, 438);
				Utils.Draw(im_choose[2], canvas, 384, 438);
			}
			if (xingxing[2] == 3) {
				Utils.Draw(im_choose[2], canvas, 362, 438);
				Utils.Draw(im_choose[2], canvas, 384, 438);
				Utils.Draw(im_choose[2], canvas, 406, 438);
			}
			Utils.Draw(im_choose[1], canvas, 353, 650);
			if (xingxing[3] == 1) {
				Utils.Draw(im_choose[2], canvas, 357, 653);
			}
			if (xingxing[3] == 2) {
				Utils.Draw(im_choose[2], canvas, 357, 653);
				Utils.Draw(im_choose[2], canvas, 379, 653);
			}
			if (xingxing[3] == 3) {
				Utils.Draw(im_choose[2], canvas, 357, 653);
				Utils.Draw(im_choose[2], canvas, 379, 653);
				Utils.Draw(im_choose[2], canvas, 401, 653);
			}
			Utils.Draw(im_choose[1], canvas, 80, 720);
			if (xingxing[4] == 1) {
				Utils.Draw(im_choose[2], canvas, 84, 723);
			}
			if (xingxing[4] == 2) {
				Utils.Draw(im_choose[2], canvas, 84, 723);
				Utils.Draw(im_choose[2], canvas, 106, 723);
			}
			if (xingxing[4] == 3) {
				Utils.Draw(im_choose[2], canvas, 84, 723);
				Utils.Draw(im_choose[2], canvas, 106, 723);
				Utils.Draw(im_choose[2], canvas, 128, 723);
			}
			// 画锁
			if (lockChoose[1]) {
				Utils.Draw(im_choose[4], canvas, 285, 115);
			}
			if (lockChoose[2]) {
				Utils.Draw(im_choose[4], canvas, 338, 358);
			}
			if (lockChoose[3]) {
				Utils.Draw(im_choose[4], canvas, 331, 585);
			}
			if (lockChoose[4]) {
				Utils.Draw(im_choose[4], canvas, 65, 638);
			}
			// 画旋转图标
			Utils.DrawRotate(im_choose[3], canvas, 11, 31, spinAngle1);
			Utils.DrawRotate(im_choose[3], canvas, 253, 80, spinAngle2);
			Utils.DrawRotate(im_choose[3], canvas, 306, 320, spinAngle3);
			Utils.DrawRotate(im_choose[3], canvas, 290, 537, spinAngle4);
			Utils.DrawRotate(im_choose[3], canvas, 30, 601, spinAngle5);
			// The selected level also shows its detail panel, im_choose[10] to [14].
			if (xuan1) {
				Utils.Draw(im_choose[10], canvas, 5, 296);
			}
			if (xuan2) {
				Utils.Draw(im_choose[11], canvas, 0, 290);
			}
			if (xuan3) {
				Utils.Draw(im_choose[12], canvas, 0, 296);
			}
			if (xuan4) {
				Utils.Draw(im_choose[13], canvas, 0, 296);
			}
			if (xuan5) {
				Utils.Draw(im_choose[14], canvas, 0, 286);
			}
		} else {
			Utils.Draw(im_jiku[0], canvas, 0, 0);// 机库
			Utils.Draw(im_jiku[6], canvas, 20, y[0]);
			Utils.Draw(im_jiku[7], canvas, 0, y[1]);
			Utils.Draw(im_jiku[1], canvas, x[0], 515);
			// A pass mark shows on each difficulty the star count reaches: 2 stars marks normal
			// and nightmare but not hell. The marks ride along with their sliding buttons.
			if (xingxing[level - 1] >= 1) {
				Utils.Draw(bmPass, canvas, x[0] + 190, 541);
			}
			Utils.Draw(im_jiku[2], canvas, x[1], 616);
			if (xingxing[level - 1] >= 2) {
				Utils.Draw(bmPass, canvas, x[1] + 190, 656);
			}
			Utils.Draw(im_jiku[3], canvas, x[2], 717);
			if (xingxing[level - 1] >= 3) {
				Utils.Draw(bmPass, canvas, x[2] + 190, 758);
			}
			// 飞机
			Paint paint = Utils.p;
			paint.setAlpha((int) y[2]);
			Utils.Draw(im_jiku[8], canvas, p1_x, p1_y);
			Utils.Draw(im_jiku[9], canvas, p2_x, p2_y);
			Utils.Draw(im_jiku[10], canvas, p3_x, p3_y);
			// The selected plane gets a frame and two flame sprites at fixed offsets from its
			// moving position.
			if (kind_plane == 1) {
				Utils.Draw(im_jiku[4], canvas, 50, 130);
				Utils.Draw(im_jiku[11], canvas, p1_x + 16, p1_y + 85);
				Utils.Draw(im_jiku[11], canvas, p1_x + 36, p1_y + 85);
			}
			if (kind_plane == 2) {
				Utils.Draw(im_jiku[4], canvas, 186, 130);
				Utils.Draw(im_jiku[13], canvas, p2_x + 18, p2_y + 78);
				Utils.Draw(im_jiku[13], canvas, p2_x + 37, p2_y + 78);
			}
			if (kind_plane == 3) {
				Utils.Draw(im_jiku[4], canvas, 320, 130);
				Utils.Draw(im_jiku[15], canvas, p3_x + 18, p3_y + 75);
				Utils.Draw(im_jiku[15], canvas, p3_x + 37, p3_y + 75);
			}
			if (suo == 0) {// 判断第3架飞机是否锁住
				Utils.Draw(im_jiku[5], canvas, 350, 275);
			}
			paint.reset();
		}
	}

	/**
	 * Handles one touch in screen pixels for whichever screen is active. Each handled tap plays
	 * sound 5 and changes only static flags; the frame loop acts on them later.
	 */
	public void Down(float ex, float ey) {
		// 选关界面
		if ((!isxianshi && !MenuView.in_Hangar) && (!MenuView.in_Choose)
				&& !MenuView.in_skill) {
			// The shop tap loads the shop images only the first time, while SkillView.isskill is
			// false.
			if (R_down[0].contains(ex, ey)) {// shangdian
				if (!SkillView.isskill) {
					SkillView.InitImage();// 首次进入商店时加载图片
				}
				MenuView.backup = false;
				MenuView.m_spik = 4;
				MenuView.in_skill = true;
				MyGameCanvas.uiSond.playPool(5);
			}
			if (R_down[6].contains(ex, ey)) {// backgo 返回主界面
				MenuView.logostate = MenuView.Menu_INIT;
				MenuView.fm = 0;
				MenuView.isplay = false;
				MenuView.feiji_fi1 = 2;
				MyGameCanvas.uiSond.playPool(5);
			}
			// Start does nothing without a selected level, but the sound plays either way. Each
			// start resets kind_plane to 0, enters the hangar and calls InitObject.
			if (R_down[7].contains(ex, ey)) {// startgame 开始游戏
				if (xuan1 || xuan2 || xuan3 || xuan4 || xuan5) {
					if (xuan1) {
						level = 1;
						kind_plane = 0;
						MenuView.in_Hangar = true;
						MenuView.backup = false;
						MenuView.m_spik = 1;
						InitObject();
					}
					if (xuan2) {
						// Level 2 can start only once Save.getAllLv() is non-zero; otherwise
						// message 17 goes to the front of the handler's queue and ismove is
						// cleared.
						if (Save.getAllLv() == 0) {
							Message message = new Message();
							message.what = 17;
							MyGameCanvas.gameVa.handler
									.sendMessageAtFrontOfQueue(message);
							MyGameCanvas.ismove = false;
						} else {
							level = 2;
							kind_plane = 0;
							MenuView.in_Hangar = true;
							MenuView.backup = false;
							MenuView.m_spik = 1;
							InitObject();
						}
					}
					if (xuan3) {
						level = 3;
						kind_plane = 0;
						MenuView.in_Hangar = true;
						MenuView.backup = false;
						MenuView.m_spik = 1;
						InitObject();
					}
					if (xuan4) {
						level = 4;
						kind_plane = 0;
						MenuView.in_Hangar = true;
						MenuView.backup = false;
						MenuView.m_spik = 1;
						InitObject();
					}
					if (xuan5) {
						level = 5;
						kind_plane = 0;
						MenuView.in_Hangar = true;
						MenuView.backup = false;
						MenuView.m_spik = 1;
						InitObject();
					}
				}
				MyGameCanvas.uiSond.playPool(5);
			}
			if (R_down[1].contains(ex, ey)) {// 选择第一关
				if (!lockChoose[0]) {
					xuan1 = true;
					xuan5 = false;
					xuan4 = false;
					xuan3 = false;
					xuan2 = false;
					MyGameCanvas.uiSond.playPool(5);
				}
			}
			if (R_down[2].contains(ex, ey)) {// 选择第二关
				if (!lockChoose[1]) {
					xuan2 = true;
					xuan5 = false;
					xuan4 = false;
					xuan3 = false;
					xuan1 = false;
					MyGameCanvas.uiSond.playPool(5);
				}
			}
			if (R_down[3].contains(ex, ey)) {// 选择第三关
				if (!lockChoose[2]) {
					xuan3 = true;
					xuan5 = false;
					xuan4 = false;
					xuan1 = false;
					xuan2 = false;
					MyGameCanvas.uiSond.playPool(5);
				}
			}
			if (R_down[4].contains(ex, ey)) {// 选择第四关
				if (!lockChoose[3]) {
					xuan4 = true;
					xuan5 = false;
					xuan1 = false;
					xuan3 = false;
					xuan2 = false;
					MyGameCanvas.uiSond.playPool(5);
				}
			}
			if (R_down[5].contains(ex, ey)) {// 选择第五关
				if (!lockChoose[4]) {
					xuan5 = true;
					xuan1 = false;
					xuan4 = false;
					xuan3 = false;
					xuan2 = false;
					MyGameCanvas.uiSond.playPool(5);
				}
			}
		} else if ((isxianshi) && (!MenuView.in_Talk) && (!MenuView.in_Hangar)
				&& (ondown)) {
			if (R_down[8].contains(ex, ey)) {
				MyGameCanvas.uiSond.playPool(5);
				kind_plane = 1;
			} else if (R_down[9].contains(ex, ey)) {
				MyGameCanvas.uiSond.playPool(5);
				kind_plane = 2;
			} else if (R_down[10].contains(ex, ey) && suo == 1) {
				MyGameCanvas.uiSond.playPool(5);
				kind_plane = 3;
			} else if (R_down[10].contains(ex, ey) && suo == 0) {
				Message message = new Message();
				message.what = 16;
				MyGameCanvas.gameVa.handler.sendMessageAtFrontOfQueue(message);
				MyGameCanvas.ismove = false;
			} else if (R_down[11].contains(ex, ey)) {
				if (!MenuView.in_Choose) {
					if (kind_plane == 1 || kind_plane == 2 || kind_plane == 3) {
						difficulty = 1.0f;
						MenuView.in_Talk = true;
						MenuView.m_spik = 2;
						MyGameCanvas.uiSond.playPool(5);
					}
				}
			} else if (R_down[12].contains(ex, ey)) {
				if (!MenuView.in_Choose) {
					if (kind_plane == 1 || kind_plane == 2 || kind_plane == 3) {
						difficulty = 1.3f;
						MenuView.in_Talk = true;
						MenuView.m_spik = 2;
						MyGameCanvas.uiSond.playPool(5);
					}
				}
			} else if (R_down[13].contains(ex, ey)) {
				if (!MenuView.in_Choose) {
					if (kind_plane == 1 || kind_plane == 2 || kind_plane == 3) {
						difficulty = 1.5f;
						MenuView.in_Talk = true;
						MenuView.m_spik = 2;
						MyGameCanvas.uiSond.playPool(5);
					}
				}
			}
		}
	}

	/**
	 * Loads the level-screen images on a new thread, so this returns at once; isChoose is set
	 * last, after every image is assigned.
	 */
	public void InitImage() {
		new Thread() {

			@Override
			public void run() {
				im_choose = new Bitmap[24];
				im_choose[0] = Utils.getResourceImage(context,
						R.drawable.c_beijing);
				im_choose[1] = Utils.getResourceImage(context,
						R.drawable.c_xxkuang);
				im_choose[2] = Utils.getResourceImage(context,
						R.drawable.c_xingxing);
				im_choose[3] = Utils.getResourceImage(context,
						R.drawable.c_shangdian);
				im_choose[4] = Utils.getResourceImage(context, R.drawable.c_suo);
				im_choose[5] = Utils.getResourceImage(context,
						R.drawable.c_level11);
				im_choose[6] = Utils.getResourceImage(context,
						R.drawable.c_level22);
				im_choose[7] = Utils.getResourceImage(context,
						R.drawable.c_level33);
				im_choose[8] = Utils.getResourceImage(context,
						R.drawable.c_level44);
				im_choose[9] = Utils.getResourceImage(context,
						R.drawable.c_level55);
				im_choose[10] = Utils.getResourceImage(context,
						R.drawable.c_level1);
				im_choose[11] = Utils.getResourceImage(context,
						R.drawable.c_level2);
				im_choose[12] = Utils.getResourceImage(context,
						R.drawable.c_level3);
				im_choose[13] = Utils.getResourceImage(context,
						R.drawable.c_level4);
				im_choose[14] = Utils.getResourceImage(context,
						R.drawable.c_level5);
				im_choose[15] = Utils.getResourceImage(context,
						R.drawable.c_spak1);
				im_choose[16] = Utils.getResourceImage(context,
						R.drawable.c_spak2);
				im_choose[17] = Utils.getResourceImage(context,
						R.drawable.c_spak3);
				im_choose[18] = Utils.getResourceImage(context,
						R.drawable.c_spak4);
				im_choose[19] = Utils.getResourceImage(context,
						R.drawable.c_spak5);
				im_choose[20] = Utils.getResourceImage(context,
						R.drawable.c_spak6);
				im_choose[21] = Utils.getResourceImage(context,
						R.drawable.c_spak7);
				im_choose[22] = Utils.getResourceImage(context,
						R.drawable.c_spak8);
				im_choose[23] = Utils.getResourceImage(context,
						R.drawable.c_spak9);
				// Each image is stored in two slots, so the ten-slot cycle in Deal shows it for
				// two ticks.
				gzs[0] = gzs[1] = Utils.getResourceImage(context,
						R.drawable.gzs1);
				gzs[2] = gzs[3] = Utils.getResourceImage(context,
						R.drawable.gzs2);
				gzs[4] = gzs[5] = Utils.getResourceImage(context,
						R.drawable.gzs3);
				gzs[6] = gzs[7] = Utils.getResourceImage(context,
						R.drawable.gzs4);
				gzs[8] = gzs[9] = Utils.getResourceImage(context,
						R.drawable.gzs5);
				bmPass = Utils.getResourceImage(context, R.drawable.biaosi);
				isChoose = true;
			}

		}.start();
	}

	/**
	 * Loads the hangar images on the calling thread, blocking until all are read. It sets the
	 * flags only at the end, so Draw switches to the hangar only once im_jiku is complete.
	 */
	public void InitHangarImage() {
		{
			im_jiku = new Bitmap[17];
			im_jiku[0] = Utils.getResourceImage(context, R.drawable.jk_bj);
			im_jiku[1] = Utils.getResourceImage(context, R.drawable.jk_putong);
			im_jiku[2] = Utils.getResourceImage(context, R.drawable.jk_emeng);
			im_jiku[3] = Utils.getResourceImage(context, R.drawable.jk_diyu);
			im_jiku[4] = Utils.getResourceImage(context, R.drawable.jk_kuang);
			im_jiku[5] = Utils.getResourceImage(context, R.drawable.jk_suo);
			im_jiku[6] = Utils.getResourceImage(context, R.drawable.jk_mb);
			im_jiku[7] = Utils.getResourceImage(context, R.drawable.jk_jk);
			// Indices 8 to 10 hold the three planes, and 11, 13 and 15 are the flames Draw uses
			// for planes 1, 2 and 3.
			im_jiku[8] = Utils.getResourceImage(context, R.drawable.player1);
			im_jiku[9] = Utils.getResourceImage(context, R.drawable.player2);
			im_jiku[10] = Utils.getResourceImage(context, R.drawable.player3);
			im_jiku[11] = Utils.getResourceImage(context,
					R.drawable.lieyanhuo1);
			im_jiku[12] = Utils.getResourceImage(context,
					R.drawable.lieyanhuo2);
			im_jiku[13] = Utils.getResourceImage(context,
					R.drawable.shandianhuo1);
			im_jiku[14] = Utils.getResourceImage(context,
					R.drawable.shandianhuo2);
			im_jiku[15] = Utils.getResourceImage(context,
					R.drawable.bingyanhuo1);
			im_jiku[16] = Utils.getResourceImage(context,
					R.drawable.bingyanhuo2);
			ishangar = true;
			isxianshi = true;
		}
	}
}
