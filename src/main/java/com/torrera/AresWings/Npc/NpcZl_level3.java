/*
 * Runs the third level's spawn schedule on NPCManager's creat_t and level3_cycle counters,
 * creating enemies through NPCManager.creat3. The round structure matches level 2: Boss3Min goes
 * into slots 0 and 1 at rounds 1 and 4, Boss3 goes into slot 2 at round 7, and waves stop after
 * round 7. A pass through the wave table here ends at frame 1050 rather than 1200. Several waves
 * take their positions or speeds from the hero's location or from Utils.getRandom at the moment
 * they spawn.
 */
package com.torrera.AresWings.Npc;

import com.torrera.AresWings.Boss.Boss3;
import com.torrera.AresWings.Boss.Boss3Min;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class NpcZl_level3 {

	public static void ZL(){
		// Each branch sets creat_t to 0 before the switch runs, and no case matches 0, so a boss
		// spawns alone on the frame it appears.
		if(NPCManager.level3_cycle==1){
			SnakeView.boss[0]=new Boss3Min();
			NPCManager.creat_t=0;
			NPCManager.level3_cycle++;
		}else if(NPCManager.level3_cycle==4){
			SnakeView.boss[1]=new Boss3Min();
			NPCManager.creat_t=0;
			NPCManager.level3_cycle++;
		}else if(NPCManager.level3_cycle==7){
			SnakeView.boss[2]=new Boss3();
			NPCManager.creat_t=0;
			NPCManager.level3_cycle++;
			SnakeView.ui.bossTextTime=0;
			MyGameCanvas.uiSond.playPool(3);
		}
		
		
		// These two one-off spawns land on frames the switch also uses. In round 0 frame 200, case
		// 200's enemy comes too; in round 2 frame 600, case 600's enemy comes too.
		if(NPCManager.level3_cycle==0 && NPCManager.creat_t==200){
			NPCManager.creat1(22, 0, 100,-85,0,2);
		}
		if(NPCManager.level3_cycle==2 && NPCManager.creat_t==600){
			NPCManager.creat1(22, 0, 300,-85,0,2);
		}
		
		//第一波敌人
		if(NPCManager.level3_cycle<=7){
		switch (NPCManager.creat_t){
			case 100:
				// The last two arguments are drawn fresh for every enemy, so the eight enemies in
				// this row, spaced mostly 50 apart in x, scatter differently each round.
				NPCManager.creat3(1, 0, 80,-50,Utils.getRandom(-4, 4),Utils.getRandom(2, 8));
				NPCManager.creat3(1, 0, 110,-50,Utils.getRandom(-4, 4),Utils.getRandom(2, 8));
				NPCManager.creat3(1, 0, 160,-50,Utils.getRandom(-4, 4),Utils.getRandom(2, 8));
				NPCManager.creat3(1, 0, 210,-50,Utils.getRandom(-4, 4),Utils.getRandom(2, 8));
				NPCManager.creat3(1, 0, 260,-50,Utils.getRandom(-4, 4),Utils.getRandom(2, 8));
				NPCManager.creat3(1, 0, 310,-50,Utils.getRandom(-4, 4),Utils.getRandom(2, 8));
				NPCManager.creat3(1, 0, 360,-50,Utils.getRandom(-4, 4),Utils.getRandom(2, 8));
				NPCManager.creat3(1, 0, 410,-50,Utils.getRandom(-4, 4),Utils.getRandom(2, 8));
				break;
				
		    case 200:
		    case 400:
		    	NPCManager.creat3(6, 0, 150,-50,0,3);
		    	break;
		    	
		    case 202:
		    	NPCManager.creat3(3, 0, 250,-50,4,5);
		    	break;
		    
			case 300:
				 NPCManager.creat3(5, 1, 568,0,5,5);
				 NPCManager.creat3(5, 0, -155,60,5,5);
				 NPCManager.creat3(5, 0, -70,60,5,5);
				 
				 NPCManager.creat3(5, 1, 508,120,5,5);
				 NPCManager.creat3(5, 1, 568,120,5,5);
				 NPCManager.creat3(5, 1, 628,120,5,5);
				 
				 NPCManager.creat3(5, 0, -155,180,5,5);
				 NPCManager.creat3(5, 0, -70,180,5,5);
				 
				 NPCManager.creat3(5, 1, 568,240,5,5);
				break;
				
			case 500:
				// Three enemies come in from each side at the hero's y and 100 above and below it.
				// Those on the left start at x -50 with +10, and those on the right start at 488
				// with -10. Frames 700 and 900 repeat this with mixed speeds.
				NPCManager.creat3(2, 0, -50,SnakeView.hero.get_point()[1]-100,10,0);
				NPCManager.creat3(2, 0, -50,SnakeView.hero.get_point()[1],10,0);
				NPCManager.creat3(2, 0, -50,SnakeView.hero.get_point()[1]+100,10,0);
				
				NPCManager.creat3(2, 0, 488,SnakeView.hero.get_point()[1]-100,-10,0);
				NPCManager.creat3(2, 0, 488,SnakeView.hero.get_point()[1],-10,0);
				NPCManager.creat3(2, 0, 488,SnakeView.hero.get_point()[1]+100,-10,0);
				break;
		    
		    case 600:
		    case 800:
		    	NPCManager.creat3(6, 0, 300,-50,0,3);
		    	break;
		    	
		    case 602:
		    	NPCManager.creat3(3, 0, -50,300,4,5);
		    	break;
		    	
		    case 700:
		    	NPCManager.creat3(2, 0, -50,SnakeView.hero.get_point()[1]-100,10,0);
				NPCManager.creat3(2, 0, -50,SnakeView.hero.get_point()[1],6,0);
				NPCManager.creat3(2, 0, -50,SnakeView.hero.get_point()[1]+100,10,0);
				
				NPCManager.creat3(2, 0, 488,SnakeView.hero.get_point()[1]-100,-6,0);
				NPCManager.creat3(2, 0, 488,SnakeView.hero.get_point()[1],-0,0);
				NPCManager.creat3(2, 0, 488,SnakeView.hero.get_point()[1]+100,-6,0);
		    	break;
		    	
		    case 701:
		    	NPCManager.creat3(7, 0, 100,-90,0,3);
		    	NPCManager.creat3(7, 0, 380,-90,0,3);
		    	break;
		    	
		    case 900:
		    	NPCManager.creat3(2, 0, -50,SnakeView.hero.get_point()[1]-100,6,0);
				NPCManager.creat3(2, 0, -50,SnakeView.hero.get_point()[1],10,0);
				NPCManager.creat3(2, 0, -50,SnakeView.hero.get_point()[1]+100,6,0);
				
				NPCManager.creat3(2, 0, 488,SnakeView.hero.get_point()[1]-100,-6,0);
				NPCManager.creat3(2, 0, 488,SnakeView.hero.get_point()[1],-10,0);
				NPCManager.creat3(2, 0, 488,SnakeView.hero.get_point()[1]+100,-6,0);
		    	break;
		    	
		    case 901:
		    	NPCManager.creat3(7, 0, 100,-90,0,3);
		    	NPCManager.creat3(7, 0, 380,-90,0,3);
		    	break;
		    	
		    case 902:
		    case 920:
		    case 940:
		    case 960:
		    case 980:
		    case 990:
		    	// Each of these six spawns uses the hero's x at that frame, so the column follows
		    	// the hero as it moves.
		    	NPCManager.creat3(8, 0, SnakeView.hero.get_point()[0],-120,0,6);
		    	break;
		    	
		    case 1002:
		    	NPCManager.creat3(3, 0, 300,900,4,5);
		    	break;
		    	
		    case 1010:
		         NPCManager.creat3(4, 0, 100,100,5,5);
		         NPCManager.creat3(4, 0, 300,100,5,5);
		         NPCManager.creat3(4, 0, 300,700,5,5);
		         NPCManager.creat3(4, 0, 100,700,5,5);
		        break;
				
			case 1050:
				// Because this case sits at 1050, frames above 1050 are never reached, so the pass
				// is shorter than the 1200 frames used in levels 1 and 2.
				NPCManager.level3_cycle++;
				NPCManager.creat_t=0;
				break;
		}
		}
	}
}
