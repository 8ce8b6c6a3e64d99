/*
 * Pools enemy bullets in a fixed-size static array that all NPCs share. creat and creat1 put a new
 * bullet in the first free slot. Deal advances each bullet and nulls any slot whose bullet died or
 * left the play area, and Draw paints whatever remains. The arrays are static and set only in the
 * constructor, so it must run before any NPC calls creat. When every slot is taken, the requested
 * bullet is simply not created.
 */
package com.torrera.AresWings.Npc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.tools.Utils;

public class BulidManager {
	/**
	 * Capacity is t, and null marks a free slot; constructing again replaces the array and drops
	 * every bullet in flight.
	 */
	static Bulid[] bulid;
	/**
	 * Bulid3 receives this whole array and draws entries 3 and 4 from it.
	 */
	static Bitmap[] im_npc_Bulid;
	int creat_t;
	
	public BulidManager(int t, Context mcontext) {    

		bulid = new Bulid[t];
		
		//读取子弹图片到列表
		im_npc_Bulid = new Bitmap[12];
		im_npc_Bulid[0] = Utils.getResourceImage(mcontext, R.drawable.nzd1);
		im_npc_Bulid[1] = Utils.getResourceImage(mcontext, R.drawable.nzd2);
		im_npc_Bulid[2] = Utils.getResourceImage(mcontext, R.drawable.nzd3);
		im_npc_Bulid[3] = Utils.getResourceImage(mcontext, R.drawable.zd1_1);
		im_npc_Bulid[4] = Utils.getResourceImage(mcontext, R.drawable.zd1_2);
		im_npc_Bulid[5] = Utils.getResourceImage(mcontext, R.drawable.nzd4);
		im_npc_Bulid[6] = Utils.getResourceImage(mcontext, R.drawable.nzd5);
		im_npc_Bulid[7] = Utils.getResourceImage(mcontext, R.drawable.nzd6);
		im_npc_Bulid[8] = Utils.getResourceImage(mcontext, R.drawable.nzd7);
		im_npc_Bulid[9] = Utils.getResourceImage(mcontext, R.drawable.npd9);
		im_npc_Bulid[10] = Utils.getResourceImage(mcontext, R.drawable.nzd10);
		im_npc_Bulid[11] = Utils.getResourceImage(mcontext, R.drawable.jiguang11111);	
	
	}
	
	public void Draw(Canvas canvas) {
		for (int i = 0; i < bulid.length; i++) {
			if (bulid[i] != null) {
				bulid[i].Draw(canvas);
			}
		}
	}

	/**
	 * A dead bullet (one that hit the hero or was cleared by XSDeal) frees its slot, and so does
	 * one that leaves the logical area (about 480x854 plus margin).
	 */
	public void Deal() {
		// A slot is freed right after its bullet's own Deal, so a bullet that hits the hero this
		// tick is cleared in the same pass.
		for (int i = 0; i < bulid.length; i++) {
			if (bulid[i] != null) {
				bulid[i].Deal();
				//判断是否出屏
				if(bulid[i].isDie){
					bulid[i] = null;
				}else if(bulid[i].x<=-bulid[i].w-20 ){		//左侧边判断
					bulid[i] = null;
				}else if(bulid[i].x>=500+bulid[i].w ){  //右侧边判断
					bulid[i] = null;
					
				}else if(bulid[i].y<=-bulid[i].h-20){     //上侧边判断
					bulid[i] = null;
					
				}else if(bulid[i].y>=900+bulid[i].h){	//下侧边判断
					bulid[i] = null;
				}
				
			}
		}
	}
	
	//子弹创建
	public static void creat(int m, float x, float y, float vx, float vy, float atk)
	{
		for (int i = 0; i < bulid.length; i++) {
			if (bulid[i]==null){			
				// An unmatched m leaves the slot empty, but the break below still ends the loop,
				// so nothing is created.
				switch (m) {
				case 1:
					bulid[i] = new Bulid1(im_npc_Bulid[0], x, y, vx, vy, atk);
					break;
				case 2:
					bulid[i] = new Bulid1(im_npc_Bulid[1], x, y, vx, vy, atk);
					break;
				case 3:
					bulid[i] = new Bulid2(im_npc_Bulid[2], x, y, vx, vy, atk);
					break;
				case 4:
					bulid[i] = new Bulid3(im_npc_Bulid, x, y, vx, vy, atk);
					break;
				case 5:
					bulid[i] = new Bulid1(im_npc_Bulid[5], x, y, vx, vy, atk);
					break;
				case 6:
					bulid[i] = new Bulid1(im_npc_Bulid[8], x, y, vx, vy, atk);
					break;
				case 7:
					bulid[i] = new Bulid5(im_npc_Bulid[9], x, y, vx, vy, atk);
					break;
				case 8:
					bulid[i] = new Bulid1(im_npc_Bulid[10], x, y, vx, vy, atk);
					break;
				case 9:
					bulid[i] = new Bulid1(im_npc_Bulid[6], x, y, vx, vy, atk);
					break;
				case 10:
					bulid[i] = new Bulid1(im_npc_Bulid[11], x, y, vx, vy, atk);
					break;
				}
				// At most one slot is filled per call.
				break;
			}
		}
	}
	
	public static void creat1(int m, float x, float y, float vx, float vy, float atk, int a)
	{
		for (int i = 0; i < bulid.length; i++) {
			if (bulid[i]==null){			
				// Only m == 1 is handled; it creates a Bulid4 from image 7 with the fixed angle a.
				switch (m) {
				case 1:
					bulid[i] = new Bulid4(im_npc_Bulid[7], x, y, vx, vy, atk, a);
					break;
				}
				break;
			}
		}
	}
	
	/**
	 * Marks every live bullet dead so it stops drawing and hitting. Deal frees the slots on its
	 * next pass.
	 */
	public static void XSDeal() {
		for (int i = 0; i < bulid.length; i++) {
			if (bulid[i]!=null) {
				bulid[i].isDie = true;
			}
		}
	}
	
}
