/*
 * Upward-flying escort shot that takes its damage from the hero's attack and is marked dead when
 * it leaves the play area or on its first hit. Each deal() moves it up, runs the bounds test,
 * refreshes its hit box and then checks NPCs and bosses.
 */
package com.torrera.AresWings.Hero;

import android.graphics.Canvas;

import com.torrera.AresWings.Boss.Boss1Bullet2;
import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class AccompanyBullet extends Boss1Bullet2{

	public AccompanyBullet(int siz, float npcx, float npcy, float speed) {
		super(siz, npcx, npcy, speed);
	}
	/**
	 * 子弹基本属性
	 */
	public void ObjectValueInit(){
		atks=SnakeView.hero.gradeARPG.HeroAtk;
		w=HeroHelp.accBlut.getWidth();
		h=HeroHelp.accBlut.getHeight();
	}
	/**
	 * 子弹逻辑处理
	 */
	public void deal(){
		if (!isDie) {
			BulletY-=speed;
			// The bounds test runs before collide(), so a bullet that has just left the area is
			// already dead and collide() skips every target.
			die();
			updateRectf();
			collide();
		}
	}
	public void die() {
		// Alive only while x stays within -50 to 480 and y within -50 to 854 in the 480 by 854
		// layout, with both sides of each comparison passed through the same scaling.
		if(Utils.getContentW480(BulletX)<Utils.getContentW480(-50)||Utils.getContentW480(BulletX)>Utils.getContentW480(480)
				||Utils.getContentH854(BulletY)<Utils.getContentH854(-50)||Utils.getContentH854(BulletY)>Utils.getContentH854(854)){
			isDie=true;
		}
	}
	/**
	 * 碰撞检测
	 */
	private void collide() {
		for (int i = 0; i < NPCManager.npc.length; i++) {
			if (NPCManager.npc[i]!=null) {
				if (!isDie) {
					if (!NPCManager.npc[i].isDie) {
						if (Utils.rectf(rectF, NPCManager.npc[i].R_ishit)) {
							SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effRed, BulletX, BulletY-10));
							// One hit subtracts the full atks: with atks 30, an NPC at 100 hp
							// drops to 70.
							NPCManager.npc[i].hp-=atks;
							isDie=true;
						 break;
						}
					}	
				}
			}
		}
		// Bosses are checked only while the bullet has hit nothing, so it damages one target.
		for (int i = 0; i < SnakeView.boss.length; i++) {
			if (SnakeView.boss[i] != null && !isDie) {
				if(!SnakeView.boss[i].isPass){
				for (int k = 0; k < SnakeView.boss[i].rectFboss.length; k++) {
					if (Utils.rectf(rectF, SnakeView.boss[i].rectFboss[k])) {
						SnakeView.boss[i].gradeArpg.Hp-=atks;
						SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effBlue, BulletX, BulletY-50));
						isDie=true;
					 break;
					}
				}
				}
			}
		}
	}
	public void updateRectf() {
		// Turns the layout box, x to x+w and y to y+h, into scaled coordinates for Utils.rectf.
		rectF.set(Utils.getContentW480(BulletX), Utils.getContentH854(BulletY), Utils.getContentW480(BulletX+w), Utils.getContentH854(BulletY+h));
		}
	public void draw(Canvas canvas) {
		if(isDie==false)
		Utils.DrawPo(HeroHelp.accBlut, canvas, BulletX, BulletY);
	}
}
