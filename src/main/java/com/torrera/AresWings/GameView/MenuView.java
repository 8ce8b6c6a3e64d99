/*
 * Drives the game's front-end screens: the main menu, help, settings, high-score board, quit
 * prompt, the level-select host and the pre-level story scene, plus a closing-door transition
 * between them. The static logostate picks the screen. Deal advances that screen's per-frame state
 * and Draw paints it, so both are called each frame from outside. onDown scales each touch to
 * design coordinates and routes it to the handler for the same screen. Much of the state is static
 * and shared with ChooseView, MyGameCanvas and others through fields such as backup, m_spik and
 * the in_ flags. Images load in the constructor; the story and digit images load on a background
 * thread that sets spakLoaded when done.
 */
package com.torrera.AresWings.GameView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameState;
import com.torrera.AresWings.MainActivity;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.gamesave.Save;
import com.torrera.AresWings.tools.Utils;

public class MenuView {

	/**
	 * Screen codes stored in logostate and switched on by Deal, Draw and onDown.
	 */
	public static final byte Menu_INIT = 17;
	public static final byte Menu_HELP = 18;
	public static final byte Menu_SET = 19;
	public static final byte Menu_CHOOSE = 20;
	public static final byte Menu_DRAMA = 21;
	public static final byte Menu_WIN = 22;
	public static final byte Menu_LOST = 23;
	public static final byte Menu_QUIT = 24;
	public static final byte Menu_LOGO = 25;
	public static final byte Menu_INTEGRAL = 32;

	/**
	 * Current screen; it is static so other classes can switch screens, and the constructor sets
	 * it to Menu_INIT.
	 */
	public static int logostate;

	/**
	 * Rotation angles in degrees for the two ring images on the main menu; deal_init turns the
	 * first up by 5 and the second down by 6 per frame, so they spin in opposite directions.
	 */
	private int rotateAngle1, rotateAngle2;
	/**
	 * While any of in_Talk, in_Hangar, in_skill or in_Choose is set, Deal runs the door
	 * transition; Deal_change clears all four once the doors are fully open. isplay blocks further
	 * main-menu taps after Start is pressed.
	 */
	public static boolean in_Talk, in_Hangar, in_skill, in_Choose, isplay;
	/**
	 * ImageInit fills im_menu with 15 menu images; bitmapNum holds the digit images 0 to 9 for the
	 * score board and is filled on the loader thread.
	 */
	public static Bitmap[] im_menu,bitmapNum = new Bitmap[10];
	/**
	 * Touch rectangles in design coordinates: 0 to 4 are the main-menu buttons (settings, help,
	 * scores, exit, start), 5 and 6 the quit prompt, 8 the story skip button, and 9 to 12 the
	 * settings options.
	 */
	public static RectF[] R_down;

	/**
	 * Top and bottom door panels of the transition, and the loading label drawn on the bottom
	 * panel.
	 */
	private static Bitmap im_change1, im_change2,loding;
	/**
	 * Vertical positions of the two door panels: the top one moves between -500 (open) and -66
	 * (closed), the bottom one between 854 (open) and 423 (closed).
	 */
	private static float change_y1, change_y2;
	/**
	 * Direction of the door transition: false closes the doors and true opens them; MenuValueInit
	 * starts it at true.
	 */
	public static boolean backup;
	/**
	 * door_v is the closing speed in pixels per frame and resets to 10; door_t counts the frames
	 * the doors stay shut; m_spik selects what Deal_change does once they are shut.
	 */
	public static int door_v, door_t, m_spik;
	public static ChooseView choose;
	/**
	 * Current plane frame on the idle main menu; it alternates between im_menu[2] and im_menu[3].
	 */
	public static int feiji_fi1 = 2;
	/**
	 * Frame indexes into planImage and fireImage for the take-off and flame animations.
	 */
	private int feiji_fi2 = 0, feiji_fi3 = 0;
	public Context context;
	/**
	 * isoperate records which of the two settings options is chosen and sound whether sound is on;
	 * only downSet sets them in this class.
	 */
	public static boolean isoperate, sound;
	public static int fm = 0;// 0表示首页,1表示进入游戏的飞机和开始的Button,2表示火焰

	/**
	 * Help-page scroll state: help_iy is the image offset, my the latest finger y, ty the y seen
	 * on the previous frame, and vy the scroll speed per frame.
	 */
	float help_iy, my, ty, vy;
	/**
	 * True while a finger is down on the help page.
	 */
	boolean isMove;
	/**
	 * 菜单飞机动画、火焰和剧情图片的存储数组
	 */
	private Bitmap[] planImage, fireImage,im_juqing;
	/**
	 * Set once Image_spakInit has loaded every story and score image.
	 */
	private volatile boolean spakLoaded;

	/**
	 * Per-level frame counters for the story scene, indexed by level minus one.
	 */
	private int[] juqing_t = new int[5];
	
	//得到最高分数组
	public static int[] MaxPoint = new int[5];

	/**
	 * Loads everything through ObjectInit, then opens on the main menu.
	 */
	public MenuView(Context _context) {

		context = _context;
		ObjectInit(context);

		logostate = Menu_INIT;
	}

	/**
	 * ChooseView is built first. ImageInit loads synchronously so the main menu and doors can draw
	 * at once, while Image_spakInit returns before its images exist.
	 */
	public void ObjectInit(Context context) {
		choose = new ChooseView(context);
		MenuValueInit();
		ImageInit(context);
		Image_spakInit(context);
		getpoint();
	}

	/**
	 * 读取最高分
	 */
	private void getpoint() {
		// Replaces the array itself with whatever Save.getMaxPoint returns, so draw_integral reads
		// indices 0 to 4 from that result, not from the five-slot array created at declaration.
		MaxPoint=Save.getMaxPoint();
	}

	public void MenuValueInit() {

		// Thirteen button rectangles in design coordinates, tested against the scaled touch points
		// from onDown.
		R_down = new RectF[13];
		// =========== 按钮区域 ============//
		R_down[0] = new RectF(18, 776, 85, 854);
		R_down[1] = new RectF(127, 776, 198, 854);
		R_down[2] = new RectF(279, 776, 349, 854);
		R_down[3] = new RectF(387, 776, 456, 854);
		R_down[4] = new RectF(162, 533, 322, 690);
		R_down[5] = new RectF(115, 490, 153, 530);
		R_down[6] = new RectF(330, 490, 370, 530);
		R_down[7] = new RectF(241, 556, 443, 632);
		R_down[8] = new RectF(338, 584, 480, 646);
		R_down[9] = new RectF(155, 535, 327, 595);
		R_down[10] = new RectF(155, 620, 327, 680);
		R_down[11] = new RectF(125, 445, 180, 500);
		R_down[12] = new RectF(300, 445, 360, 500);

		// The doors start fully open with backup true, so the first Deal_change pass finds them
		// open, clears the in_ flags and sets backup false.
		change_y1 = -500;
		change_y2 = 854;
		backup = true;
		door_v = 10;

	}

	/**
	 * Advances one frame of the current screen. Menu_SET, Menu_QUIT and Menu_INTEGRAL have no
	 * per-frame state, so nothing runs for them.
	 */
	public void Deal() {
		// 根据指定不同的状态来更新数据
		switch (logostate) {

		// ======== main menu ========//
		case Menu_INIT:
			deal_init();
			break;
		// =======help========//
		case Menu_HELP:
			deal_help();
			break;
		// =========settings========//
		case Menu_SET:

			break;
		// The door transition runs only while one of the in_ flags is set, so the doors stay still
		// between transitions.
		case Menu_CHOOSE:
			choose.Deal();
			if (in_Talk || in_Hangar || in_skill || in_Choose) {

				Deal_change();

			}
			break;
		// On the story screen only in_Talk drives the doors.
		case Menu_DRAMA:
			deal_drama();
			if (in_Talk) {

				Deal_change();

			}
			break;
		case Menu_QUIT:

			break;
		default:
			break;
		}

	}

	/**
	 * The settings and quit prompts are overlays, so the main menu is drawn beneath them first. On
	 * the choose and story screens the doors are drawn last so they cover the content.
	 */
	public void Draw(Canvas canvas) {

		switch (logostate) {

		case Menu_INIT:
			draw_init(canvas);
			break;
		case Menu_HELP:
			draw_help(canvas);
			break;
		case Menu_SET:
			draw_init(canvas);
			draw_set(canvas);
			break;
		// 停靠页面
		case Menu_CHOOSE:
			choose.Draw(canvas);
			Draw_change(canvas);
			break;
		case Menu_DRAMA:
			draw_drama(canvas);
			Draw_change(canvas);
			break;
		case Menu_QUIT:
			draw_init(canvas);
			draw_quet(canvas);
			break;
		// Falls into default, which does nothing further.
		case Menu_INTEGRAL:
			draw_integral(canvas);
		default:
			break;
		}
	}

	/**
	 * Runs one frame of the door transition. Closing speeds up: door_v grows by 2 each frame and
	 * the bottom panel moves by the grown value, so the first frame puts the top panel at -490 and
	 * the bottom at 842 (854 - 12). Once both panels reach their closed stops, door_v resets and
	 * m_spik picks the action, mostly after door_t counts 10 shut frames. The open branch then
	 * slides both panels back at 20 pixels per frame.
	 */
	public static void Deal_change() {
		if (!backup) {

			change_y1 += door_v;
			door_v += 2;
			if (change_y1 >= -66) {
				change_y1 = -66;
			}
			change_y2 -= door_v;
			if (change_y2 <= 423) {
				change_y2 = 423;
			}
			// Both panels are clamped above, so this holds from the first frame on which they
			// reach their stops.
			if (change_y2 <= 423 && change_y1 >= -66) {
				door_v = 10;
				switch (m_spik) {
				// Case 1: after 10 shut frames, it loads the hangar images if ChooseView.ishangar
				// is false, otherwise it sets ChooseView.isxianshi; then reopening starts.
				case 1:
					door_t++;
					if (door_t >= 10) {
						if (!ChooseView.ishangar) {
							choose.InitHangarImage();
						} else {
							ChooseView.isxianshi = true;
						}
						backup = true;
						door_t = 0;
					}

					break;
				// Case 2: after 10 shut frames, it creates the SnakeView on first use or
				// reinitialises it, then switches to the story screen; backup is left false here.
				case 2:
					door_t++;
					if (door_t >= 10) {
						if (MyGameCanvas.sv == null) {
							MyGameCanvas.sv = new SnakeView(MyGameCanvas.context);
						} else {
							MyGameCanvas.sv.init(MyGameCanvas.context);
						}
						door_t = 0;
						logostate = Menu_DRAMA;
					}
					break;
				// Case 3 applies SkillView.InitObject, the main game state and the choose screen
				// on every shut frame, not only the tenth; reopening starts at the tenth.
				case 3:

					door_t++;
					SkillView.InitObject();
					MyGameCanvas.gameState = GameState.GS_MAIN;
					logostate = Menu_CHOOSE;
					ChooseView.isxianshi = false;
					if (door_t >= 10) {
						backup = true;
						door_t = 0;
					}
					break;
				// Case 4 sets the skill game state on every shut frame and starts reopening after
				// ten.
				case 4:

					door_t++;
					MyGameCanvas.gameState = GameState.GS_SKILL;
					if (door_t >= 10) {
						backup = true;
						door_t = 0;
					}
					break;
				}
			}
		} else if (backup) {
			// Opening: both panels move back 20 pixels per frame. When the bottom panel reaches
			// 854, the transition ends: all four in_ flags are cleared and backup is set false,
			// ready for the next close.
			change_y1 -= 20;
			if (change_y1 <= -500) {
				change_y1 = -500;
			}
			change_y2 += 20;
			if (change_y2 >= 854) {
				change_y2 = 854;
				in_Talk = in_Hangar = in_skill = in_Choose = false;
				backup = false;
			}
		}

	}

	/**
	 * The loading label sits 50 pixels below the top of the bottom panel, so it moves with that
	 * panel.
	 */
	public static void Draw_change(Canvas canvas) {

		Utils.Draw(im_change1, canvas, 0, change_y1);
		Utils.Draw(im_change2, canvas, 0, change_y2);
		Utils.Draw(loding, canvas, 87, 50 + change_y2);
	}

	public void deal_init() {
		rotateAngle1 += 5;
		if (rotateAngle1 >= 360) {
			rotateAngle1 = 0;
		}
		// rotateAngle2 starts at 0, so the first frame gives -6 and resets it to 360. After that
		// it runs down by 6 and wraps back to 360 once it reaches 0 or below.
		rotateAngle2 -= 6;
		if (rotateAngle2 <= 0) {
			rotateAngle2 = 360;
		}

		// fm 0 loops the idle plane. fm 1, set by Start, steps through planImage 0 to 5 and then
		// hands over to the flame. fm 2 steps through fireImage 0 to 12 and then opens the choose
		// screen.
		switch (fm) {
		case 0:
			feiji_fi1++;
			if (feiji_fi1 > 3) {
				feiji_fi1 = 2;
			}
			break;
		case 1:
			feiji_fi2++;
			// Index 6 would be past the end of planImage, so at that point the animation switches
			// to the flame and the index resets.
			if (feiji_fi2 > 5) {
				fm = 2;
				feiji_fi2 = 0;
			}
			break;
		case 2:
			feiji_fi3++;
			// 13 would be past fireImage's last index, 12.
			if (feiji_fi3 > 12) {
				feiji_fi3 = 0;
				logostate = Menu_CHOOSE;
			}
			break;
		default:
			break;
		}

	}

	public void draw_init(Canvas canvas) {
		Utils.Draw(im_menu[0], canvas, 0, 0);
		// Both rings share the same position and rotate in opposite directions.
		Utils.DrawRotate(im_menu[4], canvas, 112, 481, rotateAngle1);
		Utils.DrawRotate(im_menu[5], canvas, 112, 481, rotateAngle2);
		Utils.DrawR(im_menu[14], canvas, 170,534);
		switch (fm) {
		case 0:
			Utils.Draw(im_menu[feiji_fi1], canvas, 113, 246);
			break;
		case 1:
			Utils.Draw(planImage[feiji_fi2], canvas, 113, 246);
			break;
		case 2:
			Utils.Draw(fireImage[feiji_fi3], canvas, 60, 265);
			break;
		default:
			break;
		}

	}

	/**
	 * While dragging, the page follows the finger by the distance moved since the last frame.
	 * After release it keeps gliding at vy, which moves 2.5 per frame toward zero. For a release
	 * at vy 10, the page moves 10, 7.5, 5 and 2.5, then stops.
	 */
	public void deal_help() {
		if (isMove) {
			vy = my - ty;
			ty = my;
			help_iy += vy;
		} else if (vy > 0) {
			help_iy += vy;
			vy -= 2.5;
			if (vy < 0) {
				vy = 0;

			}

		} else if (vy < 0) {
			help_iy += vy;
			vy += 2.5;
			if (vy > 0) {
				vy = 0;
			}
		}
		// Keeps the help image between its top edge (0) and 1646 pixels scrolled up.
		if (help_iy > 0) {
			help_iy = 0;
		}
		if (help_iy < -1646) {
			help_iy = -1646;
		}

	}

	public void draw_help(Canvas canvas) {
		Utils.Draw(im_menu[1], canvas, 0, help_iy);
	}

	public void draw_set(Canvas canvas) {
		Utils.Draw(im_menu[6], canvas, 45, 345);
		// The image drawn at this spot shows the sound switch on or off.
		if (sound) {
			Utils.Draw(im_menu[7], canvas, 220, 445);
		} else {

			Utils.Draw(im_menu[8], canvas, 220, 445);
		}
		// The selector image sits over the chosen option, at the same y values as R_down[9] and
		// R_down[10].
		if (isoperate) {
			Utils.Draw(im_menu[9], canvas, 155, 535);
		} else {
			Utils.Draw(im_menu[9], canvas, 155, 620);
		}

	}

	/**
	 * Draws the score background at once, but draws the five best scores only after the loader
	 * thread has filled the digit images. Each score is drawn at x 252 on its own row, from y 156
	 * down to 753.
	 */
	private void draw_integral(Canvas canvas) {
		Utils.Draw(im_menu[13],canvas, 0, 0);
		if (!spakLoaded)
			return;
		Utils.drawNumber(canvas, bitmapNum, MaxPoint[0], 252, 156, 33);
		Utils.drawNumber(canvas, bitmapNum, MaxPoint[1], 252, 301, 33);
		Utils.drawNumber(canvas, bitmapNum, MaxPoint[2], 252, 443, 33);
		Utils.drawNumber(canvas, bitmapNum, MaxPoint[3], 252, 600, 33);
		Utils.drawNumber(canvas, bitmapNum, MaxPoint[4], 252, 753, 33);
	}

	// ==========剧情模块===========
	public void deal_drama() {

		// Each of levels 1 to 5 runs its own counter up to 295 frames. It then resets the counter,
		// switches the game to play and plays sound 2; any other level changes nothing.
		if (ChooseView.level == 1) {

			if (juqing_t[0] < 295) {
				juqing_t[0]++;
			} else {
				juqing_t[0] = 0;
				MyGameCanvas.gameState = GameState.GS_PLAY;
				MyGameCanvas.uiSond.playPool(2);
			}
		} else if (ChooseView.level == 2) {
			if (juqing_t[1] < 295) {
				juqing_t[1]++;
			} else {
				juqing_t[1] = 0;
				MyGameCanvas.gameState = GameState.GS_PLAY;
				MyGameCanvas.uiSond.playPool(2);
			}

		} else if (ChooseView.level == 3) {
			if (juqing_t[2] < 295) {
				juqing_t[2]++;
			} else {
				juqing_t[2] = 0;
				MyGameCanvas.gameState = GameState.GS_PLAY;
				MyGameCanvas.uiSond.playPool(2);
			}
		} else if (ChooseView.level == 4) {
			if (juqing_t[3] < 295) {
				juqing_t[3]++;
			} else {
				juqing_t[3] = 0;
				MyGameCanvas.gameState = GameState.GS_PLAY;
				MyGameCanvas.uiSond.playPool(2);
			}
		} else if (ChooseView.level == 5) {
			if (juqing_t[4] < 295) {
				juqing_t[4]++;
			} else {
				juqing_t[4] = 0;
				MyGameCanvas.gameState = GameState.GS_PLAY;
				MyGameCanvas.uiSond.playPool(2);
			}
		}

	}

	/**
	 * Layers from back to front: the level background from im_juqing 25 to 29 at y 180, image 0,
	 * the plane portrait picked by kind_plane, image 24, then the level's four lines. Each line
	 * shows inside its own window on the counter: 6 to 124, 76 to 174, 126 to 294 and 176 to 294,
	 * so neighbouring windows overlap.
	 */
	public void draw_drama(Canvas canvas) {
		// Nothing is drawn until the loader thread has set spakLoaded.
		if (!spakLoaded)
			return;
		switch (ChooseView.level) {
		case 1:
			Utils.Draw(im_juqing[25], canvas, 0, 180);
			break;
		case 2:
			Utils.Draw(im_juqing[26], canvas, 0, 180);
			break;
		case 3:
			Utils.Draw(im_juqing[27], canvas, 0, 180);
			break;
		case 4:
			Utils.Draw(im_juqing[28], canvas, 0, 180);
			break;
		case 5:
			Utils.Draw(im_juqing[29], canvas, 0, 180);
			break;
		}
		Utils.Draw(im_juqing[0], canvas, 0, 0);
		if (ChooseView.kind_plane == 1) {
			Utils.Draw(im_juqing[21], canvas, 337, 681);
		} else if (ChooseView.kind_plane == 2) {
			Utils.Draw(im_juqing[22], canvas, 337, 681);
		} else if (ChooseView.kind_plane == 3) {
			Utils.Draw(im_juqing[23], canvas, 337, 681);
		}
		Utils.Draw(im_juqing[24], canvas, 0, 0);
		if (ChooseView.level == 1) {
			if (juqing_t[0] > 5 && juqing_t[0] < 125) {
				Utils.Draw(im_juqing[1], canvas, 207, 63);
			}
			if (juqing_t[0] > 75 && juqing_t[0] < 175) {
				Utils.Draw(im_juqing[2], canvas, 39, 730);
			}
			if (juqing_t[0] > 125 && juqing_t[0] < 295) {
				Utils.Draw(im_juqing[3], canvas, 204, 40);
			}
			if (juqing_t[0] > 175 && juqing_t[0] < 295) {
				Utils.Draw(im_juqing[4], canvas, 68, 750);
			}
		} else if (ChooseView.level == 2) {
			if (juqing_t[1] > 5 && juqing_t[1] < 125) {
				Utils.Draw(im_juqing[5], canvas, 192, 39);
			}
			if (juqing_t[1] > 75 && juqing_t[1] < 175) {
				Utils.Draw(im_juqing[6], canvas, 25, 735);
			}
			if (juqing_t[1] > 125 && juqing_t[1] < 295) {
				Utils.Draw(im_juqing[7], canvas, 205, 39);
			}
			if (juqing_t[1] > 175 && juqing_t[1] < 295) {
				Utils.Draw(im_juqing[8], canvas, 113, 753);
			}
		} else if (ChooseView.level == 3) {
			if (juqing_t[2] > 5 && juqing_t[2] < 125) {
				Utils.Draw(im_juqing[9], canvas, 203, 56);
			}
			if (juqing_t[2] > 75 && juqing_t[2] < 175) {
				Utils.Draw(im_juqing[10], canvas, 70, 751);
			}
			if (juqing_t[2] > 125 && juqing_t[2] < 295) {
				Utils.Draw(im_juqing[11], canvas, 200, 23);
			}
			if (juqing_t[2] > 175 && juqing_t[2] < 295) {
				Utils.Draw(im_juqing[12], canvas, 26, 724);
			}
		} else if (ChooseView.level == 4) {
			if (juqing_t[3] > 5 && juqing_t[3] < 125) {
				Utils.Draw(im_juqing[13], canvas, 18, 753);
			}
			if (juqing_t[3] > 75 && juqing_t[3] < 175) {
				Utils.Draw(im_juqing[14], canvas, 204, 21);
			}
			if (juqing_t[3] > 125 && juqing_t[3] < 295) {
				Utils.Draw(im_juqing[15], canvas, 23, 735);
			}
			if (juqing_t[3] > 175 && juqing_t[3] < 295) {
				Utils.Draw(im_juqing[16], canvas, 216, 59);
			}
		} else if (ChooseView.level == 5) {
			// Level 5 shows its images in the order 18, 17, 20, 19 rather than in ascending order.
			if (juqing_t[4] > 5 && juqing_t[4] < 125) {
				Utils.Draw(im_juqing[18], canvas, 204, 27);
			}
			if (juqing_t[4] > 75 && juqing_t[4] < 175) {
				Utils.Draw(im_juqing[17], canvas, 80, 754);
			}
			if (juqing_t[4] > 125 && juqing_t[4] < 295) {
				Utils.Draw(im_juqing[20], canvas, 203, 39);
			}
			if (juqing_t[4] > 175 && juqing_t[4] < 295) {
				Utils.Draw(im_juqing[19], canvas, 25, 715);
			}
		}

	}

	/**
	 * Quit prompt image; downQuit tests R_down[5] and R_down[6] over it.
	 */
	public void draw_quet(Canvas canvas) {
		Utils.Draw(im_menu[10], canvas, 90, 284);

	}

	public void setSG() {

	}

	/**
	 * down事件处理
	 * 
	 * @param x
	 * @param y
	 */
	public void ondown(float x, float y) {
		// Once Start has set isplay, main-menu taps are ignored while the take-off animation
		// plays.
		if (!isplay) {
			if (R_down[0].contains(x, y)) {
				logostate = Menu_SET;
				MyGameCanvas.uiSond.playPool(5);
			} else if (R_down[1].contains(x, y)) {
				logostate = Menu_HELP;
				MyGameCanvas.uiSond.playPool(5);
			} else if (R_down[2].contains(x, y)) {
				logostate=Menu_INTEGRAL;
				MyGameCanvas.uiSond.playPool(5);
			} else if (R_down[3].contains(x, y)) {
				MainActivity.exit();
				MyGameCanvas.uiSond.playPool(5);
			} else if (R_down[4].contains(x, y)) {
				// Start does not change the screen directly: fm 1 begins the take-off in
				// deal_init, which opens the choose screen when the flame ends.
				isplay = true;
				fm = 1;
				MyGameCanvas.uiSond.playPool(5);
			}
		}
	}

	/**
	 * help的move
	 */
	public void moveHelp(float x, float y) {
		// Only records the finger position; deal_help turns it into movement on the next frame.
		my = y;
	}

	/**
	 * help的down
	 * 
	 * @param x
	 * @param y
	 */
	public void downHelp(float x, float y) {
		// Setting ty and my to the same y makes the first dragged frame move zero pixels.
		isMove = true;
		ty = y;
		my = y;
	}

	/**
	 * help-up操作
	 * 
	 * @param x
	 * @param y
	 */
	public void upHelp(float x, float y) {
		// The release speed is the distance from the last frame's y, so deal_help glides on at
		// that speed.
		isMove = false;
		my = y;
		vy = y - ty;
	}

	/**
	 * 游戏设置界面的down触屏
	 * 
	 * @param x
	 * @param y
	 */
	public void downSet(float x, float y) {
		// The sound areas act only when they would change the setting, so tapping on while sound
		// is already on does nothing. Turning sound on plays sound 1 and then the click; turning
		// it off plays sound 4 before clearing sound.
		if (R_down[9].contains(x, y)) {
			isoperate = true;
			MyGameCanvas.uiSond.playPool(5);
		} else if (R_down[10].contains(x, y)) {
			isoperate = false;
			MyGameCanvas.uiSond.playPool(5);
		} else if (R_down[11].contains(x, y) && !sound) {
			sound = true;
			// === 音效播放——按钮 ===//
			MyGameCanvas.uiSond.playPool(1);

			MyGameCanvas.uiSond.playPool(5);
		} else if (R_down[12].contains(x, y) && sound) {
			MyGameCanvas.uiSond.playPool(4);
			sound = false;
		}
	}

	/**
	 * down事件处理
	 * 
	 * @param x
	 * @param y
	 */
	public void downQuit(float x, float y) {
		// Ends the process at once through System.exit; the other area returns to the main menu.
		if (R_down[5].contains(x, y)) {

			System.exit(0);

		} else if (R_down[6].contains(x, y)) {
			logostate = Menu_INIT;
		}
	}

	/**
	 * Touch coordinates are scaled from screen pixels to the fixed design space the rectangles
	 * use. For example, with KF_SW 480 on a 960-pixel-wide screen, a touch at x 600 becomes 300.
	 */
	public void onDown(MotionEvent event) {
		float _x = event.getX() * MyGameCanvas.KF_SW / MyGameCanvas.SCREEN_WIDTH;
		float _y = event.getY() * MyGameCanvas.KF_SH / MyGameCanvas.SCREEN_HEIGHT;

		int Action = event.getAction();

		// A down event goes to the handler for the current screen; move and up events matter only
		// on the help and story screens.
		switch (Action) {
		case MotionEvent.ACTION_DOWN:
			if (logostate == Menu_INIT) {
				ondown(_x, _y);
			} else if (logostate == Menu_HELP) {
				downHelp(_x, _y);
			} else if (logostate == Menu_SET) {
				downSet(_x, _y);
			} else if (logostate == Menu_QUIT) {
				downQuit(_x, _y);
			} else if (logostate == Menu_CHOOSE) {
				choose.Down(_x, _y);
			}
			// ----------------------------------------------------------------------------//
			// 如果是封面，则打开界面
			if (logostate == Menu_INIT) {
				if (_x > 344 && _x < 494 && _y > 130 && _y < 180) {
					MyGameCanvas.gameVa.moreGame();
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (logostate == Menu_HELP) {
				moveHelp(_x, _y);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (logostate == Menu_HELP) {
				upHelp(_x, _y);
			} else if (logostate == Menu_DRAMA) {
				// The skip button acts only while in_Talk is clear.
				if (!in_Talk) {
					if (R_down[8].contains(_x, _y)) {
							// Resetting this level's counter makes the scene start from its first
							// frame next time. The level must be 1 to 5 for this index to be
							// valid.
							juqing_t[ChooseView.level - 1] = 0;
							NPCManager.XS_Deal();
							MyGameCanvas.gameState = GameState.GS_PLAY;
							MyGameCanvas.uiSond.playPool(2);
					}
				}
			}
			break;

		}

	}

	public static void ReObjct() {

	}

	/**
	 * Loads the menu, take-off, flame and door images synchronously. The draw code uses im_menu
	 * indexes as follows: 0 background, 1 help, 2 and 3 idle plane, 4 and 5 rings, 6 to 9
	 * settings, 10 quit, 13 scores, 14 start.
	 */
	public void ImageInit(Context context) {
		im_menu = new Bitmap[15];
		im_menu[0] = Utils.getResourceImage(context, R.drawable.menu_beijing);
		im_menu[1] = Utils.getResourceImage(context, R.drawable.menu_help);
		im_menu[2] = Utils.getResourceImage(context, R.drawable.menu_feiji1);
		im_menu[3] = Utils.getResourceImage(context, R.drawable.menu_feiji2);
		im_menu[4] = Utils.getResourceImage(context, R.drawable.menu_kuang1);
		im_menu[5] = Utils.getResourceImage(context, R.drawable.menu_kuang2);
		im_menu[6] = Utils.getResourceImage(context, R.drawable.menu_sz);
		im_menu[7] = Utils.getResourceImage(context, R.drawable.menu_opean);
		im_menu[8] = Utils.getResourceImage(context, R.drawable.menu_close);
		im_menu[9] = Utils.getResourceImage(context, R.drawable.menu_xuan);
		im_menu[10] = Utils.getResourceImage(context, R.drawable.menu_shifou);
		im_menu[11] = Utils.getResourceImage(context, R.drawable.b_back);
		im_menu[12] = Utils.getResourceImage(context, R.drawable.b_continue);
		im_menu[13] = Utils.getResourceImage(context, R.drawable.menu_jifen);
		im_menu[14] = Utils.getResourceImage(context, R.drawable.menu_kaishi);

		planImage = new Bitmap[6];
		planImage[0] = Utils.getResourceImage(context, R.drawable.menu_feiji_1);
		planImage[1] = Utils.getResourceImage(context, R.drawable.menu_feiji_2);
		planImage[2] = Utils.getResourceImage(context, R.drawable.menu_feiji_3);
		planImage[3] = Utils.getResourceImage(context, R.drawable.menu_feiji_4);
		planImage[4] = Utils.getResourceImage(context, R.drawable.menu_feiji_5);
		planImage[5] = Utils.getResourceImage(context, R.drawable.menu_feiji_6);

		fireImage = new Bitmap[13];
		fireImage[0] = Utils.getResourceImage(context, R.drawable.huoyan_0000);
		fireImage[1] = Utils.getResourceImage(context, R.drawable.huoyan_0001);
		fireImage[2] = Utils.getResourceImage(context, R.drawable.huoyan_0002);
		fireImage[3] = Utils.getResourceImage(context, R.drawable.huoyan_0003);
		fireImage[4] = Utils.getResourceImage(context, R.drawable.huoyan_0004);
		fireImage[5] = Utils.getResourceImage(context, R.drawable.huoyan_0005);
		fireImage[6] = Utils.getResourceImage(context, R.drawable.huoyan_0006);
		fireImage[7] = Utils.getResourceImage(context, R.drawable.huoyan_0007);
		fireImage[8] = Utils.getResourceImage(context, R.drawable.huoyan_0008);
		fireImage[9] = Utils.getResourceImage(context, R.drawable.huoyan_0009);
		fireImage[10] = Utils.getResourceImage(context, R.drawable.huoyan_0010);
		fireImage[11] = Utils.getResourceImage(context, R.drawable.huoyan_0011);
		fireImage[12] = Utils.getResourceImage(context, R.drawable.huoyan_0012);

		im_change1 = Utils.getResourceImage(context, R.drawable.change_1);
		im_change2 = Utils.getResourceImage(context, R.drawable.change_2);
		
		loding = Utils.getResourceImage(context, R.drawable.jiazaizhong);
	}
	public void Image_spakInit(final Context context) {
		// These images load on a separate thread, so draw_drama and draw_integral wait for
		// spakLoaded, which is set after the last one.
		new Thread() {

			@Override
			public void run() {
				// The array is replaced before its slots are filled, so the draw code checks
				// spakLoaded rather than im_juqing.
				im_juqing = new Bitmap[30];
				im_juqing[0] = Utils.getResourceImage(context, R.drawable.speak_bj);
				im_juqing[1] = Utils.getResourceImage(context, R.drawable.speak1_1);
				im_juqing[2] = Utils.getResourceImage(context, R.drawable.speak1_2);
				im_juqing[3] = Utils.getResourceImage(context, R.drawable.speak1_3);
				im_juqing[4] = Utils.getResourceImage(context, R.drawable.speak1_4);
				im_juqing[5] = Utils.getResourceImage(context, R.drawable.speak2_1);
				im_juqing[6] = Utils.getResourceImage(context, R.drawable.speak2_2);
				im_juqing[7] = Utils.getResourceImage(context, R.drawable.speak2_3);
				im_juqing[8] = Utils.getResourceImage(context, R.drawable.speak2_4);
				im_juqing[9] = Utils.getResourceImage(context, R.drawable.speak3_1);
				im_juqing[10] = Utils.getResourceImage(context, R.drawable.speak3_2);
				im_juqing[11] = Utils.getResourceImage(context, R.drawable.speak3_3);
				im_juqing[12] = Utils.getResourceImage(context, R.drawable.speak3_4);
				im_juqing[13] = Utils.getResourceImage(context, R.drawable.speak4_1);
				im_juqing[14] = Utils.getResourceImage(context, R.drawable.speak4_2);
				im_juqing[15] = Utils.getResourceImage(context, R.drawable.speak4_3);
				im_juqing[16] = Utils.getResourceImage(context, R.drawable.speak4_4);
				im_juqing[17] = Utils.getResourceImage(context, R.drawable.speak5_1);
				im_juqing[18] = Utils.getResourceImage(context, R.drawable.speak5_2);
				im_juqing[19] = Utils.getResourceImage(context, R.drawable.speak5_3);
				im_juqing[20] = Utils.getResourceImage(context, R.drawable.speak5_4);
				im_juqing[21] = Utils.getResourceImage(context, R.drawable.speak_p1);
				im_juqing[22] = Utils.getResourceImage(context, R.drawable.speak_p2);
				im_juqing[23] = Utils.getResourceImage(context, R.drawable.speak_p3);
				im_juqing[24] = Utils.getResourceImage(context, R.drawable.speak_general);
				im_juqing[25] = Utils.getResourceImage(context, R.drawable.speak_bj1);
				im_juqing[26] = Utils.getResourceImage(context, R.drawable.speak_bj2);
				im_juqing[27] = Utils.getResourceImage(context, R.drawable.speak_bj4);
				im_juqing[28] = Utils.getResourceImage(context, R.drawable.speak_bj5);
				im_juqing[29] = Utils.getResourceImage(context, R.drawable.speak_bj6);

				// Each bitmapNum index equals the digit its image shows.
				bitmapNum[0]=Utils.getResourceImage(context, R.drawable.num3_0);
				bitmapNum[1]=Utils.getResourceImage(context, R.drawable.num3_1);
				bitmapNum[2]=Utils.getResourceImage(context, R.drawable.num3_2);
				bitmapNum[3]=Utils.getResourceImage(context, R.drawable.num3_3);
				bitmapNum[4]=Utils.getResourceImage(context, R.drawable.num3_4);
				bitmapNum[5]=Utils.getResourceImage(context, R.drawable.num3_5);
				bitmapNum[6]=Utils.getResourceImage(context, R.drawable.num3_6);
				bitmapNum[7]=Utils.getResourceImage(context, R.drawable.num3_7);
				bitmapNum[8]=Utils.getResourceImage(context, R.drawable.num3_8);
				bitmapNum[9]=Utils.getResourceImage(context, R.drawable.num3_9);
				// Because spakLoaded is volatile, this write makes every image stored above
				// visible to a drawing thread that reads true.
				spakLoaded = true;
			}
		}.start();
	}
}
