/*
 * Keeps a fixed pool of enemy slots and the bitmaps each enemy type draws with. Both are held in
 * static fields so the static spawn methods can reach them from anywhere. The constructor must run
 * first: it sizes the pool, loads the images and zeroes the counters, and the creat methods
 * dereference these arrays. Each frame, Logic runs the active level's spawn script, moves every
 * live enemy and frees slots whose enemy has flown far away, while Draw paints the occupied slots.
 * XS_Deal and removeAll act on the whole pool at once.
 */
package com.torrera.AresWings.Npc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.tools.Utils;

//敌机管理类（创建敌机）
public class NPCManager {
	/**
	 * A null entry is a free slot that the next creat call may reuse. The length, fixed by the
	 * constructor, caps how many enemies exist at once.
	 */
	public static NPC[] npc;
	/**
	 * Images shared by all levels; index 9 is the single image for NPC_pao, and the whole array is
	 * handed to NPC1.
	 */
	public static Bitmap[] npcImage;
	public static Bitmap[] level1Image;//一关敌机图片数组
	public static Bitmap[] level2Image;//二关敌机图片数组
	/**
	 * Jagged array: each row holds all frames for one level-three enemy type, and row k is passed
	 * whole to the matching NPC3 class.
	 */
	public static Bitmap[][] level3Image;//三关敌机图片数组
	public static Bitmap[] level4Image;//四关敌机图片数组
	public static Bitmap[] level5Image;//五关敌机图片数组 
	/**
	 * These are reset to zero in the constructor; nothing else in this class reads or changes
	 * them.
	 */
	public static int level1_cycle;
	public static int level2_cycle;
	public static int level3_cycle;
	public static int level4_cycle;
	public static int level5_cycle;
	/**
	 * Counts ZL calls since the last reset, and is set back to zero on any tick where the round is
	 * lost or won.
	 */
	public static int creat_t;
	/**
	 * Tick counter that wraps every 25 Logic calls.
	 */
	int t;
	/**
	 * Counts completed blocks of 25 Logic calls, so 50 calls give 2; nothing here resets it.
	 */
	int t1;

	/**
	 * m is the pool size. Images are reloaded into the static arrays on every construction, so
	 * later spawns use the newly loaded set.
	 */
	public NPCManager(int m,Context context) {
		npc = new NPC[m];
		InitImage(context);
		creat_t=0;
		level5_cycle=0;
		level4_cycle=0;
		level3_cycle=0;
		level2_cycle=0;
		level1_cycle=0;
	}

	/**
	 * Slots are drawn in index order, so an enemy in a higher slot is painted over one in a lower
	 * slot.
	 */
	public void Draw(Canvas canvas) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null)
				npc[i].Draw(canvas);
		}
	}

	/**
	 * ZL runs before the movement loop, so an enemy it places in a slot is moved and
	 * bounds-checked in the same call.
	 */
	public void Logic() {
		t++;
		// With t starting at 0, the 25th call sets t back to 0 and increments t1.
		if (t % 25 == 0) {
			t = 0;
			t1++;
		}
		
		ZL();
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				npc[i].Deal();
				// A slot is freed once x or y is at most -500 or at least 1000. Without this, the
				// pool would fill with enemies that have flown away, and no new ones could spawn.
				if(npc[i].x<=-500||npc[i].x>=1000||npc[i].y<=-500||npc[i].y>=1000){
					npc[i] = null;
					if(creat_t>=1000){
						npc[i] = null;
					}	
				}
			}
		}
	}

	/**
	 * Empties every slot and leaves the counters and images untouched.
	 */
	public static void XS_Deal() {
		for (int i = 0; i < npc.length; i++) {
			npc[i] = null;
		}
	}

	/**
	 * Places one level-one enemy, chosen by m, in the first free slot; the last constructor
	 * argument is its base hit points. The loop breaks after the first free slot whatever m is, so
	 * an unknown m leaves that slot empty, and a full pool spawns nothing. UiView.num_zong is
	 * still incremented in both cases.
	 */
	public static void creat1(int m, int state, float _x, float _y, float _vx,
			float _vy) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null)
				continue;
			switch (m) {
			case 1:// 战机1
				npc[i] = new NPC1_1(level1Image[0], state, _x, _y, _vx, _vy,10f);
				break;
			case 2:
				npc[i] = new NPC1_2(level1Image[1], state, _x, _y, _vx, _vy,60f);
				break;
			case 3:// 战机3
				npc[i] = new NPC1_3(level1Image[2], state, _x, _y, _vx, _vy,160f);
				break;
			case 4:
				npc[i] = new NPC1_4(level1Image, state, _x, _y, _vx, _vy,400f);
				break;
			case 5:
				npc[i] = new NPC1_5(level1Image[6], state, _x, _y, _vx, _vy,2000);
				break;
			case 11:
				npc[i] = new NPC1(npcImage, state, _x, _y, _vx, _vy,260f);
				break;
			case 22:
				npc[i] = new NPC_pao(npcImage[9], state, _x, _y, _vx, _vy,150f);
				break;
			}
			break;
		}
		UiView.num_zong++;
	}

	/**
	 * Uses the same slot search as creat1 for level-two types; goto_arn is passed only to NPC2_2.
	 */
	public static void creat2(int m, int state, float _x, float _y, float _vx,
			float _vy,int goto_arn) {
		for (int i = 0; i < npc.length; i++) {

			if (npc[i] != null)
				continue;
			switch (m) {
			case 1:// 战机1
				npc[i] = new NPC2_1(level2Image[0], state, _x, _y, _vx, _vy,10f);
				break;
			case 2:// 战机2
				npc[i] = new NPC2_2(level2Image[1], state, _x, _y, _vx, _vy,64f,goto_arn);
				break;
			case 3:
				npc[i] = new NPC2_3(level2Image[2], state, _x, _y, _vx, _vy,170f);
				break;
			case 4:
				npc[i] = new NPC2_4(level2Image[3], state, _x, _y, _vx, _vy,250f);
				break;
			}
			break;
		}
		UiView.num_zong++;
	}

	/**
	 * Level-three version; each type receives its row of level3Image as a frame array.
	 */
	public static void creat3(int m, int state, float _x, float _y, float _vx,
			float _vy) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null)
				continue;
			switch (m) {
			case 1:// 战机1
				npc[i] = new NPC3_1(level3Image[0], state, _x, _y, _vx, _vy, 10f);
				break;
			case 2:// 战机2
				npc[i] = new NPC3_2(level3Image[1], state, _x, _y, _vx, _vy, 20f);
				break;
			case 3:
				npc[i] = new NPC3_3(level3Image[2], state, _x, _y, _vx, _vy, 40f);
				break;
			case 4:
				npc[i] = new NPC3_4(level3Image[3], state, _x, _y, _vx, _vy, 70f);
				break;
			case 5:
				npc[i] = new NPC3_5(level3Image[4], state, _x, _y, _vx, _vy, 40f);
				break;
			case 6:
				npc[i] = new NPC3_6(level3Image[5], state, _x, _y, _vx, _vy, 110f);
				break;
			case 7:
				npc[i] = new NPC3_7(level3Image[6], state, _x, _y, _vx, _vy, 100f);
				break;
			case 8:
				npc[i] = new NPC3_8(level3Image[7], state, _x, _y, _vx, _vy, 160f);
				break;
			}
			break;
		}
		UiView.num_zong++;
	}
	
	/**
	 * Level-four version; type 3 receives the whole level4Image array, while the other types each
	 * take one image by index.
	 */
	public static void creat4(int m, int state, float _x, float _y, float _vx,
			float _vy) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null)
				continue;
			switch (m) {
			case 1:// 战机1
				npc[i] = new NPC4_1(level4Image[0], state, _x, _y, _vx, _vy, 20f);
				break;
			case 2:// 战机2
				npc[i] = new NPC4_2(level4Image[1], state, _x, _y, _vx, _vy, 20f);
				break;
			case 3:
				npc[i] = new NPC4_3(level4Image, state, _x, _y, _vx, _vy, 100f);
				break;
			case 4:
				npc[i] = new NPC4_4(level4Image[2], state, _x, _y, _vx, _vy, 70f);
				break;
			case 5:
				npc[i] = new NPC4_5(level4Image[3], state, _x, _y, _vx, _vy, 40f);
				break;
			case 6:
				npc[i] = new NPC4_6(level4Image[4], state, _x, _y, _vx, _vy, 110f);
				break;
			case 7:
				npc[i] = new NPC4_7(level4Image[5], state, _x, _y, _vx, _vy, 100f);
				break;
			}
			break;
		}
		UiView.num_zong++;
	}
	
	/**
	 * Level-five version; type 1 receives the whole array, which starts with four npc5a images,
	 * and types 2 and 3 take indices 4 and 5.
	 */
	public static void creat5(int m, int state, float _x, float _y, float _vx,
			float _vy) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null)
				continue;
			switch (m) {
			case 1:// 战机1
				npc[i] = new NPC5_1(level5Image, state, _x, _y, _vx, _vy, 60f);
				break;
			case 2:// 战机2
				npc[i] = new NPC5_2(level5Image[4], state, _x, _y, _vx, _vy, 120f);
				break;
			case 3:
				npc[i] = new NPC5_3(level5Image[5], state, _x, _y, _vx, _vy, 140f);
				break;
			}
			break;
		}
		UiView.num_zong++;
	}

    //创建敌机的逻辑
	public void ZL() {
		// Advances the spawn timer, then hands control to the spawn script for ChooseView.level.
		// The reset on loss or win comes after the increment, so the timer reads 0 for those
		// ticks. A level outside 1 to 5 spawns nothing.
		creat_t++;
		if (UiView.isLost||UiView.iswin) {
			creat_t=0;
		}
		switch (ChooseView.level) {
		case 1:
			NpcZl_level1.ZL();
			break;
		case 2:
			NpcZl_level2.ZL();
			break;
		case 3:
			NpcZl_level3.ZL();
			break;
		case 4:
			NpcZl_level4.ZL();
			break;
		case 5:
			NpcZl_level5.ZL();
			break;
		}
	}

	/**
	 * The indices filled here are the ones the creat methods hard-code, so adding or reordering
	 * images means updating those cases too.
	 */
	private void InitImage(Context context) {//初始化图片
		// 关卡敌机共用
		npcImage = new Bitmap[10];
		npcImage[0] = Utils.getResourceImage(context, R.drawable.npcg_1);
		npcImage[1] = Utils.getResourceImage(context, R.drawable.npcg_2);
		npcImage[2] = Utils.getResourceImage(context, R.drawable.npcg_3);
		npcImage[3] = Utils.getResourceImage(context, R.drawable.npcg_4);
		npcImage[4] = Utils.getResourceImage(context, R.drawable.npcg_5);
		npcImage[5] = Utils.getResourceImage(context, R.drawable.npcg_6);
		npcImage[6] = Utils.getResourceImage(context, R.drawable.npcg_7);
		npcImage[7] = Utils.getResourceImage(context, R.drawable.npcg_8);
		npcImage[8] = Utils.getResourceImage(context, R.drawable.npcg_9);
		npcImage[9] = Utils.getResourceImage(context, R.drawable.npcg_pao);

		// 一关关卡敌机
		level1Image = new Bitmap[7];
		// creat1 uses indices 0, 1, 2 and 6 singly; the whole array also goes to NPC1_4.
		level1Image[0] = Utils.getResourceImage(context, R.drawable.npc1_1);
		level1Image[1] = Utils.getResourceImage(context, R.drawable.npc1_2);
		level1Image[2] = Utils.getResourceImage(context, R.drawable.npc1_3);
		level1Image[3] = Utils.getResourceImage(context, R.drawable.npc1_4);
		level1Image[4] = Utils.getResourceImage(context, R.drawable.npc1_5);
		level1Image[5] = Utils.getResourceImage(context, R.drawable.npc1_6);
		level1Image[6] = Utils.getResourceImage(context, R.drawable.npc1_7);
		
		// 二关关卡敌机
				level2Image = new Bitmap[4];
				level2Image[0] = Utils.getResourceImage(context, R.drawable.npc2_1);
				level2Image[1] = Utils.getResourceImage(context, R.drawable.npc2_2);
				level2Image[2] = Utils.getResourceImage(context, R.drawable.npc2_3);
				level2Image[3] = Utils.getResourceImage(context, R.drawable.npc2_4);
				
			// 三关关卡敌机
				level3Image = new Bitmap[8][];
				// Each row has its own length (9, 8, 6, 11, 4, 9, 6 and 9 frames) and is sized
				// exactly to the images loaded into it.
				level3Image[0] = new Bitmap[9];
				level3Image[0][0] = Utils.getResourceImage(context, R.drawable.npc3a_1);
				level3Image[0][1] = Utils.getResourceImage(context, R.drawable.npc3a_2);
				level3Image[0][2] = Utils.getResourceImage(context, R.drawable.npc3a_3);
				level3Image[0][3] = Utils.getResourceImage(context, R.drawable.npc3a_4);
				level3Image[0][4] = Utils.getResourceImage(context, R.drawable.npc3a_5);
				level3Image[0][5] = Utils.getResourceImage(context, R.drawable.npc3a_6);
				level3Image[0][6] = Utils.getResourceImage(context, R.drawable.npc3a_7);
				level3Image[0][7] = Utils.getResourceImage(context, R.drawable.npc3a_8);
				level3Image[0][8] = Utils.getResourceImage(context, R.drawable.npc3a_9);
				
				level3Image[1] = new Bitmap[8];
				level3Image[1][0] = Utils.getResourceImage(context, R.drawable.npc3b_1);
				level3Image[1][1] = Utils.getResourceImage(context, R.drawable.npc3b_2);
				level3Image[1][2] = Utils.getResourceImage(context, R.drawable.npc3b_3);
				level3Image[1][3] = Utils.getResourceImage(context, R.drawable.npc3b_4);
				level3Image[1][4] = Utils.getResourceImage(context, R.drawable.npc3b_5);
				level3Image[1][5] = Utils.getResourceImage(context, R.drawable.npc3b_6);
				level3Image[1][6] = Utils.getResourceImage(context, R.drawable.npc3b_7);
				level3Image[1][7] = Utils.getResourceImage(context, R.drawable.npc3b_8);
				
				level3Image[2] = new Bitmap[6];
				level3Image[2][0] = Utils.getResourceImage(context, R.drawable.npc3c_1);
				level3Image[2][1] = Utils.getResourceImage(context, R.drawable.npc3c_2);
				level3Image[2][2] = Utils.getResourceImage(context, R.drawable.npc3c_3);
				level3Image[2][3] = Utils.getResourceImage(context, R.drawable.npc3c_4);
				level3Image[2][4] = Utils.getResourceImage(context, R.drawable.npc3c_5);
				level3Image[2][5] = Utils.getResourceImage(context, R.drawable.npc3c_6);
				
				level3Image[3] = new Bitmap[11];
				level3Image[3][0] = Utils.getResourceImage(context, R.drawable.guai70001);
				level3Image[3][1] = Utils.getResourceImage(context, R.drawable.guai70005);
				level3Image[3][2] = Utils.getResourceImage(context, R.drawable.guai70006);
				level3Image[3][3] = Utils.getResourceImage(context, R.drawable.guai70012);
				level3Image[3][4] = Utils.getResourceImage(context, R.drawable.guai70014);
				level3Image[3][5] = Utils.getResourceImage(context, R.drawable.guai70016);
				level3Image[3][6] = Utils.getResourceImage(context, R.drawable.guai70018);
				level3Image[3][7] = Utils.getResourceImage(context, R.drawable.guai70024);
				level3Image[3][8] = Utils.getResourceImage(context, R.drawable.guai70028);
				level3Image[3][9] = Utils.getResourceImage(context, R.drawable.guai70029);
				level3Image[3][10] = Utils.getResourceImage(context, R.drawable.guai70030);
				
				level3Image[4] = new Bitmap[4];
				level3Image[4][0] = Utils.getResourceImage(context, R.drawable.npc3e_1);
				level3Image[4][1] = Utils.getResourceImage(context, R.drawable.npc3e_2);
				level3Image[4][2] = Utils.getResourceImage(context, R.drawable.npc3e_3);
				level3Image[4][3] = Utils.getResourceImage(context, R.drawable.npc3e_4);
				
				level3Image[5] = new Bitmap[9];
				level3Image[5][0] = Utils.getResourceImage(context, R.drawable.npc3f_1);
				level3Image[5][1] = Utils.getResourceImage(context, R.drawable.npc3f_2);
				level3Image[5][2] = Utils.getResourceImage(context, R.drawable.npc3f_3);
				level3Image[5][3] = Utils.getResourceImage(context, R.drawable.npc3f_4);
				level3Image[5][4] = Utils.getResourceImage(context, R.drawable.npc3f_5);
				level3Image[5][5] = Utils.getResourceImage(context, R.drawable.npc3f_6);
				level3Image[5][6] = Utils.getResourceImage(context, R.drawable.npc3f_7);
				level3Image[5][7] = Utils.getResourceImage(context, R.drawable.npc3f_8);
				level3Image[5][8] = Utils.getResourceImage(context, R.drawable.npc3f_9);
				
			    level3Image[6] = new Bitmap[6];
				level3Image[6][0] = Utils.getResourceImage(context, R.drawable.npc3g_1);
				level3Image[6][1] = Utils.getResourceImage(context, R.drawable.npc3g_2);
				level3Image[6][2] = Utils.getResourceImage(context, R.drawable.npc3g_3);
				level3Image[6][3] = Utils.getResourceImage(context, R.drawable.npc3g_4);
				level3Image[6][4] = Utils.getResourceImage(context, R.drawable.npc3g_5);
				level3Image[6][5] = Utils.getResourceImage(context, R.drawable.npc3g_6);
				
				level3Image[7] = new Bitmap[9];
				level3Image[7][0] = Utils.getResourceImage(context, R.drawable.npc3h_1);
				level3Image[7][1] = Utils.getResourceImage(context, R.drawable.npc3h_2);
				level3Image[7][2] = Utils.getResourceImage(context, R.drawable.npc3h_3);
				level3Image[7][3] = Utils.getResourceImage(context, R.drawable.npc3h_4);
				level3Image[7][4] = Utils.getResourceImage(context, R.drawable.npc3h_5);
				level3Image[7][5] = Utils.getResourceImage(context, R.drawable.npc3h_6);
				level3Image[7][6] = Utils.getResourceImage(context, R.drawable.npc3h_7);
				level3Image[7][7] = Utils.getResourceImage(context, R.drawable.npc3h_8);
				level3Image[7][8] = Utils.getResourceImage(context, R.drawable.npc3h_9);
				
				// 四关关卡敌机
				level4Image = new Bitmap[11];
				// This run skips npc4_3, so index 2 holds npc4_4. From type 4 on, each creat4 case
				// reads the index two below its type number.
				level4Image[0] = Utils.getResourceImage(context, R.drawable.npc4_1);
				level4Image[1] = Utils.getResourceImage(context, R.drawable.npc4_2);
				level4Image[2] = Utils.getResourceImage(context, R.drawable.npc4_4);
				level4Image[3] = Utils.getResourceImage(context, R.drawable.npc4_5);
				level4Image[4] = Utils.getResourceImage(context, R.drawable.npc4_6);
				level4Image[5] = Utils.getResourceImage(context, R.drawable.npc4_7);
				
				// creat4 never reads these singly; they reach an enemy only through the whole
				// array given to NPC4_3.
				level4Image[6] = Utils.getResourceImage(context, R.drawable.npc4_31);
				level4Image[7] = Utils.getResourceImage(context, R.drawable.npc4_32);
				level4Image[8] = Utils.getResourceImage(context, R.drawable.npc4_33);
				level4Image[9] = Utils.getResourceImage(context, R.drawable.npc4_34);
				level4Image[10] = Utils.getResourceImage(context, R.drawable.npc4_35);
				// 五关关卡敌机
				level5Image = new Bitmap[6];
				level5Image[0] = Utils.getResourceImage(context, R.drawable.npc5a_1);
				level5Image[1] = Utils.getResourceImage(context, R.drawable.npc5a_2);
				level5Image[2] = Utils.getResourceImage(context, R.drawable.npc5a_3);
				level5Image[3] = Utils.getResourceImage(context, R.drawable.npc5a_4);
				level5Image[4] = Utils.getResourceImage(context, R.drawable.npc5_2);
				level5Image[5] = Utils.getResourceImage(context, R.drawable.npc5_3);
	}

	/**
	 * Finishes every live enemy with x above -20 and y above 0 by setting hp to -100 and counting
	 * it in UiView.num_sha. Dead enemies and those outside that range are skipped and stay in
	 * their slots. BulidManager.XSDeal runs afterwards in every case.
	 */
	public static void removeAll() {
		for (int i = 0; i < npc.length; i++) {
			if ((npc[i] != null) && ( npc[i].isDie == false)) {
				if (npc[i].x > -20 && npc[i].y > 0) {
					npc[i].hp=-100;
					UiView.num_sha++;
				}
			}
		}
		BulidManager.XSDeal();
	}
}
