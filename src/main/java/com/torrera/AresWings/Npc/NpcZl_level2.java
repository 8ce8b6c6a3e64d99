/*
 * Drives the second level's spawns in the same way as level 1, with creat_t and level2_cycle on
 * NPCManager and waves created through NPCManager.creat2. Each run of the wave table ends at frame
 * 1200. Rounds 1, 4 and 7 are boss rounds: the first two place a Boss2Min in slots 0 and 1, and
 * the last places Boss2 in slot 2. From round 8 on, no waves spawn.
 */
package com.torrera.AresWings.Npc;

import com.torrera.AresWings.Boss.Boss2;
import com.torrera.AresWings.Boss.Boss2Min;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;

public class NpcZl_level2 {

	public static void ZL(){
		// Each boss branch moves the round on at once, so a boss round never plays the wave table.
		// Trace: 0 →1200→ 1 (mini-boss) → 2 →1200→ 3 →1200→ 4 (mini-boss) → 5 → 6 → 7 (final boss)
		// → 8.
		if(NPCManager.level2_cycle==1){
			SnakeView.boss[0]=new Boss2Min();
			NPCManager.creat_t=0;
			NPCManager.level2_cycle++;
		}else if(NPCManager.level2_cycle==4){
			SnakeView.boss[1]=new Boss2Min();
			NPCManager.creat_t=0;
			NPCManager.level2_cycle++;
		}else if(NPCManager.level2_cycle==7){
			SnakeView.boss[2]=new Boss2();
			NPCManager.creat_t=0;
			NPCManager.level2_cycle++;
			SnakeView.ui.bossTextTime=0;
			MyGameCanvas.uiSond.playPool(3);
		}
		
		
		
		if(NPCManager.level2_cycle==0 && NPCManager.creat_t==150){
			NPCManager.creat1(22, 0, 100,-85,0,2);
		}
		if(NPCManager.level2_cycle==2 && NPCManager.creat_t==150){
			NPCManager.creat1(22, 0, 300,-85,0,2);
		}
		//第一波敌人
		if(NPCManager.level2_cycle<=7){
		// Round 8 fails this check, so after the final boss spawns, creat_t is no longer matched
		// and case 1200 never moves the round again.
		switch (NPCManager.creat_t){
			case 100:
			case 110:
			case 120:
			case 130:
			case 140:
			case 150:
			case 160:
			case 170:
			case 180:
			case 190:
				NPCManager.creat2(1, 1, -50,80,5,10,0);
				NPCManager.creat2(1, 1, 500,80,-5,10,0);
		    break;
			
		    case 250:
			case 260:
			case 270:
			case 280:
			case 290:
			case 300:
			case 310:
			case 320:
			case 330:
			case 340:
			case 350:
				NPCManager.creat2(1, 0, 100,-80,10,10,0);
				NPCManager.creat2(1,0,350,-80,-10,10,0);
		    break;
		    
		    case 500:
				NPCManager.creat2(3, 0, -155,30,10,0,0);
				NPCManager.creat2(3, 0, -90,100,10,0,0);
				NPCManager.creat2(3, 0, -220,100,10,0,0);
				
				NPCManager.creat2(3, 0, 557,30,-10,0,0);
				NPCManager.creat2(3, 0, 492,100,-10,0,0);
				NPCManager.creat2(3, 0, 622,100,-10,0,0);
				break;
				
		    case 600:
				NPCManager.creat2(3, 0, -155,200,10,0,0);
				NPCManager.creat2(3, 0, -90,270,10,0,0);
				NPCManager.creat2(3, 0, -220,270,10,0,0);
				
				NPCManager.creat2(3, 0, 557,200,-10,0,0);
				NPCManager.creat2(3, 0, 492,270,-10,0,0);
				NPCManager.creat2(3, 0, 622,270,-10,0,0);
				break;
				
		    case 750:
				// Both enemies start level with the hero's current y minus 50 and come in from
				// opposite sides with opposite third arguments.
				NPCManager.creat2(4, 1, 480,SnakeView.hero.get_point()[1]-50,-8,2,2);
				NPCManager.creat2(4, 1, -178,SnakeView.hero.get_point()[1]-50,8,2,2);
				break; 
		    
		    case 800:
		    case 820:
			case 840:
			case 860:
			case 880:
			case 901:
				NPCManager.creat2(3, 1, -100,900,5,7,0);
				break;
			
			case 900:
				NPCManager.creat2(1, 1, -70,20,4,10,0);
				NPCManager.creat2(1, 2, 480,20,-4,10,0);
				break;
			
		    case 1050:
			    // The x-position follows the hero's current column, read at the moment of spawning.
			    NPCManager.creat2(4, 0, SnakeView.hero.get_point()[0]-50,-105,5,2,2);
				break;
				
			case 1200:
				NPCManager.level2_cycle++;
				NPCManager.creat_t=0;
				break;
			
		}
		}
	}
}
