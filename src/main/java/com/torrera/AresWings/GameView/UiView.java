/*
 * In-game HUD for the play screen: it turns touches into game actions, advances its timers once
 * per frame in Deal, and paints the bottom bar, pause and settings panels, boss health and score
 * in Draw. Touches and drawing share a 480x854 layout, scaled in onDown and by the Utils draw
 * helpers. Pause, settings, sound and win state live in static fields shared with MyGameCanvas,
 * MenuView and SnakeView, so these classes read and change the same flags. Deal moves the counters
 * isBig, bossTextTime and playRot that Draw uses to choose frames and positions.
 */
package com.torrera.AresWings.GameView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Message;
import android.view.MotionEvent;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameState;
import com.torrera.AresWings.Hero.Hero;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class UiView {
	/**
	 * Static, so building a new UiView in initObject resets the score and win flags for the whole
	 * game.
	 */
	public static int  num_score;
	public static float num_zong;
	public static float num_sha;
	public static boolean iswin,isLost;
	private Bitmap[] im_ui;
	private Bitmap[] bmBigBoom=new Bitmap[18];//大招动画
	private RectF[] R_down;           //矩形 判断事件
 
	/**
	 * isBig is the bomb animation frame counter: 100 means idle, 0 starts it, and Deal counts it
	 * up to 90. bossTextTime works the same way: 1000 is idle, and any value below 100 starts the
	 * boss warning.
	 */
	public int bossTextTime,isBig;
	
	private Bitmap[] lifeNum=new Bitmap[10];
	private Bitmap[] bigNum=new Bitmap[10];
	
	private Bitmap[] bossHp=new Bitmap[2];
	public static int num_crystal;
	
	public static boolean set;
	public boolean isReturn;

	/**
	 * Current frames of three overlapping explosion layers, each an index 0..17 into bmBigBoom.
	 * playRot is the swing angle of the ship icon, from -15 to 15.
	 */
	private int bigIndext1,bigIndext2,bigIndext3,playRot;
	
	private Bitmap playMin,isReturnBitmap;
	
	/**
	 * initImage reads SnakeView.hero, so the hero must exist before a UiView is built.
	 */
	public UiView(Context context) {
		initObject(context);
		initImage(context);
	}

	private void initObject(Context context) {
		iswin=false;
		isLost=false;
		isBig=100;
		bossTextTime=1000;
		
		num_sha=0;
		num_zong=0;
		isReturn=false;
		
		num_score=0;
		
		// Rectangles in the 480x854 layout that touches are tested against. R_down[8] turns sound
		// off, and [9] and [10] are the confirm and cancel areas of the leave dialog drawn at
		// 62,228.
		R_down = new RectF[11];
		R_down[0] = new RectF(393, 764, 480, 854);//大招
		R_down[1] = new RectF(424, 10, 477, 63);//暂停
		R_down[2] = new RectF(158, 321, 313, 378);//游戏继续
		R_down[3] = new RectF(158, 397, 313, 455);//游戏设置
		R_down[4] = new RectF(158, 480, 313, 535);//退出游戏
		R_down[5] = new RectF(155, 485, 327, 545);//1#操作
		R_down[6] = new RectF(155, 570, 327, 630);//2#操作
		R_down[7] = new RectF(125, 395, 180, 450);//音效开关
		R_down[8] = new RectF(300, 395, 360, 450);
		R_down[9] = new RectF(100, 240, 200, 500);
		R_down[10] = new RectF(250, 240, 420, 500);
		
		playRot=0;
	}

	
	/**
	 * Screen pixels are scaled to layout coordinates. For example, if KF_SW is 480 and the screen
	 * is 1080 wide, a touch at x 540 maps to 240. The branches are checked in order: in play only
	 * the bomb button counts; when paused, the leave dialog comes first, then the pause menu, then
	 * settings.
	 */
	public void onDown(MotionEvent e) {
		int action = e.getAction();
		float x = e.getX() * MyGameCanvas.KF_SW / MyGameCanvas.SCREEN_WIDTH;
		float y = e.getY() * MyGameCanvas.KF_SH / MyGameCanvas.SCREEN_HEIGHT;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if(!MyGameCanvas.isPause){
				if (R_down[0].contains(x, y)) {
					// With bombs left, one is used and isBig=0 starts the animation in Deal. With
					// none left, message 19 goes to the front of the handler queue and hero
					// movement stops.
					if(SnakeView.hero.BigBoomSiz>0){
						SnakeView.hero.BigBoomSiz--;
						isBig=0;
						MyGameCanvas.uiSond.playPool(6);
					}else {
						Message message = new Message();
						message.what = 19;
						MyGameCanvas.gameVa.handler.sendMessageAtFrontOfQueue(message);
						MyGameCanvas.ismove = false;
					}
				}
			}else if(isReturn){
				// R_down[9] confirms leaving and resets the menu state so the main menu starts
				// clean; R_down[10] only closes the dialog.
				if(R_down[9].contains(x, y)){
					MyGameCanvas.isPause=false;
					MyGameCanvas.gameState=GameState.GS_MAIN;
					MenuView.logostate=MenuView.Menu_INIT;
					ChooseView.isxianshi=false;
					MenuView.fm=0;
					MenuView.isplay=false;
					MenuView.feiji_fi1=2;
					MyGameCanvas.uiSond.playPool(1);
				}else if(R_down[10].contains(x, y)){
					isReturn=false;
				}
			}else if(!set){
				// These ifs are not chained, but the three buttons cover y 321-378, 397-455 and
				// 480-535, so one tap hits at most one.
				if (R_down[2].contains(x, y)) {
					MyGameCanvas.isPause = false;
					MyGameCanvas.uiSond.playPool(2);
				}
				if (R_down[3].contains(x, y)) {
					set = true;
					MyGameCanvas.uiSond.playPool(5);
				}
				if (R_down[4].contains(x, y)) {
					isReturn = true;
				}
			}else if(set){
				if(R_down[5].contains(x, y)){
					MenuView.isoperate=true;
					MyGameCanvas.uiSond.playPool(5);
				}else if(R_down[6].contains(x, y)){
					MenuView.isoperate=false;
					MyGameCanvas.uiSond.playPool(5);
				}
				// Each sound button acts only when it changes the state, so tapping "on" while
				// sound is already on plays nothing.
				if(R_down[7].contains(x, y)&&!MenuView.sound){
					MenuView.sound=true;
					MyGameCanvas.uiSond.playPool(5);
				}else if(R_down[8].contains(x, y)&&MenuView.sound){
					MenuView.sound=false;
				}
			}
			// This runs after every branch above, so the pause button toggles pause in play and
			// when paused, but never while settings are shown.
			if(R_down[1].contains(x, y)&&!set){
				if(MyGameCanvas.isPause){
					MyGameCanvas.isPause=false;
				}else {
					MyGameCanvas.isPause=true;
				}
			}
			break;
		}
	}

	/**
	 * Nothing in the bomb block runs while isBig is at its idle value 100. Once started, it counts
	 * 1..90. At 15 (bmBigBoom.length-3), every NPC is cleared and each boss loses 1500 Hp and its
	 * bullets. Sounds play at 13 and 33.
	 */
	public void Deal() {
		if(isBig<90){
			isBig++;
			if(isBig==bmBigBoom.length-3){
				NPCManager.removeAll();
				for(int i=0;i<SnakeView.boss.length;i++){
					if(SnakeView.boss[i]!=null){
						SnakeView.boss[i].gradeArpg.Hp-=1500;
						SnakeView.boss[i].removeBult();
					}
				}
			}else if(isBig==13){
				MyGameCanvas.bossSond.playPool(2);
			}else if(isBig==33){
				MyGameCanvas.bossSond.playPool(2);
			}
			// The layers run during isBig 1..17, 11..37 and 21..57, so they overlap in turn. Each
			// index wraps from 17 back to 0 and is not reset at the start, so a layer resumes
			// where it last stopped.
			if(isBig<18){
				if(bigIndext1<bmBigBoom.length-1){
					bigIndext1++;
				}else {
					bigIndext1=0;
				}
			}
			if(isBig>10&&isBig<38){
				if(bigIndext2<bmBigBoom.length-1){
					bigIndext2++;
				}else {
					bigIndext2=0;
				}
			}
			if(isBig>20&&isBig<58){
				if(bigIndext3<bmBigBoom.length-1){
					bigIndext3++;
				}else {
					bigIndext3=0;
				}
			}
		} 
		// The swing goes up to 15, reverses, goes down to -15 and reverses again. It holds for one
		// frame at each end, so a full cycle is 62 frames.
		if(!dis){
			if(playRot<15)playRot++;
			else dis=true;
		}else {
			if(playRot>-15)playRot--;
			else dis=false;
		}
		
		// Only the third boss slot decides the win.
		if(SnakeView.boss[2]!=null){
			if(SnakeView.boss[2].isPass){
				iswin=true;
			}
		}
		// The sound is checked after the increment, so a start at 0 plays it on the first frame.
		// It repeats at 20, 40, 60 and 80, then the counter stops at 100.
		if(bossTextTime<100){
			bossTextTime++;
			if(bossTextTime==1||bossTextTime==20||bossTextTime==40||bossTextTime==60||bossTextTime==80){
				MyGameCanvas.bossSond.playPool(14);
			}
		}
		num_crystal= SnakeView.map.maoMoney;
	}
	/**
	 * The explosion layers are drawn first, so the HUD sits on top of them. The three layers use
	 * the same isBig windows as in Deal.
	 */
	public void Draw(Canvas canvas) {
		if(isBig<18){
			Utils.Draw(bmBigBoom[bigIndext1], canvas,-100, 300);
		}
		if(isBig>10&&isBig<38){
			Utils.Draw(bmBigBoom[bigIndext2], canvas,-100, 100);
		}
		if(isBig>20&&isBig<58){
			Utils.Draw(bmBigBoom[bigIndext3], canvas,-100, -100);
		}
		

		Utils.Draw(im_ui[0], canvas, 0, 762);//ui底部
		Utils.Draw(im_ui[1], canvas, 370, 762);
		
		if(!MyGameCanvas.isPause){
			Utils.Draw(im_ui[3], canvas, 424, 10);
		}else {
			Utils.Draw(im_ui[2], canvas, 424, 10);
			Utils.Draw(im_ui[11], canvas, 113, 286);
			// While paused, the music is paused again on every frame that is drawn.
			MyGameCanvas.uiSond.playPool(4);
		}	
		Utils.Draw(im_ui[4], canvas, 112, 832);
		
		canvas.save();
		// The clip shows the health bar in proportion to Hp. For example, with Hp 60 of Hp_Max 100
		// the right edge is 113+150=263, so only 150 of the 250 pixels appear. The skin follows
		// skill_level[7] from 0 to 3; any other value draws no bar.
		canvas.clipRect(Utils.getContentW480(113), Utils.getContentH854(844), Utils.getContentW480(250.0f*SnakeView.hero.gradeARPG.Hp/SnakeView.hero.gradeARPG.Hp_Max+113), Utils.getContentH854(850));
		if(SkillView.skill_level[7]==0){
			Utils.Draw(im_ui[5], canvas, 113, 844);
		}else if(SkillView.skill_level[7]==1){
			Utils.Draw(im_ui[6], canvas, 113, 844);
		}else if(SkillView.skill_level[7]==2){
			Utils.Draw(im_ui[7], canvas, 113, 844);
		}else if(SkillView.skill_level[7]==3)
			Utils.Draw(im_ui[8], canvas, 113, 844);
		canvas.restore();
		Utils.Draw(im_ui[9], canvas, 393, 764);//大招图标
		
		if(set){
			Utils.Draw(MenuView.im_menu[6], canvas, 45, 295);//设置图片
			if(MenuView.sound){//音效开关
				Utils.Draw(MenuView.im_menu[7], canvas, 220, 395);
			}else {
				Utils.Draw(MenuView.im_menu[8], canvas, 220, 395);
			}
			if(MenuView.isoperate){//操作模式切换
				Utils.Draw(MenuView.im_menu[9], canvas, 155, 485);
			}else {
				Utils.Draw(MenuView.im_menu[9], canvas, 155, 570);
			}
		}
		Utils.DrawRotateXY(playMin, canvas, 45, 793, 60, 818, playRot);
		
		
		// myLife and BigBoomSiz each index a ten-entry digit array, so they must stay between 0
		// and 9.
		Utils.Draw(lifeNum[SnakeView.hero.myLife], canvas, 63, 833);//生命值
		Utils.Draw(bigNum[SnakeView.hero.BigBoomSiz], canvas, 380, 825);//大招数量
		
		// The warning image blinks during bossTextTime 2..9, 31..39 and 61..79.
		if((bossTextTime>1&&bossTextTime<10)||(bossTextTime>30&&bossTextTime<40)||(bossTextTime>60&&bossTextTime<80)){
			Utils.Draw(im_ui[13], canvas, 100, 200);
		}
		if(SnakeView.boss[2]!=null){
			Utils.Draw(bossHp[1], canvas, 10, 10);
			canvas.save();
			// Same clipping as the hero bar, 333 pixels wide. At half Hp the edge is at 17+166.5.
			// When the boss bar is shown, the score moves down to y 50 below it.
			canvas.clipRect(Utils.getContentW480(17), Utils.getContentH854(17), Utils.getContentW480(333.0f*SnakeView.boss[2].gradeArpg.Hp/SnakeView.boss[2].gradeArpg.Hp_Max+17), Utils.getContentH854(40));
			Utils.Draw(bossHp[0], canvas, 17, 17);
			canvas.restore();
			Utils.drawNumber(canvas, lifeNum,num_score, 20, 50, 20);
		}else Utils.drawNumber(canvas, lifeNum,num_score, 20, 20, 20);
		
		// Drawn last so the leave dialog covers everything else.
		if(isReturn){
			Utils.Draw(isReturnBitmap, canvas, 62, 228);
		}
	}

	private void initImage(Context context) {
		im_ui = new Bitmap[14];
		im_ui[0] = Utils.getResourceImage(context, R.drawable.ui_1);
		im_ui[1] = Utils.getResourceImage(context, R.drawable.ui_2);
		im_ui[2] = Utils.getResourceImage(context, R.drawable.ui_3);
		im_ui[3] = Utils.getResourceImage(context, R.drawable.ui_4);
		im_ui[4] = Utils.getResourceImage(context, R.drawable.ui_5);
		im_ui[5] = Utils.getResourceImage(context, R.drawable.ui_xue1);
		im_ui[6] = Utils.getResourceImage(context, R.drawable.ui_xue2);
		im_ui[7] = Utils.getResourceImage(context, R.drawable.ui_xue3);
		im_ui[8] = Utils.getResourceImage(context, R.drawable.ui_xue4);
		im_ui[9] = Utils.getResourceImage(context, R.drawable.ui_6);
		im_ui[11] = Utils.getResourceImage(context, R.drawable.pauseview);
		im_ui[12] = Utils.getResourceImage(context, R.drawable.ui_blood);
		im_ui[13] = Utils.getResourceImage(context, R.drawable.ui_boss);
		
		// 18 frames from seven images: the first six are each used for two frames and the last for
		// six, so the animation lingers on its final image.
		bmBigBoom[0]=bmBigBoom[1]= Utils.getResourceImage(context, R.drawable.big1);
		bmBigBoom[2]=bmBigBoom[3]= Utils.getResourceImage(context, R.drawable.big2);
		bmBigBoom[4]=bmBigBoom[5]= Utils.getResourceImage(context, R.drawable.big3);
		bmBigBoom[6]=bmBigBoom[7]= Utils.getResourceImage(context, R.drawable.big4);
		bmBigBoom[8]=bmBigBoom[9]= Utils.getResourceImage(context, R.drawable.big5);
		bmBigBoom[10]=bmBigBoom[11]= Utils.getResourceImage(context, R.drawable.big6);
		bmBigBoom[17]=bmBigBoom[16]=bmBigBoom[15]=bmBigBoom[14]=bmBigBoom[13]=bmBigBoom[12]=Utils.getResourceImage(context, R.drawable.big7);
		
		// lifeNum[d] holds the livenum d image, so a digit value picks its image directly;
		// drawNumber reuses it for the score.
		lifeNum[0]=Utils.getResourceImage(context, R.drawable.livenum0);
		lifeNum[1]=Utils.getResourceImage(context, R.drawable.livenum1);
		lifeNum[2]=Utils.getResourceImage(context, R.drawable.livenum2);
		lifeNum[3]=Utils.getResourceImage(context, R.drawable.livenum3);
		lifeNum[4]=Utils.getResourceImage(context, R.drawable.livenum4);
		lifeNum[5]=Utils.getResourceImage(context, R.drawable.livenum5);
		lifeNum[6]=Utils.getResourceImage(context, R.drawable.livenum6);
		lifeNum[7]=Utils.getResourceImage(context, R.drawable.livenum7);
		lifeNum[8]=Utils.getResourceImage(context, R.drawable.livenum8);
		lifeNum[9]=Utils.getResourceImage(context, R.drawable.livenum9);
		
		bigNum[0]=Utils.getResourceImage(context, R.drawable.bignum0);
		bigNum[1]=Utils.getResourceImage(context, R.drawable.bignum1);
		bigNum[2]=Utils.getResourceImage(context, R.drawable.bignum2);
		bigNum[3]=Utils.getResourceImage(context, R.drawable.bignum3);
		bigNum[4]=Utils.getResourceImage(context, R.drawable.bignum4);
		bigNum[5]=Utils.getResourceImage(context, R.drawable.bignum5);
		bigNum[6]=Utils.getResourceImage(context, R.drawable.bignum6);
		bigNum[7]=Utils.getResourceImage(context, R.drawable.bignum7);
		bigNum[8]=Utils.getResourceImage(context, R.drawable.bignum8);
		bigNum[9]=Utils.getResourceImage(context, R.drawable.bignum9);
		
		bossHp[0]=Utils.getResourceImage(context, R.drawable.bosshp);
		bossHp[1]=Utils.getResourceImage(context, R.drawable.bosshp2);
		
		isReturnBitmap=Utils.getResourceImage(context, R.drawable.sffh);
		
		// If heroName is not one of the three ships, playMin remains null.
		if(SnakeView.hero.heroName==Hero.BINGYAN)playMin=Utils.ImageScale(Utils.getResourceImage(context,R.drawable.player3),0.5f,0.5f);
		else if(SnakeView.hero.heroName==Hero.SHANDIAN) playMin=Utils.ImageScale(Utils.getResourceImage(context,R.drawable.player2),0.5f,0.5f);
		else if(SnakeView.hero.heroName==Hero.LIEYAN) playMin=Utils.ImageScale(Utils.getResourceImage(context,R.drawable.player1),0.5f,0.5f);
	}

	/**
	 * Direction of the playRot swing: false while it rises toward 15, true while it falls toward
	 * -15.
	 */
	private boolean dis;

}
