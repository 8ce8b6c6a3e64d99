/*
 * Six-way fan shot: num picks one of six lanes, each with a fixed tilt and sideways drift, and the
 * bullet deals the hero's full attack on its first hit. Each deal() moves first, then refreshes
 * the hit box, runs the bounds test and checks collisions at the new spot.
 */
package com.torrera.AresWings.Hero;

import android.graphics.Canvas;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class HeroBulletHMMC extends HeroBulletShanDian{
	private float atk;
	public HeroBulletHMMC(float speed, float x, float y,int bulletlv,int rotSiz,int num) {
		super(speed, x, y,bulletlv,rotSiz,num);
	}
	public void Init(){
		w=HeroHelp.hmmczd.getWidth();
		h=HeroHelp.hmmczd.getHeight();
		RotateM();
		atk=SnakeView.hero.gradeARPG.HeroAtk;
	}
	public void RotateM() {
		// Lanes 1 to 3 lean left and 4 to 6 mirror them to the right; any other num leaves Rotate
		// as it was.
		switch (num) {
		case 1:Rotate=-15;
			break;
		case 2:Rotate=-30;
			break;
		case 3:Rotate=-45;
			break;
		case 4:Rotate=15;
			break;
		case 5:Rotate=30;
			break;
		case 6:Rotate=45;
			break;
		}
	}
	public void deal() {
		// Sideways drift is a fraction of speed: at speed 20, lane 3 moves 20 up and 16 left per
		// frame, and lane 1 only 4 left. Other num values do not move.
		switch (num) {
		case 1: bulltY-=speed;
				bulltX-=speed*0.2;
				break;
		case 2: bulltY-=speed;
				bulltX-=speed*0.4;
				break;
		case 3: bulltY-=speed;
				bulltX-=speed*0.8;
				break;
		case 4: bulltY-=speed;
				bulltX+=speed*0.2;
				break;
		case 5: bulltY-=speed;
				bulltX+=speed*0.4;
				break;
		case 6: bulltY-=speed;
				bulltX+=speed*0.8;
				break;
		}
	
		updateRectF();
		die();
		collide();
	}
	public void draw(Canvas canvas) {
		// Rotates about the bitmap's centre, bulltX plus half of w and bulltY plus half of h.
		Utils.DrawRotateXY(HeroHelp.hmmczd, canvas, bulltX,bulltY,bulltX+w / 2.0f, bulltY+h / 2.0f, Rotate);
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
							SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effRed,bulltX,bulltY-10));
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
							SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effRed,bulltX,bulltY-50));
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
