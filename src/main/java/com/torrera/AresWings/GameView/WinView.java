/*
 * Runs the results screen after a level. Logic counts four figures up in order, one step per call:
 * a kill percentage from UiView.num_sha over num_zong, a percentage from the hero's lost health,
 * UiView.num_crystal and UiView.num_score. It then plays a one-to-three-star rating animation
 * while the panel wobbles, and MyDraw paints whatever state Logic has reached. The static
 * num1–num4 and ismove flags are shared with other classes and are reset by initobject. Leaving
 * through either tap region first calls saveSSS, which stores stars, best score, level unlock and
 * money.
 */
package com.torrera.AresWings.GameView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameState;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.gamesave.Save;
import com.torrera.AresWings.tools.Utils;

public class WinView {
	private Bitmap im_win[];
	private Bitmap num[];
	
	/**
	 * x and y are the panel offset, which bounces between about 4–24 and 233–253 while zhen holds;
	 * v1 and v2 are the signed steps.
	 */
	private float v1 ,v2,x,y;
	/**
	 * fi1–fi3 index the star frames im_win[1..5] and advance once every third tick via
	 * buffer_t1–3; num_ondown is 0 while counting up and 1 once final values are shown.
	 */
	private int fi1,fi2,fi3,buffer_t1,buffer_t2,buffer_t3,num_ondown;
	
	public static int num1,num2,num3,num4,rating;
	
	private float temphp;
	
	private RectF rect1,rect2;
	
	private boolean isGetHp;
	
	boolean fi2Unlocked , fi3Unlocked;
	public static boolean ismove1,ismove2,ismove3,ismove4;
	
	private boolean zhen;
	/**
	 * Visible widths of the two bars in design pixels, capped by the values derived in Logic, with
	 * 232 as a full bar.
	 */
	private float kehuix1, kehuix2;
	
	public WinView(Context context) {
		super();
		initImage(context);
		initobject();
	}
	//游戏初始化
	private void initobject() {
		// These rectangles are in 480x854 design coordinates, matching the scaled touch point
		// built in onDown.
		rect1 = new RectF(15 ,560,150,610);//home
		rect2 = new RectF(325 ,560,455,610);//choose
		x = 14  ;  y = 243 ;
		v1 = 10 ;
		v2 = 10 ;
		fi2Unlocked = fi3Unlocked = false;
		fi3 = fi2 = fi1 = 1;
		buffer_t1 = buffer_t2 = buffer_t3 = 0;
		ismove1 = true;
		ismove4 = ismove3 = ismove2 = false;
		num1 = num2 = num3 = num4 = 0;
		kehuix1 = kehuix2 = 0;

	}
	//逻辑
	public void Logic(){
		// Latched by isGetHp, so the health ratio is read and NPCs are removed only on the first
		// Logic call of this instance.
		if(!isGetHp){
			isGetHp = true;
			if (SnakeView.hero.gradeARPG.Hp <= 0) {
				// Zero health is floored to 0.01, so num2 becomes 100 - 1 = 99 and kehuix2 becomes
				// 232 - 2.32 = 229.68.
				temphp = 0.01f;
			}else{
				temphp = SnakeView.hero.gradeARPG.Hp / SnakeView.hero.gradeARPG.Hp_Max;
			}
			NPCManager.removeAll();
		}
		if (num_ondown==0) {
			if (ismove1) {
				// 9.28 is 232/25, so the bar fills in 25 ticks, in step with num1 rising by 4 per
				// tick to 100.
				kehuix1 += 9.28;
				if (kehuix1 >= 232*UiView.num_sha/UiView.num_zong) {
					kehuix1 = 232*UiView.num_sha/UiView.num_zong;
				}
				num1 += 4;
				// Example: with a kill ratio of 0.8, num1 goes 4, 8, …, 80, stops on the 20th tick
				// and hands over to the health phase.
				if (num1 > 100) {
					num1 = 99;
					ismove1 = false;
					ismove2 = true;
				}else {
					if (num1 >= UiView.num_sha/UiView.num_zong*100f) {
						num1 = (int) (UiView.num_sha/UiView.num_zong*100f);
						ismove1 = false;
						ismove2 = true;
					}
				}
				// The rating is below 70 → 1, 70–89 → 2, and 90 or more → 3, and it is recomputed
				// on every counting tick.
				if (num1 < 70) {
					rating = 1;
				}else {
					if (num1 >= 70&&num1 < 90) {
						rating = 2;
					}else {
						if (num1 >= 90) {
							rating = 3;
						}
					}
				}
			}else {
				if (ismove2) {
					kehuix2 += 9.28;
					if (kehuix2 >= 232- temphp*232) {
						kehuix2 = 232- temphp*232;
					}
					num2+=4;
					// Example: temphp 0.75 stops num2 at 25, and the bar at 232 - 174 = 58.
					if (num2 >= 100-temphp*100) {
						num2 = 100-(int)(temphp*100);
						ismove2 = false;
						ismove3 = true;
					}
				}else {
					if (ismove3) {
						// Crystals count by 10 and score by 1000 per tick, each clamped to its
						// target before the next phase starts.
						num3 += 10;
						if (num3 >= UiView.num_crystal) {
							num3 = UiView.num_crystal;
							ismove3 = false;
							ismove4 = true;
						}
					}else {
						if (ismove4) {
							num4 += 1000;
							if (num4 >= UiView.num_score) {
								num4 = UiView.num_score;
								ismove4 = false;
								// Finishing the score starts the star animation and moves to
								// num_ondown 1, so this counting branch never runs again.
								zhen = true;
								num_ondown=1;
							}
						}
					}
				}
			}
		}else {
			if(num_ondown==1){
				// Runs on every tick while num_ondown is 1, including when a tap on rect2 skipped
				// the count-up, and jumps every figure and bar to its final value.
				num1 = (int) (UiView.num_sha/UiView.num_zong*100f);
				if (num1>100) {
					num1 = 99;
				}
				num2 = 100-(int)(temphp*100);
				num4 = UiView.num_score;
				num3 = UiView.num_crystal;
				kehuix1 = 232*UiView.num_sha/UiView.num_zong;
				kehuix2 = 232- temphp*232;
				if (num1 < 70) {
					rating = 1;
				}else {
					if (num1 >= 70&&num1 < 90) {
						rating = 2;
					}else {
						if (num1 >= 90) {
							rating = 3;
						}
					}
				}
				zhen = true;
			}
		}
		if (zhen) {
			// Trace: x goes 14 → 24 (at least 19, so it flips) → 14 → 4 (at most 9, so it flips) →
			// 14, and y likewise around 243.
			x+=v1;
			if (x >= 19 || x <= 9) {
				v1 = -v1;
			}
			y += v2;
			if (y >= 248 || y <= 238) {
				v2 = -v2;
			}
			// With one star, the animation ends and the panel returns to 14,243 once fi1 reaches
			// frame 5.
			if (rating == 1) {
				if (fi1 >= 5 ) {
					fi1= 5; zhen = false;x = 14;y = 243;
				}else {
					buffer_t1++;
					if (buffer_t1 % 3 == 0) {
						fi1++;buffer_t1= 0;
					}
				}
			}else if (rating == 2) {
				if (fi1 >= 5 ) {
					fi1 = 5; zhen = false;
				}else {
					buffer_t1++;
					if (buffer_t1 % 3 == 0) {
						fi1++;buffer_t1= 0;fi2Unlocked = true;
					}
				}
				if (fi2Unlocked) {
					if (fi2 >= 5) {
						fi2 = 5;x = 14;y = 243;
					}else {
						buffer_t2++;
						if (buffer_t2 % 3 == 0) {
							fi2++;buffer_t2 = 0;
						}
					}
				}
				
			}else if (rating == 3) {
				if (fi1 >= 5 ) {
					fi1 = 5;
				}else {
					buffer_t1++;
					if (buffer_t1 % 3 == 0) {
						fi1++;buffer_t1 = 0;fi2Unlocked = true;
					}
				}
				if (fi2Unlocked) {
					if (fi2 >= 5 ) {
						fi2 = 5; 
					}else {
						buffer_t2++;
						if (buffer_t2 % 3 == 0) {
							fi2++;buffer_t2 = 0; fi3Unlocked = true;
						}
					}
				}
				if (fi3Unlocked) {
					if (fi3 >= 5 ) {
						fi3= 5;zhen = false; x = 14;y = 243;
					}else {
						buffer_t3++;
						if (buffer_t3 % 3 == 0) {
							fi3++;buffer_t3 = 0;
						}
					}
				}

			}
		}
	}
	//绘图
	public void MyDraw(Canvas canvas){
		Utils.Draw(im_win[0], canvas, x, y);
		if (zhen) {
			if (rating == 1) {
				Utils.Draw(im_win[fi1], canvas, 0, 450);
			}else if (rating == 2) {
				Utils.Draw(im_win[fi1], canvas, 0, 450);
				Utils.Draw(im_win[fi2], canvas, 50, 450);
			}else if (rating == 3) {
				Utils.Draw(im_win[fi1], canvas, 0, 450);
				Utils.Draw(im_win[fi2], canvas, 50, 450);
				Utils.Draw(im_win[fi3], canvas, 100, 450);
			}
		}else {
			// Once the animation has stopped on the final screen, the stars stay drawn at their
			// last frames.
			if (!zhen && num_ondown == 1) {
				if (rating == 1) {
					Utils.Draw(im_win[fi1], canvas, 0, 450);
				}else if (rating == 2) {
					Utils.Draw(im_win[fi1], canvas, 0, 450);
					Utils.Draw(im_win[fi2], canvas, 50, 450);
				}else if (rating == 3) {
					Utils.Draw(im_win[fi1], canvas, 0, 450);
					Utils.Draw(im_win[fi2], canvas, 50, 450);
					Utils.Draw(im_win[fi3], canvas, 100, 450);
				}
			}
		}
		canvas.save();
		// The clip is fixed in converted screen coordinates and only kehuix1 widens it, so the bar
		// image moves with the wobble but shows only the filled part.
		canvas.clipRect(Utils.getContentW480(141), Utils.getContentH854(305), Utils.getContentW480(141+kehuix1), Utils.getContentH854(315));
		Utils.Draw(im_win[6], canvas, x+132, y + 61);
		canvas.restore();
		
		canvas.save();
		canvas.clipRect(Utils.getContentW480(141), Utils.getContentH854(341), Utils.getContentW480(141+kehuix2), Utils.getContentH854(351));
		Utils.Draw(im_win[6], canvas, x+132, y + 97);
		canvas.restore();
		
		// Both percentages are followed by im_win[7], drawn at a fixed offset to their right.
		Utils.drawNumber(canvas, num, num1, x + 370, y + 55, 18);
		Utils.Draw(im_win[7], canvas, x+410, y + 55);
		
		Utils.drawNumber(canvas, num, num2, x + 370, y + 90, 18);
		Utils.Draw(im_win[7], canvas, x+410 , y + 90);
		Utils.drawNumber(canvas, num, num3, x + 141, y + 144, 18);
		Utils.drawNumber(canvas, num, num4, x + 141, y + 184, 18);
	}
//点击
	public void onDown(MotionEvent event){
		int ACTION =  event.getAction();
		// The raw touch position is scaled from the screen size to the design size so it can be
		// tested against rect1 and rect2.
		float x = event.getX()*MyGameCanvas.KF_SW/MyGameCanvas.SCREEN_WIDTH;
		float y = event.getY()*MyGameCanvas.KF_SH/MyGameCanvas.SCREEN_HEIGHT;
		switch (ACTION) {
		case MotionEvent.ACTION_DOWN:
			//返回主界面
			if (rect1.contains(x, y)) {
				MyGameCanvas.gameState = GameState.GS_MAIN;
				MenuView.logostate = MenuView.Menu_INIT;
				MenuView.fm = 0;
				MenuView.isplay = false;
				ChooseView.isxianshi = false;
				ChooseView.kind_plane = 1;
				MenuView.feiji_fi1 = 2;
				MyGameCanvas.uiSond.playPool(1);
				saveSSS();
				initobject();
			}else {
				if (rect2.contains(x, y)) {
					// A first tap skips to final values, and a second tap leaves for the level
					// choice, but only after the star animation has ended.
					if (num_ondown==0) {
						num_ondown = 1;
					}else {
						if(num_ondown==1){
							if (!zhen) {
								MyGameCanvas.gameState = GameState.GS_MAIN;
								MenuView.logostate = MenuView.Menu_CHOOSE;
								MenuView.fm = 0;
								MenuView.isplay = false;
								ChooseView.isxianshi = false;
								ChooseView.kind_plane = 1;
								MenuView.feiji_fi1 = 2;
								MyGameCanvas.uiSond.playPool(1);
								saveSSS();
								initobject();
							}
						}
					}
					
				}
			}
			break;

		default:
			break;
		}
	}
	//save数据
	private void saveSSS() {
		// Difficulty is compared exactly with 1, 1.3f and 1.5f to record 1–3 stars for level-1;
		// any other value records nothing.
		if (ChooseView.difficulty == 1) {
			ChooseView.xingxing[ChooseView.level-1] = 1;
			Save.setxingxing(ChooseView.xingxing);
		}else {
			if (ChooseView.difficulty == 1.3f) {
				ChooseView.xingxing[ChooseView.level-1] = 2;
				Save.setxingxing(ChooseView.xingxing);
			}else {
				if (ChooseView.difficulty == 1.5f) {
					ChooseView.xingxing[ChooseView.level-1] = 3;
					Save.setxingxing(ChooseView.xingxing);
				}
			}
		}
		// The final score, counted up or not, replaces the stored best only when strictly higher.
		if (UiView.num_score >MenuView.MaxPoint[ChooseView.level-1] ) {
			MenuView.MaxPoint[ChooseView.level-1] = UiView.num_score;
			Save.setMaxPoint(MenuView.MaxPoint);
			for (int i = 0; i < MenuView.MaxPoint.length; i++) {
				System.out.println(i+" maxpoint =  "+MenuView.MaxPoint[i]);
			}
		}
		// lockChoose[level] is the slot after the current level, so a win unlocks the next one, up
		// to level 5.
		if (UiView.iswin) {
			if (ChooseView.level < 5) {
				ChooseView.lockChoose[ChooseView.level] = false;
				Save.setLvLock(ChooseView.lockChoose);
			}
		}
		// The money earned on the map is added to the saved total on every exit, win or not.
		SkillView.money += SnakeView.map.maoMoney;
		Save.setMoney(SkillView.money);
		ChooseView.getDate();
	}
	//初始化资源
	public void initImage(Context context) {
		// Slot 0 is the panel, 1–5 are the star frames selected by fi1–fi3, 6 is the bar image and
		// 7 is the mark drawn after each percentage.
		im_win = new Bitmap[10];
		im_win[0] = Utils.getResourceImage(context, R.drawable.win_bj);
		im_win[1] = Utils.getResourceImage(context, R.drawable.win_1);
		im_win[2] = Utils.getResourceImage(context, R.drawable.win_2);
		im_win[3] = Utils.getResourceImage(context, R.drawable.win_3);
		im_win[4] = Utils.getResourceImage(context, R.drawable.win_4);
		im_win[5] = Utils.getResourceImage(context, R.drawable.win_5);
		im_win[6] = Utils.getResourceImage(context, R.drawable.win_tiao);
		im_win[7] = Utils.getResourceImage(context, R.drawable.win_bai);
		
		// num is indexed by digit value for Utils.drawNumber.
		num = new Bitmap[10];
		num[0] = Utils.getResourceImage(context, R.drawable.bignum0);
		num[1] = Utils.getResourceImage(context, R.drawable.bignum1);
		num[2] = Utils.getResourceImage(context, R.drawable.bignum2);
		num[3] = Utils.getResourceImage(context, R.drawable.bignum3);
		num[4] = Utils.getResourceImage(context, R.drawable.bignum4);
		num[5] = Utils.getResourceImage(context, R.drawable.bignum5);
		num[6] = Utils.getResourceImage(context, R.drawable.bignum6);
		num[7] = Utils.getResourceImage(context, R.drawable.bignum7);
		num[8] = Utils.getResourceImage(context, R.drawable.bignum8);
		num[9] = Utils.getResourceImage(context, R.drawable.bignum9);
		

	}
}
