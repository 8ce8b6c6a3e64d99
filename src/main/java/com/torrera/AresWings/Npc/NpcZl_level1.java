/*
 * Schedules the first level's enemy spawns from two counters on NPCManager: the frame counter
 * creat_t and the round counter level1_cycle. Each call matches creat_t against fixed frames and
 * passes that wave's parameters to NPCManager.creat1. At frame 1200 the round goes up by one and
 * creat_t returns to 0, so the wave table plays again. After four rounds the boss is created. The
 * wave switch has no round check, so the waves keep coming during the boss fight.
 */
package com.torrera.AresWings.Npc;

import com.torrera.AresWings.Boss.Boss1;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;

public class NpcZl_level1 {

	public static void ZL(){
		// Rounds 0 to 3 each end at case 1200, so this block is first reached after four passes.
		// It puts Boss1 in boss slot 2 and moves the round to 5, so it fires only once.
		if(NPCManager.level1_cycle==4){
			SnakeView.boss[2]=new Boss1();
			// Zeroing creat_t here means the switch below sees 0 in this same call, and no case
			// matches 0, so nothing spawns alongside the boss.
			NPCManager.creat_t=0;
			NPCManager.level1_cycle++;
			SnakeView.ui.bossTextTime=0;
			MyGameCanvas.uiSond.playPool(3);
		}
		
		// These one-off spawns belong to a single round each: round 0 at frame 500, round 3 at 200
		// and round 1 at 300. They add to whatever the switch spawns on the same frame; for
		// example, round 3 frame 200 also gets case 200's enemy.
		if(NPCManager.level1_cycle==0 && NPCManager.creat_t==500){
			NPCManager.creat1(22, 0, 100,-85,0,2);
		}
		if(NPCManager.level1_cycle==3 && NPCManager.creat_t==200){
			NPCManager.creat1(22, 0, 300,-85,0,2);
		}
		
		if(NPCManager.level1_cycle==1 && NPCManager.creat_t==300){
			NPCManager.creat1(5, 0, 200,-80,5,20);
		}
		// 按帧计数器 creat_t 生成敌人
		switch (NPCManager.creat_t){
			//第一波敌人
			case 50:
			case 60:
			case 70:
			case 80:
			case 90:
				NPCManager.creat1(1, 1, 100,-50,0,15);
			break;
			
			case 100:
				NPCManager.creat1(3, 0, 80,-100,0,8);
				break;
				
			//第2波敌人
			case 150:
			case 160:
			case 170:
			case 180:
			case 190:
				NPCManager.creat1(1, 1, 380,-50,0,15);
			break;
			
			case 200:
				NPCManager.creat1(3, 0, 330,-100,0,8);
				break;
			
			
			//第3波敌人
			case 250:
				NPCManager.creat1(2, 1, 330,-100,-3,3);
				NPCManager.creat1(2, 1, 430,0,-3,3);
				NPCManager.creat1(2, 1, 530,100,-3,3);
				break;
			
			case 300:
				NPCManager.creat1(2, 1, 330,-100,-3,3);
				NPCManager.creat1(2, 1, 430,0,-3,3);
				NPCManager.creat1(2, 1, 530,100,-3,3);
				break;
				
				
				
			//第4波
			case 400:
			case 410:
			case 420:
			case 430:
			case 440:
			case 450:
			case 460:
				NPCManager.creat1(1, 3, 340,-50,8,6);
			break;
			
			
			case 550:
				NPCManager.creat1(3, 1, -100,150,5,1);
				NPCManager.creat1(3, 1, -180,150,5,1);
				break;
			
			//第5波
			case 700:
				NPCManager.creat1(2, 1, 220,-40,0,10);
				break;
				
				
			case 710:
				NPCManager.creat1(2, 1, 180,-40,0,10);
				NPCManager.creat1(2, 1, 260,-40,0,10);
				break;
			
			case 720:
				NPCManager.creat1(2, 1, 140,-40,0,10);
				NPCManager.creat1(2, 1, 280,-40,0,10);
				break;
			
			case 730:
				NPCManager.creat1(2, 1, 100,-40,0,10);
				NPCManager.creat1(2, 1, 320,-40,0,10);
				break;
				
			case 740:
				NPCManager.creat1(2, 1, 60,-40,0,10);
				NPCManager.creat1(2, 1, 360,-40,0,10);
				break;
				
				
			//第6波 从下方出现
			case 800:
				NPCManager.creat1(1, 1, 0,880,0,-10);
				NPCManager.creat1(1, 1, 440,880,0,-10);
				break;
				
			case 830:
				NPCManager.creat1(1, 1, 40,880,0,-10);
				NPCManager.creat1(1, 1, 400,880,0,-10);
				break;
				
			case 860:
				NPCManager.creat1(1, 1, 80,880,0,-10);
				NPCManager.creat1(1, 1, 360,880,0,-10);
				break;
				
			case 890:
				NPCManager.creat1(1, 1, 120,880,0,-10);
				NPCManager.creat1(1, 1, 320,880,0,-10);
				break;
				
			case 900:
				NPCManager.creat1(3, 0, 500,150,-5,1);
				NPCManager.creat1(3, 0, 580,150,-5,1);
				break;
			
			case 920:
				NPCManager.creat1(1, 1, 160,880,0,-10);
				NPCManager.creat1(1, 1, 280,880,0,-10);
				break;
				
			case 950:
				NPCManager.creat1(1, 1, 200,880,0,-10);
				NPCManager.creat1(1, 1, 240,880,0,-10);
				break;
				
				
			//第7波
			case 1000:
			case 1010:
			case 1020:
			case 1030:
			case 1040:
			case 1050:
				NPCManager.creat1(1, 2, 50,-50,10,-10);
				NPCManager.creat1(1, 2, 390,-50,-10,-10);
				break;
				
			case 1100:
				// Ten enemies in one column at x 220, stacked 50 apart from y -50 to -500, with
				// the third argument alternating between -10 and 10.
				NPCManager.creat1(1, 2, 220,-50,-10,-15);
				NPCManager.creat1(1, 2, 220,-100,10,-15);
				NPCManager.creat1(1, 2, 220,-150,-10,-15);
				NPCManager.creat1(1, 2, 220,-200,10,-15);
				NPCManager.creat1(1, 2, 220,-250,-10,-15);
				NPCManager.creat1(1, 2, 220,-300,10,-15);
				NPCManager.creat1(1, 2, 220,-350,-10,-15);
				NPCManager.creat1(1, 2, 220,-400,10,-15);
				NPCManager.creat1(1, 2, 220,-450,-10,-15);
				NPCManager.creat1(1, 2, 220,-500,10,-15);
			    break;
			    //第8波
			case 1150:
				NPCManager.creat1(4, 0, 100,-50,0,0);
				NPCManager.creat1(4, 0, 300,-50,0,0);
				break;
				
				
			//进入下一轮
			case 1200:
				// This runs after the boss appears too, so level1_cycle keeps rising past 5 while
				// the schedule repeats.
				NPCManager.level1_cycle++;
				NPCManager.creat_t=0;
				break;
		}
	}
}
