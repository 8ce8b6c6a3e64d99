/*
 * Four-way diagonal shot that deals the hero's full attack on its first hit. num sets both the
 * sprite angle and the diagonal it follows. Each deal() moves, refreshes the hit box, runs the
 * bounds test and then checks collisions.
 */
package com.torrera.AresWings.Hero;

import android.graphics.Canvas;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class HeroBulletJgyr extends HeroBulletShanDian{
	private float atk;
	public HeroBulletJgyr(float speed, float x, float y,int bulletlv,int rotSiz,int num) {
		super(speed, x, y, bulletlv, rotSiz, num);
	}
	public void Init(){
		w=HeroHelp.hmmczd.getWidth();
		h=HeroHelp.hmmczd.getHeight();
		RotateM();
		atk=SnakeView.hero.gradeARPG.HeroAtk;
		
	}
	public void RotateM() {
		// Angles step by 90 degrees: 1 points up-left, 2 up-right, 3 down-right and 4 down-left,
		// matching the moves in deal().
		switch (num) {
		case 1:Rotate=-45;
			break;
		case 2:Rotate=45;
			break;
		case 3:Rotate=135;
		 break;
		case 4:Rotate=225;
		 break;
		}
	}
	public void deal() {
		// Both axes change by speed each frame, so each step covers about 1.41 times speed: at
		// speed 10, about 14.1 pixels.
		switch (num) {
		case 1: bulltY-=speed;
				bulltX-=speed;
			break;
		case 2: bulltY-=speed;
				bulltX+=speed;
			break;
		case 3: bulltY+=speed;
				bulltX+=speed;
			break;
		case 4: bulltY+=speed;
			bulltX-=speed;
		break;
		}
		updateRectF();
		die();
		collide();
	}
	public void draw(Canvas canvas) {
		Utils.DrawRotateXY(HeroHelp.jgrezd, canvas, bulltX,bulltY,bulltX+w / 2.0f, bulltY+h / 2.0f, Rotate);
	}
	/**
	 * NPCs are checked before bosses, and a bullet that has hit (isDie) hits nothing more.
	 */
	private void collide(){
		for(int i=0;i<NPCManager.npc.length;i++){
			if(NPCManager.npc[i]!=null){
				if(!isDie){
					if(!NPCManager.npc[i].isDie){
						if(Utils.rectf(MyRectf, NPCManager.npc[i].R_ishit)){
							// A yellow effect marks these hits; on a boss it sits 50 above the
							// bullet instead of 10.
							SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effYellow,bulltX,bulltY-10));
							NPCManager.npc[i].hp-=atk;
							isDie=true;
							break;
						}
					}
				}
			}
		}
		if(SnakeView.boss!=null){
			for(int i=0;i<SnakeView.boss.length;i++){
				if(SnakeView.boss[i]!=null &&!SnakeView.boss[i].isPass && !isDie){
					for(int k=0;k<SnakeView.boss[i].rectFboss.length;k++){
						if(Utils.rectf(MyRectf, SnakeView.boss[i].rectFboss[k])){
							SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effYellow,bulltX,bulltY-50));
							SnakeView.boss[i].gradeArpg.Hp-=atk;
							isDie=true;
							break;
						}
					}
				}
			}
		}
	}
}
