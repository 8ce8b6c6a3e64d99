package com.torrera.AresWings.Boss;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.GradeARPG;
import com.torrera.AresWings.tools.Utils;

/**
 * Claw attack cycle: REN rests off screen, LADING aims at the hero, GO lunges along the aimed
 * slope, ATK holds, then back to REN; OVER plays the death sequence.
 */
public class Boss5Hand extends Boss1 {

	private int lodingtime;//瞄准计时
	private int AtkNum;//攻击计时
	private float initspeed;//速度
	private float accspeed;//加速度
	private float speed;//速度
	private int[] tempxy;
	private float MyRot;//角度
	private byte Action;//动作标记
	private float gradient;//斜率
	private int HoldTime;//抓住的时间
	private boolean isHold;//是否被抓住
	private float w, h;
	private float init_x, init_y;
	private float HandX, HandY;
	/**
	 * LADING, GO and ATK are Action values; the death state OVER, set by hpcontrol, comes from
	 * Boss1.
	 */
	private static final byte LADING = 1;
	private static final byte GO = 2;//去抓玩家
	private static final byte ATK = 3;//攻击
	private static final byte REN = 4;//站着
	private static final byte PUS = 5;
	private int runAtk;//下次出击前的等待计时
	private boolean isPoint;//是否有角度了



	public Boss5Hand() {
		Init();
	}

	private void Init() {
		ImageInit();
		ObjectValueInit();
	}

	private void ObjectValueInit() {

		gradeArpg = new GradeARPG(9000);
		// Starts in REN, so the first attack comes only after the rest wait.
		Action = REN;
		rectFboss = new RectF[2];
		for(int i=0;i<rectFboss.length;i++){
			rectFboss[i] = new RectF();
		}
		isPoint = false;
		isHold = false;
		isBoss5 = false;
		accspeed = 3;
		MyRot = 0;
		init_x = -200;
		HandX = -200;
		init_y = -200;
		HandY = -200;

		lodingtime = 0;
		AtkNum = 0;
		HoldTime = 0;
		initspeed = 10;
		speed = 10;
		w = BossHelp.boss5handOpen.getWidth();
		h = BossHelp.boss5handOpen.getHeight();
	}

	private void ImageInit() {

	}

	@Override
	public void deal() {

		switch (Action) {
		case REN:
			dealRen();//发呆
			break;
		case LADING:
			dealLading();//寻找角度
			break;
		case GO:
			dealGo();//前进抓玩家
			break;
		case ATK:
			dealAtk();//攻击
			break;
		case PUS:
			dealPus();
			break;
		case OVER:
			dealover();
			break;
		}
     // Hit boxes are refreshed after every state step, including the death sequence.
     setRectf();
		hpcontrol();

	}

	private void setRectf() {
		if(Action !=LADING && Action !=REN){
			// Two boxes cover the arm: a fixed one at the wrist and a second 200 units further
			// right, shifted down by half of gradient*100 to follow the aimed slope.
			rectFboss[0].set(Utils.getContentW480(HandX),
					Utils.getContentH854(HandY+520),
					Utils.getContentW480(HandX+200),
					Utils.getContentH854(HandY+520+150)
					);
			
			rectFboss[1].set(Utils.getContentW480(HandX+200),
					Utils.getContentH854(((HandY+520)+(gradient*100/2))),
					Utils.getContentW480(HandX+400),
					Utils.getContentH854(((HandY+520+100)+(gradient*100/2)))
					);
		}else {
			// While resting or aiming the hand cannot be hit, so both boxes are emptied.
			rectFboss[0].set(0,0,0,0);
			rectFboss[1].set(0,0,0,0);
		}
	
		
	}

	private void dealPus() {

	}

	@Override
	public void dealover() {

		// Each death effect only starts when the previous one has finished, giving three blasts in
		// a row along the arm while the hand slides left.
		HandX -= 5;
		if (effects[2] != null) {
			effects[2].deal();
			if (effects[2].isRemove) {
				// After the last blast, reduce drops by 0.05 per frame; isBoss5 is set once it
				// reaches 0.1 or below.
				if (reduce > 0.1) {
					reduce -= 0.05;
				} else {
					isBoss5 = true;//boss死亡
				}
			}
		} else if (effects[1] != null) {
			effects[1].deal();
			if (effects[1].isRemove) {
				effects[2] = new PlayEffects(BossHelp.blast, HandX + 100, (HandY+520)
						+ (gradient*100/2));//爆炸
			}

		} else if (effects[0] != null) {
			effects[0].deal();
			if (effects[0].isRemove) {
				effects[1] = new PlayEffects(BossHelp.blast, HandX + 200, (HandY+520)
						+ (gradient*100/2));//爆炸
			}

		}

	}

	@Override
	public void hpcontrol() {
		// The check is skipped once in state OVER, so the score, crystals and blast are given only
		// once.
		if (Action != OVER) {
			if (gradeArpg.Hp <= 0) {
				effects[0] = new PlayEffects(BossHelp.blast, 20, 400);//爆炸
				SnakeView.crystalMsg.addCry(Utils.getRandom(20, 30), 0, 300);//经验
				SnakeView.crystalMsg.addHpplus(0, 200, 0.5f);//hp1
				Action = OVER;
				UiView.num_score += 10000;
			}
		}
	}

	private void dealRen() {//发呆和回
		isHold = false;
		isPoint = false;

		if (speed > initspeed) {

			speed -= accspeed;
		} else {
			speed = initspeed;
		}

		// The hand retreats 200 units past its start point on both axes and snaps there exactly,
		// so the equality test below can pass.
		if (HandY > (init_y - 200)) {
			HandY -= speed;
		} else {
			HandY = (init_y - 200);
		}
		if (HandX > (init_x - 200)) {
			HandX -= speed;
		} else {
			HandX = (init_x - 200);
		}

		if (HandX == (init_x - 200) && HandY == (init_y - 200)) {
			// Waits 300 frames at the rest point before aiming again.
			if (runAtk < 300) {

				runAtk++;
			} else {
				runAtk = 0;
				Action = LADING;
			}
		}

	}

	private void dealAtk() {//攻击
		if (AtkNum < 100) {
			AtkNum++;
		} else {
			AtkNum = 0;
			Action = REN;
			MyGameCanvas.bossSond.playPool(11);
		}
	}

	private void dealGo() {//前
		if (HoldTime < 30) {
			HoldTime++;
		} else {
			// After a 30-frame pause the hand speeds up by accspeed each frame, moving
			// speed*gradient in y for each speed in x, until it leaves the bounds box.
			HandY += speed * gradient;
			HandX += speed;
			speed += accspeed;

			if (HandY > 100 || HandX > 150 || HandY < -500 || HandX < -300) {
				Action = ATK;
				HoldTime = 0;
				MyGameCanvas.bossSond.playPool(2);
			}
		}
	}

	private void dealLading() {//瞄准
		tempxy = SnakeView.hero.get_point();

		// The aim is taken from the wrist point (center x, 620 down) toward the hero; gradient is
		// dy/dx of that line. With the hero straight in line (dx 0) the last finite slope is kept.
		MyRot = Utils.getAngle(HandX + w / 2, HandY + 620, tempxy[0],
				tempxy[1])
				- 90;
		if (HandX + w / 2 != tempxy[0])
			gradient = (HandY + 620 - tempxy[1])
					/ (HandX + w / 2 - tempxy[0]);

		
		// During aiming the hand is pinned at its start point, so the slope is measured from
		// there.
		HandX = init_x;
		HandY = init_y;

		if (lodingtime < 100) {
			lodingtime++;
		} else {
			lodingtime = 0;
			Action = GO;
			isHold = true;
			MyGameCanvas.bossSond.playPool(10);
		}
	
	}

	@Override
	public void draw(Canvas canvas) {

		if (!isHold) {
			Utils.DrawRotateXY(BossHelp.boss5handOpen, canvas, HandX, HandY,
					HandX + w / 2, HandY + 620, MyRot);
		} else {
			Utils.DrawRotateXY(BossHelp.boss5handHold, canvas, HandX, HandY,
					HandX + w / 2, HandY + 620, MyRot);
		}

		for (int i = 0; i < effects.length; i++) {// 爆炸
			if (effects[i] != null) {
				effects[i].draw(canvas);
			}
		}

	}

	private int[] getLinePoint() {
		return tempxy;
	}

	@Override
	public int[] get_point() {
		return new int[] { (int) (HandX + w / 2), (int) (HandY + h / 2) };
	}

}
