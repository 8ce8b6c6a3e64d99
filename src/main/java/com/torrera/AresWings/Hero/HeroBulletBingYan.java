/*
 * Two-lane bolt that deals three quarters of the hero's attack and is marked dead on its first
 * hit. Each deal() checks bounds, refreshes the hit box and tests collisions at the current spot,
 * and only then moves, so a hit is judged before the step.
 */
package com.torrera.AresWings.Hero;

import android.graphics.Canvas;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class HeroBulletBingYan extends HeroBulletShanDian{
	private float atk;
	public HeroBulletBingYan(float speed, float x, float y,int bulletlv,int rotSiz,int num) {
		super(speed, x, y,bulletlv,rotSiz,num);
	}
	public void Init(){
		atk=SnakeView.hero.gradeARPG.HeroAtk;
		w=HeroHelp.leitingzd.getWidth();
		h=HeroHelp.leitingzd.getHeight();
	}
	public void deal(){
		if(!isDie){
			die();
			updateRectF();
			collide();
			switch (num) {
			case 1:Rotate=0;
				bulltY-=speed;
				break;
			// num 2 drifts rotSiz pixels left per frame, tilted by three times rotSiz: rotSiz 2
			// gives Rotate -6. Any other num besides 1 leaves the bullet where it is.
			case 2:Rotate=-(int)(rotSiz*3);
				bulltY-=speed;
				bulltX-=rotSiz;
				break;
			}
		}
	}
	private void collide(){
		// Bosses are tested first here, so a shot that hits a boss never reaches the NPC loop.
		if(SnakeView.boss!=null&&!isDie){
			for(int i=0;i<SnakeView.boss.length;i++){
				if(SnakeView.boss[i]!=null &&!SnakeView.boss[i].isPass && !isDie){
					for(int k=0;k<SnakeView.boss[i].rectFboss.length;k++){
						if(Utils.rectf(MyRectf, SnakeView.boss[i].rectFboss[k])){
							// With atk 40, each hit takes 30.
							SnakeView.boss[i].gradeArpg.Hp-=atk*0.75f;
							SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effBlue,bulltX,bulltY-50));
							isDie=true;
							break;
						}
					}
				}
			}
		}
		for(int i=0;i<NPCManager.npc.length;i++){
			if(NPCManager.npc[i]!=null){
				if(!isDie){
					if(!NPCManager.npc[i].isDie){
						if(Utils.rectf(MyRectf, NPCManager.npc[i].R_ishit)){
							SnakeView.hero.effects.add(new PlayEffects(HeroHelp.effBlue,bulltX,bulltY-10));
							NPCManager.npc[i].hp-=atk*0.75f;
							isDie=true;
							break;
						}
					}
				}
			}
		}
	}
	public void draw(Canvas canvas) {
		if(!isDie)
		Utils.DrawRotateXY(HeroHelp.leitingzd, canvas, bulltX,bulltY,bulltX+w / 2.0f, bulltY+h / 2.0f, Rotate);
	}
}
