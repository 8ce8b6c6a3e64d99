/*
 * Loads boss-stage bitmaps from drawable resources into public static fields that drawing code
 * reads directly. Each getBoss...() method fills the fields for one boss or mid-boss through Utils
 * with MyGameCanvas.context, so that context must be set before any loader runs. Animation arrays
 * store one Bitmap in several consecutive slots, so a frame index can step by one while each
 * picture stays up for two to twelve steps. Every loader ends with getBoom(), so the shared blast
 * frames are ready whichever boss is loaded.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Bitmap;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.tools.Utils;

/**
 * All state is static and shared, so a second call of a loader replaces the references stored by
 * the first.
 */
public class BossHelp {
	/**
	 * Array lengths are fixed here and the loaders write fixed indices, so changing a length means
	 * changing the matching loader.
	 */
	public static Bitmap[] boss2jiguang = new Bitmap[2];
	public static Bitmap[] boss2big = new Bitmap[3];
	public static Bitmap[] boss2bmjg = new Bitmap[2];
	public static Bitmap boss2jiaocha;
	public static Bitmap boss2bm;
	public static Bitmap boss2bmblc;
	public static Bitmap boss2bmBoom;
	public static Bitmap boss2Minbm;

	/**
	 * Nine slots holding three images, three slots each, filled by getBoss3MidImage.
	 */
	public static Bitmap[] boss3Minbm = new Bitmap[9];
	
	
	public static Bitmap[] boss3minzd1=new Bitmap[8];

	public static Bitmap boss3bmblc;

	/**
	 * Twenty frames: slots 0-3 show boss301, 4-7 boss302 and 8-19 boss303, so the last image lasts
	 * three times as long as each of the first two.
	 */
	public static Bitmap[] boss3bm = new Bitmap[20];
	public static Bitmap[] boss3egg = new Bitmap[8];
	public static Bitmap[] boss3eggmake = new Bitmap[7];
	public static Bitmap[] boss3eggcomplete = new Bitmap[10];
	public static Bitmap[] boss3Insect = new Bitmap[18];
	public static Bitmap[] boss4jiguangtexiao=new Bitmap[6];

	public static Bitmap[] boss5chimneysleft=new Bitmap[9];
	public static Bitmap[] boss5chimneysright=new Bitmap[9];
	public static Bitmap[] boss5missile=new Bitmap[10];
	public static Bitmap boss5faceleft;
	public static Bitmap boss5faceRight;
	public static Bitmap boss5faceleftblc;
	public static Bitmap boss5faceRightblc;
	public static Bitmap boss5but2;
	public static Bitmap boss5face;
	public static Bitmap boss5chin;
	public static Bitmap boss5brow;
	public static Bitmap[] boss5jiguang=new Bitmap[9];
	public static Bitmap[] boss5jiguangrun=new Bitmap[4];
	public static Bitmap boss5chimneyleft;
	public static Bitmap boss5chimneyright;
	public static Bitmap[] boss5jiguangtopeff=new Bitmap[6];
	public static Bitmap boss4min;

	public static Bitmap bossminzd1;

	/**
	 * Twenty-eight explosion frames built by getBoom; every loader calls that, so any boss can
	 * draw blast once its loader has run.
	 */
	public static Bitmap[] blast = new Bitmap[28];
	
	public static Bitmap boss1bm;
	public static Bitmap boss1bmblc;
	public static Bitmap boss1butyuan; // 第一关boss子弹
	public static Bitmap boss1butfang; // 第一关boss子弹
	public static Bitmap boss1butda; // 第一关boss子弹
	
	public static Bitmap boss5handOpen; 
	public static Bitmap boss5handHold; 
	public static Bitmap boss4bm1;
	public static Bitmap boss4bm2;
	public static Bitmap boss4bmblc;
	public static Bitmap boss4missile;
	public static Bitmap boss4jiguang;
	public static Bitmap boss4laser;
	public static Bitmap boss4bullet;
	public static Bitmap boss4moon;
	public static void getBoom() {
		// Seven resources fill slots 0-13, two slots each; image511 is loaded twice, once for
		// slots 4-5 and again for 12-13.
		blast[0] = blast[1] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.image495);
		blast[2] = blast[3] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.image503);
		blast[4] = blast[5] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.image511);
		blast[6] = blast[7] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.image525);
		blast[8] = blast[9] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.image529);
		blast[10] = blast[11] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.image549);
		blast[12] = blast[13] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.image511);
		// Slots 14-27 take references from the even slots 0 to 12 instead of loading again, so the
		// sequence plays twice; for example blast[17] is the same object as blast[2], from
		// image503.
		blast[14] = blast[15] = blast[0];
		blast[16] = blast[17] = blast[2];
		blast[18] = blast[19] = blast[4];
		blast[20] = blast[21] = blast[6];
		blast[22] = blast[23] = blast[8];
		blast[24] = blast[25] = blast[10];
		blast[26] = blast[27] = blast[12];
		
	}
	
	/**
	 * 一关boss
	 */
	public static void getBoss1Image() {
		boss1bm = Utils.getResourceImage(MyGameCanvas.context, R.drawable.boss1);
		// Derived from boss1bm, so this must stay after the load above; the same order holds for
		// every ChangeColor call in this class.
		boss1bmblc = Utils.ChangeColor(boss1bm);
		boss1butyuan = Utils.getResourceImage(MyGameCanvas.context, R.drawable.boss1bullet2);
		boss1butfang = Utils.getResourceImage(MyGameCanvas.context, R.drawable.boss1but2);
		boss1butda = Utils.getResourceImage(MyGameCanvas.context, R.drawable.boss1but);
		// Reloads the shared blast frames; every loader below ends the same way.
		getBoom();
	}
	/**
	 * 二关boss
	 */
	public static void getBoss2Image() {
		// boss2jiguang, boss2big and boss2bmjg are written by index and must match the lengths 2,
		// 3 and 2 declared above.
		boss2jiguang[0] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.tx_dajiguang6);
		boss2jiguang[1] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.tx_dajiguang8);
		boss2jiaocha = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.boss2zidan2);
		boss2big[0] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.image443);
		boss2big[1] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.image445);
		boss2big[2] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.image447);
		// Resource names differ from field names here: boss2bm loads R.drawable.boss3, boss2bmBoom
		// loads R.drawable.boss2 and boss2bmjg loads boss4 and boss5.
		boss2bm = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.boss3);
		boss2bmblc = Utils.ChangeColor(boss2bm);
		boss2bmBoom = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.boss2);
		boss2bmjg[0] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.boss4);
		boss2bmjg[1] = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.boss5);
		getBoom();
	}

	/**
	 * bossminzd1 is written only here in this class.
	 */
	public static void getBoss2MidImage() {
		boss2Minbm = Utils.getResourceImage(
				MyGameCanvas.context, R.drawable.npc15);
		bossminzd1= Utils.getResourceImage(MyGameCanvas.context, R.drawable.zidanlanse);
		getBoom();
	}

	public static void getBoss3MidImage() {
		// Chained assignment evaluates the load once and stores that one reference right to left,
		// so slots 0-2 share a single Bitmap.
		boss3Minbm[2] = boss3Minbm[1] = boss3Minbm[0] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.boss3mid1);
		boss3Minbm[5] = boss3Minbm[4] = boss3Minbm[3] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.boss3mid2);
		boss3Minbm[8] = boss3Minbm[7] = boss3Minbm[6] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.boss3mid3);
		// Two images, four slots each.
		boss3minzd1[3]= boss3minzd1[2]=boss3minzd1[1]=boss3minzd1[0]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.image641);
		boss3minzd1[7]= boss3minzd1[6]=boss3minzd1[5]=boss3minzd1[4]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.image643);
		getBoom();
	}

	public static void getBoss3Image() {
		boss3bm[3] = boss3bm[2] = boss3bm[1] = boss3bm[0] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.boss301);
		boss3bm[7] = boss3bm[6] = boss3bm[5] = boss3bm[4] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.boss302);
		boss3bm[19] = boss3bm[18] = boss3bm[17] = boss3bm[16] = boss3bm[15] = boss3bm[14] = boss3bm[13] = boss3bm[12] = boss3bm[11] = boss3bm[10] = boss3bm[9] = boss3bm[8] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.boss303);

		// Reads boss3bm[0], which after the chain above is the boss301 image also held in slots
		// 1-3.
		boss3bmblc = Utils.ChangeColor(boss3bm[0]);
		boss3egg[3] = boss3egg[2] = boss3egg[1] = boss3egg[0] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.guai70001);// 准备
		boss3egg[7] = boss3egg[6] = boss3egg[5] = boss3egg[4] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.guai70005);// 开始
		// One resource per slot, so each of the seven frames is a separate picture, unlike the
		// repeated-slot arrays around it.
		boss3eggmake[0] = Utils.getResourceImage(MyGameCanvas.context,
				R.drawable.guai70006);// 准备
		boss3eggmake[1] = Utils.getResourceImage(MyGameCanvas.context,
				R.drawable.guai70012);// 准备
		boss3eggmake[2] = Utils.getResourceImage(MyGameCanvas.context,
				R.drawable.guai70014);// 准备
		boss3eggmake[3] = Utils.getResourceImage(MyGameCanvas.context,
				R.drawable.guai70016);// 准备
		boss3eggmake[4] = Utils.getResourceImage(MyGameCanvas.context,
				R.drawable.guai70018);// 准备
		boss3eggmake[5] = Utils.getResourceImage(MyGameCanvas.context,
				R.drawable.guai70024);// 准备
		boss3eggmake[6] = Utils.getResourceImage(MyGameCanvas.context,
				R.drawable.guai70028);// 准备

		// Two images, five slots each: slots 0-4, then 5-9.
		boss3eggcomplete[4] = boss3eggcomplete[3] = boss3eggcomplete[2] = boss3eggcomplete[1] = boss3eggcomplete[0] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.guai70029);
		boss3eggcomplete[9] = boss3eggcomplete[8] = boss3eggcomplete[7] = boss3eggcomplete[6] = boss3eggcomplete[5] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.guai70030);

		// Six images b0001 to b0006 in groups of three, 18 slots in all; image N fills slots
		// 3(N-1) to 3N-1, e.g. b0004 fills 9-11.
		boss3Insect[2] = boss3Insect[1] = boss3Insect[0] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.b0001);
		boss3Insect[5] = boss3Insect[4] = boss3Insect[3] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.b0002);
		boss3Insect[8] = boss3Insect[7] = boss3Insect[6] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.b0003);
		boss3Insect[11] = boss3Insect[10] = boss3Insect[9] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.b0004);
		boss3Insect[14] = boss3Insect[13] = boss3Insect[12] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.b0005);
		boss3Insect[17] = boss3Insect[16] = boss3Insect[15] = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.b0006);
		getBoom();
	}

	/**
	 * Fills boss4bullet, boss4laser and boss4min only; none of the getBoss4Image fields.
	 */
	public static void getBoss4MinImage() {
		boss4bullet = Utils.getResourceImage(MyGameCanvas.context,R.drawable.image749boss4zd);
		boss4laser= Utils.getResourceImage(MyGameCanvas.context, R.drawable.imageboss4minjiguang);
		boss4min = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.imageboss4min);
		getBoom();
	}

	public static void getBoss4Image() {
	    boss4missile=Utils.getResourceImage(MyGameCanvas.context, R.drawable.boss4d2);
	     boss4bm1 = Utils
				.getResourceImage(MyGameCanvas.context, R.drawable.boss401);
		// Reads boss4bm1 from the line above; boss4bm2 gets no derived copy.
		boss4bmblc = Utils.ChangeColor(boss4bm1);
		boss4bm2 = Utils.getResourceImage(MyGameCanvas.context,
				R.drawable.boss402);
		boss4jiguang=Utils.getResourceImage(MyGameCanvas.context, R.drawable.boss4jg);
		boss4moon=Utils.getResourceImage(MyGameCanvas.context, R.drawable.yuelan);
		// Two images, three slots each.
		boss4jiguangtexiao[2]=boss4jiguangtexiao[1]=boss4jiguangtexiao[0]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.nv0004);
		boss4jiguangtexiao[5]=boss4jiguangtexiao[4]=boss4jiguangtexiao[3]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.nv0006);
		getBoom();
	}
	public static void getBoss5Image() {
		boss5brow=Utils.getResourceImage(MyGameCanvas.context, R.drawable.image6547);
		boss5chimneyleft=Utils.getResourceImage(MyGameCanvas.context, R.drawable.image7184);
		// ImageMirror reads boss5chimneyleft, so the left image has to be loaded first.
		boss5chimneyright=Utils.ImageMirror(boss5chimneyleft);
		// Left chimney frames come first because the right-hand set below mirrors slots 0, 3 and
		// 6.
		boss5chimneysleft[2]=boss5chimneysleft[1]=boss5chimneysleft[0]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.s0002); 
		boss5chimneysleft[5]=boss5chimneysleft[4]=boss5chimneysleft[3]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.s0004);
		boss5chimneysleft[8]=boss5chimneysleft[7]=boss5chimneysleft[6]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.s0006);
		// Each mirror is computed once per group and shared by its three slots; indices 0, 3 and 6
		// pick the first slot of each left group.
		boss5chimneysright[2]=boss5chimneysright[1]=boss5chimneysright[0]=Utils.ImageMirror(boss5chimneysleft[0]);
		boss5chimneysright[5]=boss5chimneysright[4]=boss5chimneysright[3]=Utils.ImageMirror(boss5chimneysleft[3]);
		boss5chimneysright[8]=boss5chimneysright[7]=boss5chimneysright[6]=Utils.ImageMirror(boss5chimneysleft[6]);
		boss5chin=Utils.getResourceImage(MyGameCanvas.context, R.drawable.image6566);
		boss5face=Utils.getResourceImage(MyGameCanvas.context, R.drawable.image6525);
		boss5faceRight=Utils.getResourceImage(MyGameCanvas.context, R.drawable.image6567);
		boss5faceleft=Utils.getResourceImage(MyGameCanvas.context, R.drawable.image6568);
		// Both derived faces read fields set just above, so these lines stay after the face loads.
		boss5faceleftblc=Utils.ChangeColor(boss5faceleft);
		boss5faceRightblc=Utils.ChangeColor(boss5faceRight);
		// All ten missile slots show boom501, each pair from its own getResourceImage call.
		boss5missile[1]=boss5missile[0]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.boom501);
		boss5missile[3]=boss5missile[2]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.boom501);
		boss5missile[5]=boss5missile[4]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.boom501);
		boss5missile[7]=boss5missile[6]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.boom501);
		boss5missile[9]=boss5missile[8]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.boom501);
		boss5jiguang[2]=boss5jiguang[1]=boss5jiguang[0]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.jgtx0001);
		boss5jiguang[5]=boss5jiguang[4]=boss5jiguang[3]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.jgtx0003);
		boss5jiguang[8]=boss5jiguang[7]=boss5jiguang[6]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.jgtx0004);
		// Reuses the resources behind boss5jiguang slots 3-8 but loads them again; four slots, two
		// per image.
		boss5jiguangrun[1]=boss5jiguangrun[0]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.jgtx0003);
		boss5jiguangrun[3]=boss5jiguangrun[2]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.jgtx0004);
		// Two fireglow images, three slots each.
		boss5jiguangtopeff[2]=boss5jiguangtopeff[1]=boss5jiguangtopeff[0]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.fireglow31);
		boss5jiguangtopeff[5]=boss5jiguangtopeff[4]=boss5jiguangtopeff[3]=Utils.getResourceImage(MyGameCanvas.context, R.drawable.fireglow32);
		boss5but2=Utils.getResourceImage(MyGameCanvas.context, R.drawable.boss5but);
		getBoom();
	}
	/**
	 * Hand images are loaded apart from getBoss5Image, so they stay null until this runs even
	 * after the rest of boss 5 is loaded.
	 */
	public static void getBoss5Hand() {
		boss5handHold=Utils.getResourceImage(MyGameCanvas.context,R.drawable.shoubihe);
		boss5handOpen=Utils.getResourceImage(MyGameCanvas.context,R.drawable.shoubikai);
		getBoom();
	}
}
