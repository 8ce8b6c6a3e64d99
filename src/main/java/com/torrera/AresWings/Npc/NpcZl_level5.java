/*
 * Schedules enemy spawns for another stage from the shared NPCManager.creat_t tick counter, with
 * NPCManager.level5_cycle choosing between two spawn tables. Cycles 0 to 2 use a longer table that
 * resets the counter at 1800. From cycle 3 on, a shorter table ending at 1000 repeats with no
 * upper bound on the cycle. Several waves take their last arguments or start x from
 * Utils.getRandom, so they differ on each run.
 */
package com.torrera.AresWings.Npc;

import com.torrera.AresWings.tools.Utils;

public class NpcZl_level5
{
	public static void ZL()
	{
		//  第一段
		if(NPCManager.level5_cycle==0)
		{
			if(NPCManager.creat_t==200)
			{
				NPCManager.creat1(22,0,100,-85,0,2);
			}
		}
		
		//   第二段
		if(NPCManager.level5_cycle==1)
		{
			if(NPCManager.creat_t==200)
			{
				NPCManager.creat1(22,0,300,-85,0,2);
			}
		}
	
		
		// Checked before the block for cycles below 3, so when cycle 2 finishes at 1800 below and
		// becomes 3, this table first applies on the next call, which sees the reset counter.
		if(NPCManager.level5_cycle>=3)
		{
			switch(NPCManager.creat_t)
			{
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
				case 200:
				{
					NPCManager.creat2(1,0,100,-80,10,10,0);
					NPCManager.creat2(1,0,350,-80,-10,10,0);
				}
				break;
				case 210:
				{
					// Four pairs from ticks 210 to 270 start at y 900, each pair 60 units nearer
					// the centre than the last: x 0 and 440, 60 and 380, 120 and 320, then 180 and
					// 260.
					NPCManager.creat4(1,1,0,900,0,-5);
					NPCManager.creat4(1,1,440,900,0,-5);
				}
				break;
				case 230:
				{
					NPCManager.creat4(1,1,60,900,0,-5);
					NPCManager.creat4(1,1,380,900,0,-5);
				}
				break;
				case 250:
				{
					NPCManager.creat4(1,1,120,900,0,-5);
					NPCManager.creat4(1,1,320,900,0,-5);
				}
				break;
				case 270:
				{
					NPCManager.creat4(1,1,180,900,0,-5);
					NPCManager.creat4(1,1,260,900,0,-5);
				}
				break;
				case 300:
				case 320:
				case 360:
				case 380:
				case 420:
				case 440:
				case 480:
				case 500:
				{
					// Ticks 300 to 520 alternate two of these creat5 spawns with one type 11
					// creat1 spawn, and ticks 640 to 860 repeat that rhythm; both take their last
					// two arguments from Utils.getRandom.
					NPCManager.creat5(1,0,200,-60,Utils.getRandom(-4, 5),Utils.getRandom(2, 8));
				}
				break;
				case 340:
				case 400:
				case 460:
				case 520:
				{
					NPCManager.creat1(11,0,200,-90,Utils.getRandom(-4, 5),Utils.getRandom(2, 8));
				}
				break;
				case 640:
				case 660:
				case 700:
				case 720:
				case 760:
				case 780:
				case 820:
				case 840:
				{
					NPCManager.creat5(1,0,200,-60,Utils.getRandom(-4, 5),Utils.getRandom(2, 8));
				}
				break;
				case 680:
				case 740:
				case 800:
				case 860:
				{
					NPCManager.creat1(11,0,200,-90,Utils.getRandom(-4, 5),Utils.getRandom(2, 8));
				}
				break;
				case 950:
				{
					NPCManager.creat5(2,0,-70,200,5,0);
					NPCManager.creat5(2,0,530,200,-6,0);
					NPCManager.creat5(3,0,100,-140,0,5);
					NPCManager.creat5(3,0,290,-140,0,5);
				}
				break;
				case 1000:
				{
					NPCManager.creat_t=0;
					NPCManager.level5_cycle++;
				}
				break;
				
			}
		
		}
		
		// Shares the entries for ticks 300 to 950 with the table above. It differs in its opening,
		// single creat5 spawns at ticks 100 to 170, and in its closing, creat4 spawns at a random
		// x every 60 ticks from 1200 to 1620. It ends at 1800 instead of 1000.
		if(NPCManager.level5_cycle<3)
		{
			switch(NPCManager.creat_t)
			{
				case 100:
				case 110:
				case 120:
				case 130:
				case 140:
				case 150:
				case 160:
				case 170:
				{
					NPCManager.creat5(1,0,300,-100,4,3);
				}
				break;
				case 300:
				case 320:
				case 360:
				case 380:
				case 420:
				case 440:
				case 480:
				case 500:
				{
					NPCManager.creat5(1,0,200,-60,Utils.getRandom(-4, 5),Utils.getRandom(2, 8));
				}
				break;
				case 340:
				case 400:
				case 460:
				case 520:
				{
					NPCManager.creat1(11,0,200,-90,Utils.getRandom(-4, 5),Utils.getRandom(2, 8));
				}
				break;
				case 640:
				case 660:
				case 700:
				case 720:
				case 760:
				case 780:
				case 820:
				case 840:
				{
					NPCManager.creat5(1,0,200,-60,Utils.getRandom(-4, 5),Utils.getRandom(2, 8));
				}
				break;
				case 680:
				case 740:
				case 800:
				case 860:
				{
					NPCManager.creat1(11,0,200,-90,Utils.getRandom(-4, 5),Utils.getRandom(2, 8));
				}
				break;
				case 950:
				{
					NPCManager.creat5(2,0,-70,200,5,0);
					NPCManager.creat5(2,0,530,200,-6,0);
					NPCManager.creat5(3,0,100,-140,0,5);
					NPCManager.creat5(3,0,290,-140,0,5);
				}
				break;
				case 1200:
				case 1260:
				case 1320:
				case 1380:
				case 1440:
				case 1500:
				case 1560:
				case 1620:
				{
					NPCManager.creat4(7,1,Utils.getRandom(50,300),-140,0,5);
				}
				break;
				case 1800:
				{
					NPCManager.creat_t=0;
					NPCManager.level5_cycle++;
				}
				break;
			}
		}
	}
}
