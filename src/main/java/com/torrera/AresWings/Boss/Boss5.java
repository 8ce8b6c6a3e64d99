/*
 * Drives a multi-part boss through a state machine held in the inherited Action field. Each deal()
 * tick first runs an entrance in which face, brow, side halves, chin and chimneys slide into
 * place, then an idle state from which setAction() picks one of three attacks: JIAOCHA bullet
 * bursts, JIGUANG with a damage box at a locked hero point, or a MIE volley. Every part has its
 * own coordinates, and bossX/bossY, the hit rects and every spawn point are derived from
 * left_face_x/left_face_y after the switch. Falling HP in gradeArpg steps MyKill through four
 * damage stages, and each stage hides one part in draw(). draw() must run alongside deal(),
 * because the idle sway and the removal of dead bullets happen only there.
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

public class Boss5 extends Boss4 {

	/**
	 * Entrance states stored in Action; they share a switch with the inherited state constants, so
	 * their values must differ from those or the switch will not compile.
	 */
	public static final byte FACEDWON = 50;
	public static final byte CHINDWON = 51;
	public static final byte BROWDWON = 52;
	public static final byte MONT = 53;
	public static final byte CHIM = 54;
	public static final byte CHIMRUN = 55;
	/**
	 * Damage stages stored in MyKill, not Action, so they only need to differ from one another;
	 * hpcontrol() picks one from the remaining HP and dealKill() plays each at most once.
	 */
	public static final byte KILL1 = 56;
	public static final byte KILL2 = 57;
	public static final byte KILL3 = 64;
	public static final byte KILL4 = 65;
	public static final boolean HAND = false;

	/**
	 * Counts the ticks spent in MOVE since the last attack ended; setAction() only starts an
	 * attack once this passes 50, and the end of each attack resets it to 0.
	 */
	private int randomLock;
	/**
	 * Part positions are passed as-is to Utils.DrawPo, while the hit rects pass theirs through
	 * Utils.getContentW480/H854.
	 */
	private float face_x;
	private float face_y;
	private float brow_x;
	private float brow_y;

	/**
	 * left_face_x/left_face_y anchor the whole boss: deal() derives bossX/bossY from them, and
	 * dealMove() stops the leftward sway and the vertical drift by their values.
	 */
	private float left_face_x;
	private float left_face_y;
	private float right_face_x;
	private float right_face_y;

	private float chin_x;
	private float chin_y;

	private float left_chim_x;
	private float left_chim_y;
	private float right_chim_x;
	private float right_chim_y;

	private float left_flame_x;
	private float left_flame_y;
	private float right_flame_x;
	private float right_flame_y;

	/**
	 * Holds every bullet this boss fires; Boss5Bullet2 and Boss5BulletMie objects are stored here,
	 * so they must be Boss1Bullet subclasses.
	 */
	private ArrayList<Boss1Bullet> boss5Bullets;
	
	/**
	 * Each flag stays true until its damage stage has spawned its blasts; while it is true, draw()
	 * still paints the matching part (iskill1 chin, iskill2 animated chimney frames, iskill3 left
	 * chimney, iskill4 right chimney).
	 */
	private boolean iskill1=true;
	private boolean iskill2=true;
	private boolean iskill3=true;
	private boolean iskill4=true;
	
	/**
	 * Four blasts per damage stage; a later stage overwrites the entries of the earlier one.
	 */
	private PlayEffects[] skillEff=new PlayEffects[4];
	private int time;
	private byte MyKill;
	/**
	 * Frame index shared by the left and right animated chimney arrays. It wraps using the left
	 * array's length, so the right array needs at least as many frames.
	 */
	private int atomChange;
	private int runMIE;

	
	/**
	 * Selects the JIGUANG sub-phase: false while JGrun1 plays boss5jiguang, true while JGrun2
	 * loops boss5jiguangrun for JGrunTime ticks.
	 */
	private boolean isJGFire;
	private int JGrun1;
	private int JGrun2;
	private float JGrot1;
	private float JGrot2;
	private float JGrot3;
	private int JGrunTime;
	/**
	 * Hero point captured once per JIGUANG; the body aligns to it and the damage box is centred on
	 * it, so a hero who moves after the lock is not followed.
	 */
	private int[] tempxy;
	/**
	 * Starts as an all-zero RectF and is zeroed again when a shot ends.
	 */
	private RectF jGRectF;
	
	/**
	 * Becomes true once deallock() has run for the current JIGUANG, so the lock happens only on
	 * that state's first tick.
	 */
	private boolean isPoint;
	private int JGtopRun;
	
	/**
	 * Tick counter for JIAOCHA, running from 0 to 60.
	 */
	private int JXnum;
	
	public Boss5()
	{
		Init();
	}
	@Override
	public void ObjectValueInit() {
		// Two body hit rects, refilled by setRectf() on every tick.
		rectFboss = new RectF[2];
		jGRectF = new RectF();
		for (int i = 0; i < rectFboss.length; i++) {
			rectFboss[i] = new RectF();
		}
		isPass=false;
		isBoss5=false;
		// Starting HP of 35000; the stage thresholds in hpcontrol() (24000, 18000, 10000, 4000)
		// are measured against this value.
		gradeArpg=new GradeARPG(35000);
		boss5Bullets=new ArrayList<Boss1Bullet>();
		
		speed=6;

		
		// Every part starts off screen, at a negative y or outside the x range, and slides in
		// during the entrance states.
		Action=FACEDWON;
		
		losac=LEFT;
		MyKill=0;
		face_x=147;
		face_y=-320;
		brow_x=160;
		brow_y=-155;
		
		left_face_x=-186;
		right_face_x=388;
		left_face_y=-80;
		right_face_y=-80;
		
		chin_x=137;
		chin_y=50;
		
		left_chim_x=70;
		right_chim_x=240;
		left_chim_y=90;
		right_chim_y=90;
		
		
		time=0;
		atomChange=0;
		runMIE=0;
		bossX=0;
		bossY=0;
		JXnum=0;
		isJGFire=false;
		isPoint=false;
		randomLock=0;
		width=360;
		height=360;
	}

	@Override
	public void ImageInit() {
	}

	@Override
	public void deal() {
		// Entrance order is FACEDWON, BROWDWON, MONT, CHINDWON, CHIM, CHIMRUN, then idle MOVE.
		// This is not the numeric order of the constants, so each case names its successor
		// explicitly.
		switch (Action) {
		case FACEDWON:
			
			// Example: face_y goes -320, -314, ... -14, -8 over 52 ticks; -8 is no longer below
			// -10, so the next tick snaps it to 0.
			if(face_y<-10)
				face_y+=speed;
			else
			{
				face_y=0;
				Action=BROWDWON;
				MyGameCanvas.bossSond.playPool(10);
			}
			break;
		case CHINDWON:
			// From 50 in steps of 6, chin_y reaches exactly 200 after 25 ticks and then snaps to
			// 206.
			if(chin_y<200)
				chin_y+=speed;
			else
			{
				chin_y=206;
				Action=CHIM;
				MyGameCanvas.bossSond.playPool(11);
			}
			break;
		case BROWDWON:
			// brow_y climbs from -155 to -29 in 21 ticks and then snaps to -20.
			if(brow_y<-30)
				brow_y+=speed;
			else
			{
				Action=MONT;
				brow_y=-20;
				MyGameCanvas.bossSond.playPool(10);
			}
			break;
		case CHIM:
			// The left chimney clamps to 0; the state advances once the right one has reached its
			// stop and the left one is at 0.
			if(left_chim_x>10)
				left_chim_x-=2;
			else
				left_chim_x=0;
			// Worked case: right_chim_x reaches 296 after 28 ticks and waits there. left_chim_x
			// reaches 10 after 30 ticks and is set to 0 on tick 31, which is the same tick this
			// branch sees 0 and advances.
			if(right_chim_x<296)
				right_chim_x+=2;
			else if(left_chim_x==0)
			{
				right_chim_x=306;
				Action=CHIMRUN;
				MyGameCanvas.bossSond.playPool(12);
			}
			break;
		case CHIMRUN:
			Action=MOVE;
			break;
		case MONT:
			// Both sides take 39 steps (left to 48, right to 154), so on tick 40 they snap to 55
			// and 147 together; only the right side's arrival changes the state.
			if(left_face_x<45)
				left_face_x+=speed;
			else
				left_face_x=55;
			if(right_face_x>157)
				right_face_x-=speed;
			else
			{
				right_face_x=147;
				Action=CHINDWON;
				MyGameCanvas.bossSond.playPool(11);
			}
			break;
		case JIAOCHA:
			dealJX();
			break;
		case MOVE:
			// idle: pick the next attack
			setAction();
			break;
		case JIGUANG:
			// laser: line up with the locked hero position, then fire
			if(!isPoint)
			{
				MyGameCanvas.bossSond.playPool(13);
				deallock();
				isPoint=true;
			}
			// Moves all parts vertically by half of speed until left_face_y sits between
			// tempxy[1]-650 and tempxy[1]-640; for example, a hero y of 600 gives a band of -50 to
			// -40. Inside the band, or once left_face_y is -400 or lower, dealJiGuang() runs
			// instead.
			if((left_face_y<(tempxy[1]-650))&&(left_face_y>-400))
			{
				left_face_y+=speed/2;
				right_face_y+=speed/2;
				left_chim_y+=speed/2;
				right_chim_y+=speed/2;
				chin_y+=speed/2;
				face_y+=speed/2;
			}else if((left_face_y>(tempxy[1]-640))&&(left_face_y>-400))
			{
				left_face_y-=speed/2;
				right_face_y-=speed/2;
				left_chim_y-=speed/2;
				right_chim_y-=speed/2;
				chin_y-=speed/2;
				face_y-=speed/2;
			}
			else{
				dealJiGuang();
			}
			// The top-effect frame loops for the whole of JIGUANG, independent of the firing
			// phase.
			if(JGtopRun<BossHelp.boss5jiguangtopeff.length-1)
			{
				JGtopRun++;
			}
			else{
				JGtopRun=0;
			}
			
			// Damage is checked every tick of JIGUANG. The hit rect stays empty until the laser is
			// firing.
			heroHP();
			break;
		case OVER:
			dealover();
			break;
		case MIE:
			dealMie();
			break;
		default:
			break;
	
		}
		// Runs in every state, so the chimney animation keeps cycling even while it is not drawn.
		if(atomChange<BossHelp.boss5chimneysleft.length-1)
			atomChange++;
		else
		{
			atomChange=0;
		}
		// Example: after the entrance, left_face_x=55 and left_face_y=-80 give bossX=241 and
		// bossY=160.
		bossX=left_face_x+186;
		bossY=left_face_y+240;
		// Order matters: setRectf() uses the new anchor, hpcontrol() may switch to OVER, and
		// dealKill() then reads the stage hpcontrol() just chose.
		dealBullet();
		setRectf();
		hpcontrol();
		dealKill();
		
	}
	/**
	 * Spawns the current stage's four blasts, placed relative to bossX/bossY, on the first tick
	 * that stage is seen. It then clears the stage's flag so draw() drops the matching part, and
	 * advances every existing blast on each tick.
	 */
	private void dealKill() {
		switch (MyKill) {
		case KILL1:
			if(iskill1)
			{
				skillEff[0]=new PlayEffects(BossHelp.blast,bossX-60,bossY+50);
				skillEff[1]=new PlayEffects(BossHelp.blast,bossX-35,bossY-61);
				skillEff[2]=new PlayEffects(BossHelp.blast,bossX-163,bossY+64);
				skillEff[3]=new PlayEffects(BossHelp.blast,bossX+67,bossY+64);
				iskill1=false;
			}
			break;
		case KILL2:
			if(iskill2)
			{
				skillEff[0]=new PlayEffects(BossHelp.blast,bossX+122,bossY);
				skillEff[1]=new PlayEffects(BossHelp.blast,bossX-80,bossY);
				skillEff[2]=new PlayEffects(BossHelp.blast,bossX-200,bossY);
				skillEff[3]=new PlayEffects(BossHelp.blast,bossX+65,bossY);
				iskill2=false;
			}
			
			break;
		case KILL3:
			if(iskill3)
			{
				skillEff[0]=new PlayEffects(BossHelp.blast,bossX-143,bossY-82);
				skillEff[1]=new PlayEffects(BossHelp.blast,bossX-217,bossY-219);
				skillEff[2]=new PlayEffects(BossHelp.blast,bossX-143,bossY-219);
				skillEff[3]=new PlayEffects(BossHelp.blast,bossX-217,bossY-82);
				iskill3=false;
			}
			break;
		case KILL4:
			if(iskill4)
			{
				skillEff[0]=new PlayEffects(BossHelp.blast,bossX-50,bossY-89);
				skillEff[1]=new PlayEffects(BossHelp.blast,bossX-46,bossY-220);
				skillEff[2]=new PlayEffects(BossHelp.blast,bossX+104,bossY-212);
				skillEff[3]=new PlayEffects(BossHelp.blast,bossX+89,bossY-84);
				iskill4=false;
			}
			break;
		default:
			break;
		}
		// Entries are not cleared when their blasts end; they are only replaced by the next stage.
		for (int i = 0; i < skillEff.length; i++) {
			if(skillEff[i]!=null)
				skillEff[i].deal();
		}
	}
	@Override
	public void hpcontrol() {
		// Guarded so that death is handled only once: score, crystals and the first blast are not
		// repeated after Action becomes OVER.
		if (Action != OVER) {

			// The lowest threshold is tested first so the most severe stage wins; for example, Hp
			// 15000 fails <4000 and <10000 and sets KILL3. A hit that drops HP past several
			// thresholds in one tick jumps straight to the lowest stage, and the skipped stages
			// never spawn their blasts or hide their parts.
			if (gradeArpg.Hp <= 0) {
				// Death starts the first of three chained blasts (continued in dealover()), adds
				// crystals with a count from Utils.getRandom(35, 40) near the anchor, and adds
				// 20000 to the score.
				effects[0] = new PlayEffects(BossHelp.blast, bossX - 200,
						bossY - 150);
				SnakeView.crystalMsg.addCry(Utils.getRandom(35, 40),
						bossX + 80, bossY + 80);
				Action = OVER;
				UiView.num_score+=20000;
			}else if(gradeArpg.Hp<4000)
			{
				MyKill=KILL1;
			}else if(gradeArpg.Hp<10000)
			{
				MyKill=KILL4;
			}else if(gradeArpg.Hp<18000)
			{
				MyKill=KILL3;
			}else if(gradeArpg.Hp<24000)
			{
				MyKill=KILL2;
			}
			Prot();
		}
	}

	@Override
	public void dealover() {
		// Because of the else-if order, only the newest existing blast is advanced, and each
		// blast's isRemove creates the next one. After the third blast ends, reduce shrinks by
		// 0.05 per tick while it is above 0.1, and then isPass is set.
		if (effects[2] != null) {
			effects[2].deal();
			if (effects[2].isRemove) {
				if (reduce > 0.1)
					reduce -= 0.05;
				else
					isPass = true;
			}
		} else if (effects[1] != null) {
			effects[1].deal();
			if (effects[1].isRemove) {
				effects[2] = new PlayEffects(BossHelp.blast, bossX + 0, bossY + 0);
				
			}
		} else if (effects[0] != null) {
			effects[0].deal();
			if (effects[0].isRemove) {
				effects[1] = new PlayEffects(BossHelp.blast, bossX - 100,
						bossY - 50);
			}
		}
	}
	/**
	 * JIAOCHA lasts 61 ticks: JXnum climbs from 1 to 60 with a call at each multiple of 10
	 * (addBullet2 at 20, 40 and 60), and the tick after 60 resets the counter and returns to MOVE.
	 */
	private void dealJX() {
		
		if(JXnum<60)
		{
			JXnum++;
			if(JXnum==10)
			{
				addBullet1();
			}
			if(JXnum==20)
			{
				addBullet2();
			}
			if(JXnum==30)
			{
				addBullet1();
			}
			if(JXnum==40)
			{
				addBullet2();
			}
			if(JXnum==50)
			{
				addBullet1();
			}
			if(JXnum==60)
			{
				addBullet2();
			}
		}else{
			JXnum=0;
			Action=MOVE;
			randomLock=0;
		}
	}
	/**
	 * Adds 40 Boss5Bullet2 at once, each given its index from 1 to 40, all from the same point
	 * above the anchor.
	 */
	private void addBullet2() {
		for (int i = 1; i < 41; i++) {
			boss5Bullets.add(new Boss5Bullet2(i,bossX-15,bossY-83,5));
		}
		MyGameCanvas.bossSond.playPool(3);
	}
	private void addBullet1() {
	}
	@Override
	protected void dealJiGuang() {
		if(!isJGFire)
		{
			if(JGrun1<(BossHelp.boss5jiguang.length-1))
				JGrun1++;
			else
			{
				JGrun1=0;
				isJGFire=true;
				MyGameCanvas.bossSond.playPool(9);
			}
		}else{
			if(JGrun2<(BossHelp.boss5jiguangrun.length-1))
			{
				JGrun2++;
			}else{
				JGrun2=0;
			}
			if(JGrunTime<30)
			{
				JGrunTime++;
				jGRectF.set(Utils.getContentW480(tempxy[0]-50), Utils.getContentH854(tempxy[1]-50), Utils.getContentW480(tempxy[0]+50), Utils.getContentH854(tempxy[1]+50));
			}else{
				JGrunTime=0;
				JGrun2=0;
				JGrun1=0;
				isJGFire=false;
				isPoint=false;
				JGrot1=0;
				JGrot2=0;
				JGrot3=0;
				Action=MOVE;
				randomLock=0;
				jGRectF.set(0, 0, 0, 0);
				
			}
		}
	}
	/**
	 * JGrot1 is the angle draw() passes to DrawRotateXY, taken from the anchor at lock time; it is
	 * not updated while the body later moves into the band.
	 */
	private void deallock() {
		tempxy=SnakeView.hero.get_point();
		JGrot1=Utils.getAngle(bossX, bossY,tempxy[0], tempxy[1])-90;
	}
	@Override
	protected void setRectf() {
		// The body can be hit only in the combat states; during the entrance and OVER both rects
		// are zero-size. The upper rect spans bossX±187 and bossY-180 to bossY+70, and the lower
		// one spans bossX±80 and bossY+70 to bossY+210, so the two meet at bossY+70.
		if (Action == MOVE || Action == JIAOCHA || Action == JIGUANG||Action==MIE) {
			rectFboss[0].set(Utils.getContentW480(bossX - 187),
					Utils.getContentH854(bossY - 180), Utils
							.getContentW480(bossX + 187), Utils
							.getContentH854(bossY + 70));

			rectFboss[1].set(Utils.getContentW480(bossX - 80),
					Utils.getContentH854(bossY + 70), Utils
							.getContentW480(bossX + 80), Utils
							.getContentH854(bossY + 210));

		} else {
			rectFboss[0].set(0, 0, 0, 0);
			rectFboss[1].set(0, 0, 0, 0);

		}
	}
	@Override
	protected void dealMie() {
		// Adds one Boss5BulletMie, numbered 1 to 9, every 10 ticks at bossX-30, bossY+110, and
		// returns to MOVE at tick 99. Because the reset happens at 99, runMIE never reaches the
		// guard of 100.
		if(runMIE<100)
		{
			runMIE++;
			if (runMIE == 10) {
				boss5Bullets.add(new Boss5BulletMie(1,bossX-30,bossY+110,5));
				MyGameCanvas.bossSond.playPool(12);
			} else if (runMIE == 20) {
				boss5Bullets.add(new Boss5BulletMie(2,bossX-30,bossY+110,5));
				MyGameCanvas.bossSond.playPool(12);
			}else if (runMIE == 30) {
				boss5Bullets.add(new Boss5BulletMie(3,bossX-30,bossY+110,5));
				MyGameCanvas.bossSond.playPool(12);
			}else if (runMIE == 40) {
				boss5Bullets.add(new Boss5BulletMie(4,bossX-30,bossY+110,5));
				MyGameCanvas.bossSond.playPool(12);
			}else if (runMIE == 50) {
				boss5Bullets.add(new Boss5BulletMie(5,bossX-30,bossY+110,5));
				MyGameCanvas.bossSond.playPool(12);
			}else if (runMIE == 60) {
				boss5Bullets.add(new Boss5BulletMie(6,bossX-30,bossY+110,5));
				MyGameCanvas.bossSond.playPool(12);
			}else if (runMIE == 70) {
				boss5Bullets.add(new Boss5BulletMie(7,bossX-30,bossY+110,5));
				MyGameCanvas.bossSond.playPool(12);
			}else if (runMIE == 80) {
				boss5Bullets.add(new Boss5BulletMie(8,bossX-30,bossY+110,5));
				MyGameCanvas.bossSond.playPool(12);
			}else if (runMIE == 90) {
				boss5Bullets.add(new Boss5BulletMie(9,bossX-30,bossY+110,5));
				MyGameCanvas.bossSond.playPool(12);
			}else if (runMIE == 99) {
				Action=MOVE;
				runMIE=0;
				randomLock=0;
			}
		}
	}
	@Override
	protected void setAction() {
		// After the 50-tick cooldown, a roll of 1 chooses JIGUANG only when the hero's y is 450 or
		// more, and a roll of 3 chooses MIE under the same test. A roll of 2 always chooses
		// JIAOCHA, which is also the result for 1 and 3 when the hero's y is below 450. Any other
		// value keeps MOVE and rolls again next tick.
		if(Action==MOVE)
		{
			randomLock++;
			int temp=Utils.getRandom(0, 5);
			if (temp==1&&randomLock>50) {
				if (SnakeView.hero.get_point()[1] < 450) {
					
					Action = JIAOCHA;
				} else {
					Action = JIGUANG;
				}

			} else if(temp==2&&randomLock>50){
				if (SnakeView.hero.get_point()[1] < 450) {
					
					Action = JIAOCHA;
				} else {
					Action = JIAOCHA;
				}

			}else if(temp==3&&randomLock>50){
				if (SnakeView.hero.get_point()[1] < 450) {
					
					Action = JIAOCHA;
				} else {
					Action = MIE;
				}

			}
		}
	}

	@Override
	protected void dealMove() {
		// Moves every part except the brow by half of speed per call; LEFT runs until left_face_x
		// is no longer above 0, and RIGHT until right_face_x reaches 201. With the gap of 92
		// between the face halves left by the entrance, bossX swings roughly between 186 and 295.
		switch (losac) {
		case LEFT:
			if(left_face_x>0)
			{
				left_face_x-=speed/2;
				right_face_x-=speed/2;
				left_chim_x-=speed/2;
				right_chim_x-=speed/2;
				chin_x-=speed/2;
				face_x-=speed/2;
			}else{
				losac=RIGHT;
			}
				
			break;
		case RIGHT:
			if(right_face_x<201)
			{
				left_face_x+=speed/2;
				right_face_x+=speed/2;
				left_chim_x+=speed/2;
				right_chim_x+=speed/2;
				chin_x+=speed/2;
				face_x+=speed/2;
			}else{
				losac=LEFT;
			}
			break;
		default:
			break;
		}
		// Keeps left_face_y between -50 and -40, which also brings the body back after JIGUANG or
		// the entrance (-80) left it elsewhere.
		if(left_face_y<-50)
		{
			left_face_y+=speed/2;
			right_face_y+=speed/2;
			left_chim_y+=speed/2;
			right_chim_y+=speed/2;
			chin_y+=speed/2;
			face_y+=speed/2;
		}else if(left_face_y>-40){
			left_face_y-=speed/2;
			right_face_y-=speed/2;
			left_chim_y-=speed/2;
			right_chim_y-=speed/2;
			chin_y-=speed/2;
			face_y-=speed/2;
		}
	}
	@Override
	public void draw(Canvas canvas) {
		
		// Each state paints only the parts shown so far; later DrawPo calls land on top, so the
		// face halves cover the chimneys and chin.
		switch (Action) {
		case FACEDWON:
			Utils.DrawPo(BossHelp.boss5face, canvas, face_x, face_y);
			break;
		case CHINDWON:
			Utils.DrawPo(BossHelp.boss5chin, canvas, chin_x, chin_y);
			Utils.DrawPo(BossHelp.boss5faceleft, canvas, left_face_x, left_face_y);
			Utils.DrawPo(BossHelp.boss5faceRight, canvas, right_face_x, right_face_y);
			break;
		case BROWDWON:
			Utils.DrawPo(BossHelp.boss5face, canvas, face_x, face_y);
			Utils.DrawPo(BossHelp.boss5brow, canvas, brow_x, brow_y);
			break;
		case MONT:
			Utils.DrawPo(BossHelp.boss5face, canvas, face_x, face_y);
			Utils.DrawPo(BossHelp.boss5brow, canvas, brow_x, brow_y);
			Utils.DrawPo(BossHelp.boss5faceleft, canvas, left_face_x, left_face_y);
			Utils.DrawPo(BossHelp.boss5faceRight, canvas, right_face_x, right_face_y);
			break;
		case CHIM:
			Utils.DrawPo(BossHelp.boss5chin, canvas, chin_x, chin_y);
			Utils.DrawPo(BossHelp.boss5chimneyleft, canvas, left_chim_x, left_chim_y);
			Utils.DrawPo(BossHelp.boss5chimneyright, canvas, right_chim_x, right_chim_y);
			Utils.DrawPo(BossHelp.boss5faceleft, canvas, left_face_x, left_face_y);
			Utils.DrawPo(BossHelp.boss5faceRight, canvas, right_face_x, right_face_y);
			break;
		case CHIMRUN:
			Utils.DrawPo(BossHelp.boss5chin, canvas, chin_x, chin_y);
			Utils.DrawPo(BossHelp.boss5chimneyleft, canvas, left_chim_x, left_chim_y);
			Utils.DrawPo(BossHelp.boss5chimneyright, canvas, right_chim_x, right_chim_y);
			// Animated chimney frames here sit 100 up and left of each chimney, at different
			// offsets from those used in the combat states.
			Utils.DrawPo(BossHelp.boss5chimneysleft[atomChange], canvas, left_chim_x-100, left_chim_y-100);
			Utils.DrawPo(BossHelp.boss5chimneysright[atomChange], canvas, right_chim_x-100, right_chim_y-100);
			Utils.DrawPo(BossHelp.boss5faceleft, canvas, left_face_x, left_face_y);
			Utils.DrawPo(BossHelp.boss5faceRight, canvas, right_face_x, right_face_y);
			break;
		case OVER:
			if (!isPass) {
				// The face halves are drawn whole until reduce falls to 0.9 or below, then as the
				// blc images scaled by reduce, and not at all once isPass is set.
				if (reduce > 0.9) {
					Utils.DrawPo(BossHelp.boss5faceleft, canvas, left_face_x, left_face_y);
					Utils.DrawPo(BossHelp.boss5faceRight, canvas, right_face_x, right_face_y);
				} else {
					Utils.DrawPo(Utils.ImageScale(BossHelp.boss5faceleftblc, reduce, reduce),
							canvas, left_face_x, left_face_y);
					Utils.DrawPo(Utils.ImageScale(BossHelp.boss5faceRightblc, reduce, reduce),
							canvas, right_face_x, right_face_y);
				}
			}
			drawBullet(canvas);
			for (int i = 0; i < effects.length; i++) {
				if (effects[i] != null)
					effects[i].draw(canvas);
			}
			break;
		case MOVE:
			// the idle sway is advanced from the draw pass
			dealMove();
			// Each part disappears once its damage stage has played; the face halves always
			// remain.
			if(iskill2)
			{
				Utils.DrawPo(BossHelp.boss5chimneysleft[atomChange], canvas,left_chim_x-90, left_chim_y-60);
				Utils.DrawPo(BossHelp.boss5chimneysright[atomChange], canvas, right_chim_x+120, right_chim_y-60);
			}
			if(iskill3)
				Utils.DrawPo(BossHelp.boss5chimneyleft, canvas, left_chim_x, left_chim_y);
			if(iskill4)
				Utils.DrawPo(BossHelp.boss5chimneyright, canvas, right_chim_x, right_chim_y);
			if(iskill1)
				Utils.DrawPo(BossHelp.boss5chin, canvas, chin_x, chin_y);
			Utils.DrawPo(BossHelp.boss5faceleft, canvas, left_face_x, left_face_y);
			Utils.DrawPo(BossHelp.boss5faceRight, canvas, right_face_x, right_face_y);
			drawBullet(canvas);
			break;
		case JIAOCHA:
			Utils.DrawPo(BossHelp.boss5face, canvas, face_x, face_y);
			if(iskill2)
			{
				Utils.DrawPo(BossHelp.boss5chimneysleft[atomChange], canvas,left_chim_x-90, left_chim_y-60);
				Utils.DrawPo(BossHelp.boss5chimneysright[atomChange], canvas, right_chim_x+120, right_chim_y-60);
			}
			if(iskill3)
				Utils.DrawPo(BossHelp.boss5chimneyleft, canvas, left_chim_x, left_chim_y);
			if(iskill4)
				Utils.DrawPo(BossHelp.boss5chimneyright, canvas, right_chim_x, right_chim_y);
			if(iskill1)
				Utils.DrawPo(BossHelp.boss5chin, canvas, chin_x, chin_y);
			Utils.DrawPo(BossHelp.boss5faceleft, canvas, left_face_x, left_face_y);
			Utils.DrawPo(BossHelp.boss5faceRight, canvas, right_face_x, right_face_y);
			drawBullet(canvas);
			
			break;
		case JIGUANG:
			Utils.DrawPo(BossHelp.boss5face, canvas, face_x, face_y);
			if(iskill2)
			{
				Utils.DrawPo(BossHelp.boss5chimneysleft[atomChange], canvas,left_chim_x-90, left_chim_y-60);
				Utils.DrawPo(BossHelp.boss5chimneysright[atomChange], canvas, right_chim_x+120, right_chim_y-60);
			}
			if(iskill3)
				Utils.DrawPo(BossHelp.boss5chimneyleft, canvas, left_chim_x, left_chim_y);
			if(iskill4)
				Utils.DrawPo(BossHelp.boss5chimneyright, canvas, right_chim_x, right_chim_y);
			if(iskill1)
				Utils.DrawPo(BossHelp.boss5chin, canvas, chin_x, chin_y);
			drawBullet(canvas);
			Utils.DrawPo(BossHelp.boss5faceleft, canvas, left_face_x, left_face_y);
			Utils.DrawPo(BossHelp.boss5faceRight, canvas, right_face_x, right_face_y);
			if(isJGFire)
			{
				// Drawn only in the firing phase, rotated by the JGrot1 angle fixed at lock time.
				Utils.DrawRotateXY(BossHelp.boss5jiguangrun[JGrun2], canvas, bossX-100, bossY-60, bossX, bossY-100, JGrot1);
			}
			Utils.DrawPo(BossHelp.boss5jiguangtopeff[JGtopRun], canvas, bossX-60, bossY-135);
			break;
		case MIE:
			Utils.DrawPo(BossHelp.boss5face, canvas, face_x, face_y);
			if(iskill2)
			{
				Utils.DrawPo(BossHelp.boss5chimneysleft[atomChange], canvas,left_chim_x-90, left_chim_y-60);
				Utils.DrawPo(BossHelp.boss5chimneysright[atomChange], canvas, right_chim_x+120, right_chim_y-60);
			}
			if(iskill3)
				Utils.DrawPo(BossHelp.boss5chimneyleft, canvas, left_chim_x, left_chim_y);
			if(iskill4)
				Utils.DrawPo(BossHelp.boss5chimneyright, canvas, right_chim_x, right_chim_y);
			if(iskill1)
				Utils.DrawPo(BossHelp.boss5chin, canvas, chin_x, chin_y+20);
			drawBullet(canvas);
			Utils.DrawPo(BossHelp.boss5faceleft, canvas, left_face_x, left_face_y);
			Utils.DrawPo(BossHelp.boss5faceRight, canvas, right_face_x, right_face_y);
			
			break;
		default:
			break;
	
		}
		for (int i = 0; i < skillEff.length; i++) {
			if(skillEff[i]!=null)
				skillEff[i].draw(canvas);
		}
	}
	@Override
	protected void dealBullet() {
		// Each bullet is advanced inside its own try, so one that throws is skipped without
		// stopping the rest; dead bullets are removed in drawBullet(), not here.
		for (int i = 0; i < boss5Bullets.size(); i++) {
			try {
				boss5Bullets.get(i).deal();
			} catch (Exception e) {
			}
		}
	}
	@Override
	protected void drawBullet(Canvas canvas) {
		// Walks backwards so that remove(i) does not shift a bullet not yet visited into index i.
		for (int i = boss5Bullets.size() - 1; i >= 0; i--) {
			try {
				if (!boss5Bullets.get(i).isDie) {
					boss5Bullets.get(i).draw(canvas);
				} else {
					boss5Bullets.remove(i);
				}
			} catch (Exception e) {

			}
		}
	}
	private void heroHP() {
		// Calls HpAbate(10) on every tick the hero overlaps the box, so a hero who stays inside
		// for all 30 firing ticks gets 30 calls.
		if(Utils.rectf(jGRectF, SnakeView.hero.HeroRectf))
		{
			SnakeView.hero.HpAbate(10);
		}
	}
	@Override
	public int[] get_point() {
		// Returns a new array on each call; in OVER it reports the fixed point (100, -200) instead
		// of the anchor.
		int[] p = new int[2];
		if (Action != OVER) {
			p[0] = (int) bossX;
			p[1] = (int) bossY;
		} else {
			p[0] = 100;
			p[1] = -200;
		}
		return p;
	}
	@Override
	public void removeBult() {
		// removeAll with the list itself as the argument empties the list.
		boss5Bullets.removeAll(boss5Bullets);
	}
	
}
