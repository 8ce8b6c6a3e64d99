/*
 * Runs the skill upgrade screen: nine skills, each upgradable from level 0 to 3 with coins, laid
 * out as a tree in which most skills require an earlier one. Deal is called once per frame. It
 * reprices every skill from its current level, slides the buy panel in from the right and bottom,
 * and cycles the crystal animation. Draw paints that state, including the detail panel for the
 * skill held in xuan. Down turns taps into a selection or a purchase and writes levels and coins
 * back through Save. The constructor must run before InitImage, because InitImage loads bitmaps
 * through the static context it stores. Down ignores taps until Deal has finished the slide and
 * set ondown.
 */
package com.torrera.AresWings.GameView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Message;
import android.view.MotionEvent;
import android.widget.Toast;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.gamesave.Save;
import com.torrera.AresWings.tools.Utils;

public class SkillView {
	// 技能界面
	public static Bitmap[] skkill_Image;
	/**
	 * Digit bitmaps indexed by value 0 to 9, passed to Utils.drawNumber for every number on this
	 * screen.
	 */
	public static Bitmap num1[];
	/**
	 * Six animation frames that hold three crystal images, each stored twice, so advancing one
	 * frame per Deal shows each crystal for two frames.
	 */
	private static Bitmap jtmb[] = new Bitmap[6];
	private static int jtindext;
	/**
	 * Level per skill, 0 to 3, where index i is skill i + 1. The constructor replaces this array
	 * with the saved one, and setprice, Draw and Down read indexes 0 to 8, so the saved array must
	 * hold at least nine entries.
	 */
	public static int skill_level[] = new int[5];
	/**
	 * Cost of each skill's next level, rebuilt on every Deal call, so a purchase in Down uses the
	 * price from the most recent frame.
	 */
	public static int skPrice[] = new int[9];
	/**
	 * Touch targets in design coordinates, the same space Down scales taps into: 0 is back, 1 is
	 * buy, and 2 to 10 select skills 1 to 9.
	 */
	public RectF R_Downf[];
	public static int money; // 金币
	/**
	 * Selected skill, 1 to 9. At 0 no detail panel is drawn and the buy button changes nothing.
	 */
	public static int xuan;
	/**
	 * Stays false during the slide-in, which blocks every tap in Down until Deal clamps the panel
	 * at x = 200.
	 */
	private static boolean ondown;
	/**
	 * Left edge of the sliding panel. Draw also places the price box and the level-3 image
	 * relative to it, so they move with the panel.
	 */
	public static int x;
	public static int y;
	/**
	 * Slide speed in pixels per frame. It grows by one each frame, so the panel accelerates.
	 */
	public static int v;
	public static boolean isskill;
	/**
	 * Index of the skill the player could not afford, recorded by NoMoney just before it posts its
	 * message.
	 */
	public static int MumThis;
	/**
	 * Held statically so the static InitImage can load resources and Down can show toasts.
	 */
	private static Context context;

	public SkillView(Context _context) {
		context = _context;
		R_Downf = new RectF[11];
		R_Downf[0] = new RectF(0, 785, 180, 854);
		R_Downf[1] = new RectF(300, 785, 480, 854);
		R_Downf[2] = new RectF(70, 628, 140, 700);
		R_Downf[3] = new RectF(70, 480, 140, 545);
		R_Downf[4] = new RectF(205, 380, 280, 450);
		R_Downf[5] = new RectF(35, 250, 105, 320);
		R_Downf[6] = new RectF(35, 85, 105, 155);
		R_Downf[7] = new RectF(205, 250, 280, 320);
		R_Downf[8] = new RectF(205, 85, 280, 155);
		R_Downf[9] = new RectF(385, 250, 455, 320);
		R_Downf[10] = new RectF(385, 85, 455, 155);
		skill_level = Save.getPoint();
		money = Save.getMoney();
		// Resets the animation after loading the saved levels and coins, so every new instance
		// starts with the panel off-screen and taps disabled.
		InitObject();
	}

	/**
	 * Restarts the slide. With x = 774 and v = 15, x after n frames is 774 − (15n + n(n − 1)/2):
	 * 213 after 22 frames, and 176 after 23, which is clamped to 200 and enables taps. y needs 26
	 * frames to drop 127 pixels at 5 per frame, so the bottom bar is still moving when taps
	 * unlock.
	 */
	public static void InitObject() {
		ondown = false;
		xuan = 0;
		x = 774;
		y = 917;
		v = 15;
		jtindext = 0;
	}

	/**
	 * Loads every bitmap this screen draws and then sets isskill to true. The constructor must
	 * already have stored context.
	 */
	public static void InitImage() {
		skkill_Image = new Bitmap[25];
		skkill_Image[0] = Utils.getResourceImage(context, R.drawable.skill_bj);
		skkill_Image[1] = Utils.getResourceImage(context, R.drawable.skill_1);
		skkill_Image[2] = Utils.getResourceImage(context, R.drawable.skill_2);
		skkill_Image[3] = Utils.getResourceImage(context, R.drawable.skill_3);
		skkill_Image[4] = Utils.getResourceImage(context, R.drawable.skill_4);
		skkill_Image[5] = Utils.getResourceImage(context, R.drawable.skill_5);
		skkill_Image[6] = Utils.getResourceImage(context, R.drawable.skill_6);
		skkill_Image[7] = Utils.getResourceImage(context, R.drawable.skill_7);
		skkill_Image[8] = Utils.getResourceImage(context, R.drawable.skill_8);
		skkill_Image[9] = Utils.getResourceImage(context, R.drawable.skill_9);
		skkill_Image[10] = Utils.getResourceImage(context, R.drawable.skill_k1);
		skkill_Image[11] = Utils.getResourceImage(context, R.drawable.skill_k2);
		skkill_Image[12] = Utils.getResourceImage(context, R.drawable.sk_exp1);
		skkill_Image[13] = Utils.getResourceImage(context, R.drawable.sk_exp2);
		skkill_Image[14] = Utils.getResourceImage(context, R.drawable.sk_exp3);
		skkill_Image[15] = Utils.getResourceImage(context, R.drawable.sk_exp4);
		skkill_Image[16] = Utils.getResourceImage(context, R.drawable.sk_exp5);
		skkill_Image[17] = Utils.getResourceImage(context, R.drawable.sk_exp6);
		skkill_Image[18] = Utils.getResourceImage(context, R.drawable.sk_exp7);
		skkill_Image[19] = Utils.getResourceImage(context, R.drawable.sk_exp8);
		skkill_Image[20] = Utils.getResourceImage(context, R.drawable.sk_exp9);
		skkill_Image[21] = Utils.getResourceImage(context, R.drawable.b_buy);
		skkill_Image[22] = Utils.getResourceImage(context, R.drawable.num_g);
		skkill_Image[23] = Utils.getResourceImage(context, R.drawable.skilljg);
		skkill_Image[24] = Utils.getResourceImage(context, R.drawable.manji);

		// A chained assignment stores the same bitmap in two slots, giving each crystal a
		// two-frame display time.
		jtmb[0] = jtmb[1] = Utils.getResourceImage(context, R.drawable.crystal1);
		jtmb[2] = jtmb[3] = Utils.getResourceImage(context, R.drawable.crystal2);
		jtmb[4] = jtmb[5] = Utils.getResourceImage(context, R.drawable.crystal3);
		num1 = new Bitmap[10];
		num1[0] = Utils.getResourceImage(context, R.drawable.num2_0);
		num1[1] = Utils.getResourceImage(context, R.drawable.num2_1);
		num1[2] = Utils.getResourceImage(context, R.drawable.num2_2);
		num1[3] = Utils.getResourceImage(context, R.drawable.num2_3);
		num1[4] = Utils.getResourceImage(context, R.drawable.num2_4);
		num1[5] = Utils.getResourceImage(context, R.drawable.num2_5);
		num1[6] = Utils.getResourceImage(context, R.drawable.num2_6);
		num1[7] = Utils.getResourceImage(context, R.drawable.num2_7);
		num1[8] = Utils.getResourceImage(context, R.drawable.num2_8);
		num1[9] = Utils.getResourceImage(context, R.drawable.num2_9);
		isskill = true;
	}

	/**
	 * Per-frame update that must run before Draw each frame, so the prices and positions Draw
	 * shows are current.
	 */
	public void Deal() {
		if (MenuView.in_skill || MenuView.in_Choose) {
			// Lets MenuView advance its own state whenever it has a transition flag set. Draw
			// later paints that state through Draw_change.
			MenuView.Deal_change();
		}
		// Repricing every frame keeps skPrice in step with levels bought in Down or loaded from
		// Save.
		setprice();
		// The slide advances only while MenuView.in_skill is false, so x, v and y stay frozen
		// while that flag is set.
		if (!MenuView.in_skill) {
			x = x - v;
			v = v + 1;
			// Clamping and setting ondown happen on the same frame, so taps unlock exactly when
			// the panel reaches its resting place.
			if (x <= 200) {
				x = 200;
				ondown = true;
			}

			y = y - 5;
			if (y <= 790) {
				y = 790;
			}
		}

		// Wraps the crystal frame index back to 0 after 5, cycling through all six frames.
		if (jtindext < jtmb.length - 1) {
			jtindext++;
		} else {
			jtindext = 0;
		}
	}

	/**
	 * Maps each skill's level to the cost of its next level. For example, skill 4 (index 3) at
	 * level 1 costs 300. Levels above 2 cost 0, and a negative level leaves the old price in
	 * place.
	 */
	private void setprice() {
		// 获取道具当前价格
		if (skill_level[0] == 0) {
		    skPrice[0] = 20;
		}else if (skill_level[0] == 1) {
		    skPrice[0] = 100;
        }else if (skill_level[0] == 2) {
        	skPrice[0] = 300;
        }else if (skill_level[0] > 2) {
        	skPrice[0] = 0;
        }
		
		if (skill_level[1] == 0) {
		    skPrice[1] = 30;
		}else if (skill_level[1] == 1) {
		    skPrice[1] = 200;
        }else if (skill_level[1] == 2) {
        	skPrice[1] = 300;
        }else if (skill_level[1] > 2) {
        	skPrice[1] = 0;
        }
		
		if (skill_level[2] == 0) {
			skPrice[2] = 50;
		}else if (skill_level[2] == 1) {
		    skPrice[2] = 200;
		}else if (skill_level[2] == 2) {
		    skPrice[2] = 300;
		}else if (skill_level[2] > 2) {
		    skPrice[2] = 0;
		}
		
		if (skill_level[3] == 0) {
			skPrice[3] = 80;
		} else if (skill_level[3] == 1) {
			skPrice[3] = 300;
		} else if (skill_level[3] == 2) {
			skPrice[3] = 500;
		} else if (skill_level[3] > 2) {
			skPrice[3] = 0;
		}
		
		if (skill_level[4] == 0) {
			skPrice[4] = 100;
		} else if (skill_level[4] == 1) {
			skPrice[4] = 500;
		} else if (skill_level[4] == 2) {
			skPrice[4] = 800;
		} else if (skill_level[4] > 2) {
			skPrice[4] = 0;
		}
		
		if (skill_level[5] == 0) {
			skPrice[5] = 80;
		} else if (skill_level[5] == 1) {
			skPrice[5] = 300;
		} else if (skill_level[5] == 2) {
			skPrice[5] = 500;
		} else if (skill_level[5] > 2) {
			skPrice[5] = 0;
		}
		
		if (skill_level[6] == 0) {
			skPrice[6] = 100;
		} else if (skill_level[6] == 1) {
			skPrice[6] = 500;
		} else if (skill_level[6] == 2) {
			skPrice[6] = 800;
		} else if (skill_level[6] > 2) {
			skPrice[6] = 0;
		}
		
		if (skill_level[7] == 0) {
			skPrice[7] = 80;
		} else if (skill_level[7] == 1) {
			skPrice[7] = 300;
		} else if (skill_level[7] == 2) {
			skPrice[7] = 500;
		} else if (skill_level[7] > 2) {
			skPrice[7] = 0;
		}
		
		if (skill_level[8] == 0) {
			skPrice[8] = 100;
		} else if (skill_level[8] == 1) {
			skPrice[8] = 500;
		} else if (skill_level[8] == 2) {
			skPrice[8] = 800;
		} else if (skill_level[8] > 2) {
			skPrice[8] = 0;
		}
	}

	/**
	 * Painting order sets stacking: background, then the bottom bar and panel, then owned icons,
	 * then the selection overlay, the coin count, and finally MenuView's layer on top.
	 */
	public void Draw(Canvas canvas) {
		Utils.Draw(skkill_Image[0], canvas, 0, 0);
		Utils.Draw(MenuView.im_menu[11], canvas, 0, y);
		Utils.Draw(skkill_Image[21], canvas, 300, y);
		// The panel is drawn at the animated x, so it slides in along with the price box drawn in
		// the switch below.
		Utils.Draw(skkill_Image[10], canvas, x, 500);

		// A skill's icon and its "level / max" label appear only once the skill is above level 0.
		// The maximum is always the digit 3 (num1[3]) after the separator.
		if (skill_level[0] > 0) {
			Utils.Draw(skkill_Image[1], canvas, 72, 631);
			// The level number is drawn with a spacing of 19 before the separator.
			Utils.drawNumber(canvas, num1, skill_level[0], 149, 680, 19);
			Utils.Draw(skkill_Image[22], canvas, 163, 680);
			Utils.Draw(num1[3], canvas, 175, 680);
		}
		if (skill_level[1] > 0) {
			Utils.Draw(skkill_Image[2], canvas, 72, 478);
			Utils.drawNumber(canvas, num1, skill_level[1], 149, 528, 19);
			Utils.Draw(skkill_Image[22], canvas, 163, 528);
			Utils.Draw(num1[3], canvas, 175, 528);
		}
		if (skill_level[2] > 0) {
			Utils.Draw(skkill_Image[3], canvas, 210, 381);
			Utils.drawNumber(canvas, num1, skill_level[2], 286, 429, 19);
			Utils.Draw(skkill_Image[22], canvas, 301, 429);
			Utils.Draw(num1[3], canvas, 313, 429);
		}
		if (skill_level[3] > 0) {
			Utils.Draw(skkill_Image[4], canvas, 38, 251);
			Utils.drawNumber(canvas, num1, skill_level[3], 114, 300, 19);
			Utils.Draw(skkill_Image[22], canvas, 129, 300);
			Utils.Draw(num1[3], canvas, 141, 300);
		}
		if (skill_level[4] > 0) {
			Utils.Draw(skkill_Image[5], canvas, 38, 86);
			Utils.drawNumber(canvas, num1, skill_level[4], 114, 134, 19);
			Utils.Draw(skkill_Image[22], canvas, 129, 134);
			Utils.Draw(num1[3], canvas, 141, 134);
		}
		if (skill_level[5] > 0) {
			Utils.Draw(skkill_Image[6], canvas, 210, 251);
			Utils.drawNumber(canvas, num1, skill_level[5], 286, 300, 19);
			Utils.Draw(skkill_Image[22], canvas, 301, 300);
			Utils.Draw(num1[3], canvas, 313, 300);
		}
		if (skill_level[6] > 0) {
			Utils.Draw(skkill_Image[7], canvas, 210, 86);
			Utils.drawNumber(canvas, num1, skill_level[6], 286, 134, 19);
			Utils.Draw(skkill_Image[22], canvas, 301, 134);
			Utils.Draw(num1[3], canvas, 313, 134);
		}
		if (skill_level[7] > 0) {
			Utils.Draw(skkill_Image[8], canvas, 390, 251);
			Utils.drawNumber(canvas, num1, skill_level[7], 430, 330, 19);
			Utils.Draw(skkill_Image[22], canvas, 445, 330);
			Utils.Draw(num1[3], canvas, 457, 330);
		}
		if (skill_level[8] > 0) {
			Utils.Draw(skkill_Image[9], canvas, 390, 86);
			Utils.drawNumber(canvas, num1, skill_level[8], 430, 164, 19);
			Utils.Draw(skkill_Image[22], canvas, 445, 164);
			Utils.Draw(num1[3], canvas, 457, 164);
		}

		// Each case highlights the tapped icon, shows that skill's description and a price box
		// that moves with the panel, and draws a value chosen by the current level. The value for
		// level 3 repeats the value for level 2, and the image skkill_Image[24] replaces the
		// price. A level above 3 shows neither a value nor a price.
		switch (xuan) {
		case 1:
			Utils.Draw(skkill_Image[11], canvas, 62, 623);
			Utils.Draw(skkill_Image[12], canvas, 233, 540);
			// The price box is placed at x + 31, and the price digits at x + 98, so both track the
			// sliding panel.
			Utils.Draw(skkill_Image[23], canvas, x + 31, 687);
			if (skill_level[0] == 0) {
				Utils.drawNumber(canvas, num1, 10, 344, 588, 13);
				Utils.drawNumber(canvas, num1, skPrice[0], x + 98, 690, 14);
			} else if (skill_level[0] == 1) {
				Utils.drawNumber(canvas, num1, 20, 344, 588, 13);
				Utils.drawNumber(canvas, num1, skPrice[0], x + 98, 690, 14);
			} else if (skill_level[0] == 2) {
				Utils.drawNumber(canvas, num1, 30, 344, 588, 13);
				Utils.drawNumber(canvas, num1, skPrice[0], x + 98, 690, 14);
			}else if (skill_level[0] == 3) {
				Utils.drawNumber(canvas, num1, 30, 344, 588, 13);
				Utils.Draw(skkill_Image[24], canvas, x + 87, 681);
			}
			break;
		case 2:
			Utils.Draw(skkill_Image[11], canvas, 62, 470);
			Utils.Draw(skkill_Image[13], canvas, 233, 540);
			Utils.Draw(skkill_Image[23], canvas, x + 31, 687);
			if (skill_level[1] == 0) {
				Utils.drawNumber(canvas, num1, 20, 242, 610, 13);
				Utils.drawNumber(canvas, num1, skPrice[1], x + 98, 690, 14);
			} else if (skill_level[1] == 1) {
				Utils.drawNumber(canvas, num1, 30, 242, 610, 13);
				Utils.drawNumber(canvas, num1, skPrice[1], x + 98, 690, 14);
			} else if (skill_level[1] == 2) {
				Utils.drawNumber(canvas, num1, 40, 242, 610, 13);
				Utils.drawNumber(canvas, num1, skPrice[1], x + 98, 690, 14);
			}else if (skill_level[1] == 3) {
				Utils.drawNumber(canvas, num1, 40, 242, 610, 13);
				Utils.Draw(skkill_Image[24], canvas, x + 87, 681);
			}
			break;
		case 3:
			Utils.Draw(skkill_Image[11], canvas, 200, 373);
			Utils.Draw(skkill_Image[14], canvas, 232, 540);
			Utils.Draw(skkill_Image[23], canvas, x + 31, 687);
			if (skill_level[2] == 0) {
				Utils.drawNumber(canvas, num1, 2, 340, 655, 13);
				Utils.drawNumber(canvas, num1, skPrice[2], x + 98, 690, 14);
			} else if (skill_level[2] == 1) {
				Utils.drawNumber(canvas, num1, 3, 340, 655, 13);
				Utils.drawNumber(canvas, num1, skPrice[2], x + 98, 690, 14);
			} else if (skill_level[2] == 2) {
				Utils.drawNumber(canvas, num1, 4, 340, 655, 13);
				Utils.drawNumber(canvas, num1, skPrice[2], x + 98, 690, 14);
			}else if (skill_level[2] == 3) {
				Utils.drawNumber(canvas, num1, 4, 340, 655, 13);
				Utils.Draw(skkill_Image[24], canvas, x + 87, 681);
			}
			break;
		case 4:
			Utils.Draw(skkill_Image[11], canvas, 28, 243);
			Utils.Draw(skkill_Image[15], canvas, 226, 540);
			Utils.Draw(skkill_Image[23], canvas, x + 31, 687);
			if (skill_level[3] == 0) {
				Utils.drawNumber(canvas, num1, 10, 363, 633, 11);
				Utils.drawNumber(canvas, num1, skPrice[3], x + 98, 690, 14);
			} else if (skill_level[3] == 1) {
				Utils.drawNumber(canvas, num1, 15, 363, 633, 11);
				Utils.drawNumber(canvas, num1, skPrice[3], x + 98, 690, 14);
			} else if (skill_level[3] == 2) {
				Utils.drawNumber(canvas, num1, 20, 363, 633, 11);
				Utils.drawNumber(canvas, num1, skPrice[3], x + 98, 690, 14);
			}else if (skill_level[3] == 3) {
				Utils.drawNumber(canvas, num1, 20, 363, 633, 11);
				Utils.Draw(skkill_Image[24], canvas, x + 87, 681);
			}
			break;
		case 5:
			Utils.Draw(skkill_Image[11], canvas, 28, 77);
			Utils.Draw(skkill_Image[16], canvas, 226, 540);
			Utils.Draw(skkill_Image[23], canvas, x + 31, 687);
			if (skill_level[4] == 0) {
				Utils.drawNumber(canvas, num1, 20, 256, 632, 13);
				Utils.drawNumber(canvas, num1, skPrice[4], x + 98, 690, 14);
			} else if (skill_level[4] == 1) {
				Utils.drawNumber(canvas, num1, 30, 256, 632, 13);
				Utils.drawNumber(canvas, num1, skPrice[4], x + 98, 690, 14);
			} else if (skill_level[4] == 2) {
				Utils.drawNumber(canvas, num1, 40, 256, 632, 13);
				Utils.drawNumber(canvas, num1, skPrice[4], x + 98, 690, 14);
			}else if (skill_level[4] == 3) {
				Utils.drawNumber(canvas, num1, 40, 256, 632, 13);
				Utils.Draw(skkill_Image[24], canvas, x + 87, 681);
			}
			break;
		case 6:
			Utils.Draw(skkill_Image[11], canvas, 200, 243);
			Utils.Draw(skkill_Image[17], canvas, 224, 540);
			Utils.Draw(skkill_Image[23], canvas, x + 31, 687);
			if (skill_level[5] == 0) {
				Utils.drawNumber(canvas, num1, 10, 235, 610, 13);
				Utils.drawNumber(canvas, num1, skPrice[5], x + 98, 690, 14);
			} else if (skill_level[5] == 1) {
				Utils.drawNumber(canvas, num1, 20, 235, 610, 13);
				Utils.drawNumber(canvas, num1, skPrice[5], x + 98, 690, 14);
			} else if (skill_level[5] == 2) {
				Utils.drawNumber(canvas, num1, 30, 235, 610, 13);
				Utils.drawNumber(canvas, num1, skPrice[5], x + 98, 690, 14);
			}else if (skill_level[5] == 3) {
				Utils.drawNumber(canvas, num1, 30, 235, 610, 13);
				Utils.Draw(skkill_Image[24], canvas, x + 87, 681);
			}
			break;
		case 7:
			Utils.Draw(skkill_Image[11], canvas, 200, 77);
			Utils.Draw(skkill_Image[18], canvas, 222, 540);
			Utils.Draw(skkill_Image[23], canvas, x + 31, 687);
			if (skill_level[6] == 0) {
				Utils.drawNumber(canvas, num1, 5, 276, 654, 11);
				Utils.drawNumber(canvas, num1, skPrice[6], x + 98, 690, 14);
			} else if (skill_level[6] == 1) {
				Utils.drawNumber(canvas, num1, 10, 276, 654, 11);
				Utils.drawNumber(canvas, num1, skPrice[6], x + 98, 690, 14);
			} else if (skill_level[6] == 2) {
				Utils.drawNumber(canvas, num1, 15, 276, 654, 11);
				Utils.drawNumber(canvas, num1, skPrice[6], x + 98, 690, 14);
			}else if (skill_level[6] == 3) {
				Utils.drawNumber(canvas, num1, 15, 276, 654, 11);
				Utils.Draw(skkill_Image[24], canvas, x + 87, 681);
			}
			break;
		case 8:
			Utils.Draw(skkill_Image[11], canvas, 380, 243);
			Utils.Draw(skkill_Image[19], canvas, 221, 540);
			Utils.Draw(skkill_Image[23], canvas, x + 31, 687);
			if (skill_level[7] == 0) {
				Utils.drawNumber(canvas, num1, 5, 356, 610, 13);
				Utils.drawNumber(canvas, num1, skPrice[7], x + 98, 690, 14);
			} else if (skill_level[7] == 1) {
				Utils.drawNumber(canvas, num1, 8, 356, 610, 13);
				Utils.drawNumber(canvas, num1, skPrice[7], x + 98, 690, 14);
			} else if (skill_level[7] == 2) {
				Utils.drawNumber(canvas, num1, 10, 356, 610, 13);
				Utils.drawNumber(canvas, num1, skPrice[7], x + 98, 690, 14);
			}else if (skill_level[7] == 3) {
				Utils.drawNumber(canvas, num1, 10, 356, 610, 13);
				Utils.Draw(skkill_Image[24], canvas, x + 87, 681);
			}
			break;
		case 9:
			Utils.Draw(skkill_Image[11], canvas, 380, 77);
			Utils.Draw(skkill_Image[20], canvas, 222, 540);
			Utils.Draw(skkill_Image[23], canvas, x + 31, 687);
			if (skill_level[8] == 0) {
				Utils.drawNumber(canvas, num1, 2, 307, 632, 13);
				Utils.drawNumber(canvas, num1, skPrice[8], x + 98, 690, 14);
			} else if (skill_level[8] == 1) {
				Utils.drawNumber(canvas, num1, 3, 307, 632, 13);
				Utils.drawNumber(canvas, num1, skPrice[8], x + 98, 690, 14);
			} else if (skill_level[8] == 2) {
				Utils.drawNumber(canvas, num1, 4, 307, 632, 13);
				Utils.drawNumber(canvas, num1, skPrice[8], x + 98, 690, 14);
			}else if (skill_level[8] == 3) {
				Utils.drawNumber(canvas, num1, 4, 307, 632, 13);
				Utils.Draw(skkill_Image[24], canvas, x + 87, 681);
			}
			break;
		}
		// The crystal frame chosen by jtindext and the coin total are drawn at the top on every
		// frame, whatever the selection.
		Utils.Draw(jtmb[jtindext], canvas, 240, 10);
		Utils.drawNumber(canvas, num1, money, 280, 15, 19);

		MenuView.Draw_change(canvas);
	}

	/**
	 * Handles only ACTION_DOWN, and only after the slide has finished. Rectangles are tested in
	 * order and the first hit wins.
	 */
	public void Down(MotionEvent e) {
		// Scales the raw tap into design coordinates. For example, if KF_SW were 480 and
		// SCREEN_WIDTH 720, a tap at x = 360 maps to 240. These local x and y hide the static
		// fields with the same names.
		float x = e.getX() * MyGameCanvas.KF_SW / MyGameCanvas.SCREEN_WIDTH;
		float y = e.getY() * MyGameCanvas.KF_SH / MyGameCanvas.SCREEN_HEIGHT;
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (ondown) {

				// Back only sets MenuView flags and plays a sound. MenuView acts on those flags
				// during its own Deal_change.
				if (R_Downf[0].contains(x, y)) { // 返回
					MenuView.backup = false;
					MenuView.m_spik = 3;
					MenuView.in_Choose = true;
					MyGameCanvas.uiSond.playPool(5);
				} else if (R_Downf[1].contains(x, y)) { // 购买技能
					MyGameCanvas.uiSond.playPool(5);
					if (xuan == 1) {
						// At level 3 or above the level is pinned to 3 and nothing is charged.
						if (skill_level[0] >= 3) {
							skill_level[0] = 3;
						} else {
							// For example, with 150 coins and skill 1 at level 1 (price 100), the
							// level becomes 2 and 50 coins remain. With 80 coins, NoMoney(0) runs
							// and nothing changes.
							if (money < skPrice[0]) {
								NoMoney(0);
							} else {
								skill_level[0]++;
								money = money - skPrice[0];
							}
						}
					} else if (xuan == 2) {
						// A prerequisite counts as met at level 1 or higher.
						if (skill_level[0] >= 1) {
							if (skill_level[1] >= 3) {
								skill_level[1] = 3;
							} else {
								if (money < skPrice[1]) {
									NoMoney(1);
								} else {
									skill_level[1]++;
									money = money - skPrice[1];
								}
							}
						} else {
							Toast.makeText(context, "未满足前置技能",
									Toast.LENGTH_SHORT).show();
						}

					} else if (xuan == 3) {
						if (skill_level[1] >= 1) {
							if (skill_level[2] >= 3) {
								skill_level[2] = 3;
							} else {

								if (money < skPrice[2]) {
									NoMoney(2);
								} else {
									skill_level[2]++;
									money = money - skPrice[2];
								}
							}
						} else {
							Toast.makeText(context, "未满足前置技能",
									Toast.LENGTH_SHORT).show();
						}

					} else if (xuan == 4) {
						if (skill_level[2] >= 1) {
							if (skill_level[3] >= 3) {
								skill_level[3] = 3;
							} else {

								if (money < skPrice[3]) {
									NoMoney(3);
								} else {
									skill_level[3]++;
									money = money - skPrice[3];
								}
							}
						} else {
							Toast.makeText(context, "未满足前置技能",
									Toast.LENGTH_SHORT).show();
						}

					} else if (xuan == 5) {
						if (skill_level[3] >= 1) {
							if (skill_level[4] >= 3) {
								skill_level[4] = 3;
							} else {

								if (money < skPrice[4]) {
									NoMoney(4);
								} else {
									skill_level[4]++;
									money = money - skPrice[4];
								}
							}
						} else {
							Toast.makeText(context, "未满足前置技能",
									Toast.LENGTH_SHORT).show();
						}

					}else if (xuan == 6) {
						// Skills 6 and 8 branch off skill 3 (index 2) rather than following the
						// previous index.
						if (skill_level[2] >= 1) {
							if (skill_level[5] >= 3) {
								skill_level[5] = 3;
							} else {

								if (money < skPrice[5]) {
									NoMoney(5);
								} else {
									skill_level[5]++;
									money = money - skPrice[5];
								}
							}
						} else {
							Toast.makeText(context, "未满足前置技能",
									Toast.LENGTH_SHORT).show();
						}

					}else if (xuan == 7) {
						if (skill_level[5] >= 1) {
							if (skill_level[6] >= 3) {
								skill_level[6] = 3;
							} else {

								if (money < skPrice[6]) {
									NoMoney(6);
								} else {
									skill_level[6]++;
									money = money - skPrice[6];
								}
							}
						} else {
							Toast.makeText(context, "未满足前置技能",
									Toast.LENGTH_SHORT).show();
						}

					}else if (xuan == 8) {
						if (skill_level[2] >= 1) {
							if (skill_level[7] >= 3) {
								skill_level[7] = 3;
							} else {

								if (money < skPrice[7]) {
									NoMoney(7);
								} else {
									skill_level[7]++;
									money = money - skPrice[7];
								}
							}
						} else {
							Toast.makeText(context, "未满足前置技能",
									Toast.LENGTH_SHORT).show();
						}

					}else if (xuan == 9) {
						if (skill_level[7] >= 1) {
							if (skill_level[8] >= 3) {
								skill_level[8] = 3;
							} else {

								if (money < skPrice[8]) {
									NoMoney(8);
								} else {
									skill_level[8]++;
									money = money - skPrice[8];
								}
							}
						} else {
							Toast.makeText(context, "未满足前置技能",
									Toast.LENGTH_SHORT).show();
						}

				   }
					// Levels and coins are saved after every buy tap, including taps that changed
					// nothing or came with no skill selected.
					Save.setPoint(skill_level);
					Save.setMoney(money);
				} else if (R_Downf[2].contains(x, y)) { // 技能选择
					// Selecting a skill changes only xuan. Draw shows the new detail panel on the
					// next frame.
					xuan = 1;
					MyGameCanvas.uiSond.playPool(5);
				} else if (R_Downf[3].contains(x, y)) {
					xuan = 2;
					MyGameCanvas.uiSond.playPool(5);
				} else if (R_Downf[4].contains(x, y)) {
					xuan = 3;
					MyGameCanvas.uiSond.playPool(5);
				} else if (R_Downf[5].contains(x, y)) {
					xuan = 4;
					MyGameCanvas.uiSond.playPool(5);
				} else if (R_Downf[6].contains(x, y)) {
					xuan = 5;
					MyGameCanvas.uiSond.playPool(5);
				}else if (R_Downf[7].contains(x, y)) {
					xuan = 6;
					MyGameCanvas.uiSond.playPool(5);
				}else if (R_Downf[8].contains(x, y)) {
					xuan = 7;
					MyGameCanvas.uiSond.playPool(5);
				}else if (R_Downf[9].contains(x, y)) {
					xuan = 8;
					MyGameCanvas.uiSond.playPool(5);
				}else if (R_Downf[10].contains(x, y)) {
					xuan = 9;
					MyGameCanvas.uiSond.playPool(5);
				}
			}
		}
	}

	/**
	 * Records which skill was unaffordable, then posts message 20 to the front of the game view's
	 * handler queue so it is handled before earlier messages. It also clears MyGameCanvas.ismove.
	 */
	private void NoMoney(int num) {
		// 钱不够提示
		MumThis = num;
		Message message = new Message();
		message.what = 20;
		MyGameCanvas.gameVa.handler.sendMessageAtFrontOfQueue(message);
		MyGameCanvas.ismove = false;// 停止游戏逻辑的进行
	}

}
