/*
 * Schedules enemy spawns for one stage by matching the shared tick counter NPCManager.creat_t
 * against fixed values, with NPCManager.level4_cycle selecting the phase. Wave phases run the
 * spawn table until creat_t reaches 1000, then advance the cycle and reset the counter to 0. Boss
 * phases place an object in SnakeView.boss and advance at once. ZL keeps no state of its own, so a
 * spawn fires only on a call that sees its exact counter value, and a counter that skips a value
 * skips that spawn.
 */
package com.torrera.AresWings.Npc;

import com.torrera.AresWings.Boss.Boss4;
import com.torrera.AresWings.Boss.Boss4Min;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;

public class NpcZl_level4
{
	/**
	 * Phase sequence traced through the code: cycle 0 runs waves to 1000 and becomes 1, cycle 1
	 * spawns the first Boss4Min and becomes 2, cycles 2 and 3 run waves, cycle 4 spawns the second
	 * Boss4Min, cycles 5 and 6 run waves, and cycle 7 spawns Boss4 and becomes 8, after which no
	 * wave table runs.
	 */
	public static void ZL()
	{
		// This check runs before the switch below advances the cycle at creat_t 1000, so these
		// four extra spawns land on the same tick that ends cycle 0 or cycle 2.
		if(NPCManager.level4_cycle==0||NPCManager.level4_cycle==2)
		{
			if(NPCManager.creat_t==1000)
			{
				NPCManager.creat4(6,0,40,-140,0,5);
				NPCManager.creat4(6,0,370,-140,0,5);
				NPCManager.creat4(7,0,140,-140,0,5);
				NPCManager.creat4(7,0,280,-140,0,5);
			}
		}
		if(NPCManager.level4_cycle==0)
		{
			if(NPCManager.creat_t==200)
			{
				NPCManager.creat1(22,0,100,-85,0,2);
			}
		}
		if(NPCManager.level4_cycle==2)
		{
			if(NPCManager.creat_t==600)
			{
				NPCManager.creat1(22,0,300,-85,0,2);
			}
		}
		// Resetting creat_t here means the switch below sees 0 on this call and spawns nothing, so
		// the next wave phase starts counting from scratch.
		if(NPCManager.level4_cycle==1)
		{
			SnakeView.boss[0]=new Boss4Min();
			NPCManager.creat_t=0;
			NPCManager.level4_cycle++;
		}
		else if(NPCManager.level4_cycle==4)
		{
			SnakeView.boss[1]=new Boss4Min();
			NPCManager.creat_t=0;
			NPCManager.level4_cycle++;
		}
		else if(NPCManager.level4_cycle==7)
		{
			SnakeView.boss[2]=new Boss4();
			NPCManager.creat_t=0;
			NPCManager.level4_cycle++;
			SnakeView.ui.bossTextTime=0;
			MyGameCanvas.uiSond.playPool(3);
		}
		if(NPCManager.level4_cycle<=7)
		{
			switch(NPCManager.creat_t)
			{
				case 100:
				case 110:
				case 120:
				case 130:
				case 140:
					NPCManager.creat4(1,0,100,-60,0,6);
					NPCManager.creat4(1,0,300,-60,0,6);
				break;
				case 200:
				{
					NPCManager.creat4(2,0,190,-60,0,5);
				}
				break;
				case 210:
				{
					NPCManager.creat4(2,0,130,-60,0,5);
					NPCManager.creat4(2,0,250,-60,0,5);
				}
				break;
				case 220:
				{
					NPCManager.creat4(2,0,70,-60,0,5);
					NPCManager.creat4(2,0,320,-60,0,5);
				}
				break;
				case 280:
				case 290:
				case 300:
				case 310:
					NPCManager.creat4(2,1,-60,300,5,0);
					NPCManager.creat4(2,1,480,350,-5,0);
				break;
				case 400:
					NPCManager.creat4(4,0,480,20,-3,3);
					NPCManager.creat4(4,0,480,80,-3,3);
					NPCManager.creat4(4,0,630,140,-3,3);
				break;
				case 410:
					NPCManager.creat4(4,0,530,160,-3,3);
					NPCManager.creat4(4,0,530,40,-3,3);
					NPCManager.creat4(4,0,530,100,-3,3);
				break;
				case 420:
					NPCManager.creat4(4,0,580,180,-3,3);
					NPCManager.creat4(4,0,580,120,-3,3);
					NPCManager.creat4(4,0,580,60,-3,3);
				break;
				case 600:
				{
					NPCManager.creat4(1,1,0,900,0,-5);
					NPCManager.creat4(1,1,440,900,0,-5);
				}
				break;
				case 620:
				{
					NPCManager.creat4(1,1,60,900,0,-5);
					NPCManager.creat4(1,1,380,900,0,-5);
				}
				break;
				case 640:
				{
					NPCManager.creat4(1,1,120,900,0,-5);
					NPCManager.creat4(1,1,320,900,0,-5);
				}
				break;
				case 660:
				{
					NPCManager.creat4(1,1,180,900,0,-5);
					NPCManager.creat4(1,1,260,900,0,-5);
				}
				break;
				case 700:
				case 710:
				case 720:
				case 730:
				case 740:
				case 750:
				case 760:
				case 770:
				{
					NPCManager.creat4(3,0,180,-20,4,3);
				}
				break;
				case 800:
				{
					NPCManager.creat4(5,0,215,-60,0,3);
					NPCManager.creat4(5,0,165,-120,0,3);
					NPCManager.creat4(5,0,215,-120,0,3);
					NPCManager.creat4(5,0,265,-120,0,3);
					
					NPCManager.creat4(5,1,115,-180,0,3);
					NPCManager.creat4(5,1,315,-180,0,3);
				}
				break;
				case 900:
				{
					NPCManager.creat4(5,0,215,-60,0,3);
					NPCManager.creat4(5,0,165,-120,0,3);
					NPCManager.creat4(5,0,215,-120,0,3);
					NPCManager.creat4(5,0,265,-120,0,3);
					
					NPCManager.creat4(5,1,115,-180,0,3);
					NPCManager.creat4(5,1,315,-180,0,3);
				}
				break;
				case 1000:
				{
					NPCManager.level4_cycle++;
					NPCManager.creat_t=0;
				}
				break;
			}
		}
	}
}
