/*
 * Base for enemies. Each subclass moves itself in Deal and then calls updaterectf. updaterectf
 * refreshes the scaled hit box. Once hp is at or below zero, it also plays an explosion sized by
 * width, rolls item and crystal drops from the table chosen by bao, adds 30 score and one kill,
 * and flags the enemy dead. An enemy is also killed once its box passes the right or bottom limit.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.Hero.HeroHelp;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

/*---------------------------------------
 * 怪物基类  控制移动等主动行为
 *           怪物图片 绘制
 */

public abstract class NPC {

	public float x, y;			//位置
	public float w, h;			//宽高
	public RectF R_ishit;	//判断碰撞矩形
	public float vx, vy;		//速度
	public int angle;			//角度

	public Bitmap npcimage;			//图片
    public Bitmap[] npcimage1;	
	
	public int kind_NPC;		//种类
	public int fi;				//帧
	public int t;				//时间

	public boolean isDie;		//生存判断	
	
	public float hp;				//血
	public int atk;				//攻击力
	public int T_bulid;		//发子弹时间标记
	
	public float[] num;
	public int state;				//状态
	
	abstract public void Draw(Canvas canvas);		//绘制
	
	abstract public void Deal();					//逻辑
	
	//设置 y 坐标
	public void setY(float Y){
		y = Y;
	}
	
	public void updaterectf(int bao){
		
		// While y is not positive the enemy is still above the top, so its box is parked
		// off-screen and it cannot be hit yet.
		if (y>0){
			R_ishit.set(Utils.getContentW480(x), Utils.getContentH854(y), 
					Utils.getContentW480( x + w),Utils.getContentH854( y + h ));
		}else{
			R_ishit.set(-100, -100, -100, -100);
		}
		
		if (hp<=0) {
			// Explosion size is small under 40 wide, medium from 40 to under 80, and large from
			// 80; for example, an 86-wide NPC1 gets the large one.
			if (w<40) {
				SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effnpcBooL, get_point()[0], get_point()[1]));
			} else if (w>=40 && w<80) {
				SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effnpcBooM, get_point()[0], get_point()[1]));
			} else if (w>=80) {
				SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effnpcBooH, get_point()[0], get_point()[1]));
			}

			// One roll drives both the item table and, for bao 1 and 3, the crystal check below.
			int rtemp = Utils.getRandom(0, 100);
			// With bao 5 the roll is skipped and addwqsj is always added.
			if (bao!=5) {
				if (rtemp == 1) {
					SnakeView.crystalMsg.addHpplus(x, y, 0.6f);
				}
				else if (rtemp == 2) {
					SnakeView.crystalMsg.addcchd(x, y, 0);
				}
				else if (rtemp == 3 || rtemp == 4 || rtemp == 73) {
					SnakeView.crystalMsg.addhmmc(x, y, 0);
				}
				else if (rtemp == 5 || rtemp == 6 || rtemp == 74) {
					SnakeView.crystalMsg.addjgyr(x, y, 0);
				} 
				else if (rtemp == 7 || rtemp == 8 || rtemp == 9 || rtemp ==10) {
					SnakeView.crystalMsg.addwqsj(x, y, 0);
				}  
				else if (rtemp == 12) {
					// On a first roll of 12, a second roll of 50 or less gives addbigboom and
					// anything higher gives addHpplus.
					rtemp = Utils.getRandom(0, 100);
					if (rtemp<=50) {
						SnakeView.crystalMsg.addbigboom(x, y, 0);
					} else {
						SnakeView.crystalMsg.addHpplus(x, y, 0.6f);
					}
				}
			} else {
				SnakeView.crystalMsg.addwqsj(x, y, 0);
			}
			
			// rtemp may now hold the second roll. bao 1 drops one crystal when rtemp is 75 to 84,
			// bao 2 always drops one, and bao 3 drops one when rtemp is 13 to 63.
			if (bao==1) {
				if (74<rtemp && rtemp<=84) {
					SnakeView.crystalMsg.addCry(1, x, y);
				}
			} else if (bao==2) {
				SnakeView.crystalMsg.addCry(Utils.getRandom(1, 3), x, y);
			}  else if (bao==3) {
				if (13<=rtemp && rtemp<=63) {
					SnakeView.crystalMsg.addCry(Utils.getRandom(1, 2), x, y);
				}
			}
			
			if (SnakeView.ui.isBig > 50) {
				MyGameCanvas.bossSond.playPool(18);
			}
			isDie = true;
			UiView.num_score += 30;
			UiView.num_sha += 1;
		}
		// Runs even for an enemy just killed; only the right and bottom limits apply, not the left
		// or top.
		if (R_ishit.left>Utils.getContentW480(600) || R_ishit.top>Utils.getContentH854(950)) {
			isDie = true;
		}
	}

	
	abstract public float[] get_point();
	
	public void ZL(int m){};
	
}
