/*
 * Loads the hero's ship, exhaust, bullet, laser, hit, explosion, death, shield and crystal bitmaps
 * from app drawables into public static fields shared by every caller. Building a HeroHelp runs
 * the whole load through MyGameCanvas.context, so that context must be set before the first
 * construction, and each later construction reloads every image and overwrites the statics. Many
 * animation arrays hold the same Bitmap in two or three consecutive slots, so stepping the index
 * once per tick shows each picture for several ticks. The small and large NPC explosion sets are
 * made by scaling the medium set instead of being loaded.
 */
package com.torrera.AresWings.Hero;

import android.content.Context;
import android.graphics.Bitmap;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.tools.Utils;

public class HeroHelp {
	public static Bitmap Heroliehuobm;
	public static Bitmap Herobingyanbm;
	public static Bitmap Heroshandianbm;

	/**
	 * Two-frame exhaust animations, one per ship; slot 0 and slot 1 come from different drawables
	 * so alternating the index flickers the flame.
	 */
	public static Bitmap[] Heroshandiarunbm = new Bitmap[2];
	public static Bitmap[] Heroliehuorunbm = new Bitmap[2];
	public static Bitmap[] Herobingyanrunbm = new Bitmap[2];
	public static Bitmap HerobingyanMin;
	public static Bitmap[] HerobingyanDaoMin = new Bitmap[2];
	public static Bitmap[] HerobingyanDaoMax = new Bitmap[2];


	public static Bitmap Herobingyanbullet;
	public static Bitmap Herobingyanhuo;
	public static Bitmap Herolieyanredbig;
	public static Bitmap Herolieyanredmin;
	public static Bitmap Herolieyanyellow;

	/**
	 * Five single frames indexed 0 to 4; unlike the rest, they are loaded with
	 * MyGameCanvas.context even when addImage is handed another context.
	 */
	public static Bitmap[] bbm = new Bitmap[5];
	public static Bitmap[] jiguangzise = new Bitmap[3];
	public static Bitmap[] jiguanghongse = new Bitmap[3];
	public static Bitmap[] jiguanglanse = new Bitmap[3];

	public static Bitmap HMMC, WQSJ, CCHD, ZJXF;
	public static Bitmap BIGBOOM;
	public static Bitmap jgrezd, hmmczd, leitingzd;
	public static Bitmap JGYR;

	/**
	 * Four distinct frames per colour, with no repeated slots, unlike the eff arrays below.
	 */
	public static Bitmap[] xiaoguohongse = new Bitmap[4];
	public static Bitmap[] xiaoguozise = new Bitmap[4];
	public static Bitmap[] xiaoguolanse = new Bitmap[4];
	/**
	 * Four slots from two images: slots 0 and 1 share the first picture, slots 2 and 3 the second.
	 */
	public static Bitmap[] effBlue = new Bitmap[4];
	public static Bitmap[] effRed = new Bitmap[4];
	public static Bitmap[] effYellow = new Bitmap[4];
	/**
	 * Nine slots from three images, three slots each, so index i shows image i / 3.
	 */
	public static Bitmap[] effLaser = new Bitmap[9];
	/**
	 * Ten slots from five images, two each, so index 7 shows the fourth image (7 / 2 = 3).
	 */
	public static Bitmap[] effMei = new Bitmap[10];

	/**
	 * Twelve-slot explosion sets; only effnpcBooM is loaded, while effnpcBooL and effnpcBooH are
	 * scaled from it slot by slot, so all three keep the same length and frame order.
	 */
	public static Bitmap[] effnpcBooL = new Bitmap[12];
	public static Bitmap[] effnpcBooM = new Bitmap[12];
	public static Bitmap[] effnpcBooH = new Bitmap[12];

	public static Bitmap[] accBM = new Bitmap[3];
	public static Bitmap accBlut;
	/**
	 * Eighteen slots from six images, three each; for example index 10 gives 10 / 3 = 3, the
	 * fourth image.
	 */
	public static Bitmap[] dieCartoon = new Bitmap[18];
	/**
	 * Shield uses five images over ten slots (two each); Crystal uses three images over nine slots
	 * (three each).
	 */
	public static Bitmap[] Shield = new Bitmap[10];
	public static Bitmap[] Crystal = new Bitmap[9];
	/**
	 * Every construction runs the full load, replacing all static bitmaps, so repeated
	 * construction repeats the resource work.
	 */
	public HeroHelp() {
		ImageInit(MyGameCanvas.context);
	}

	/**
	 * Only delegates, so a subclass that overrides addImage changes what the constructor loads.
	 */
	private void ImageInit(Context context) {
		addImage(context);
	}

	/**
	 * Fills every static field of the class; nothing else in this file assigns them, so an
	 * override that skips a field leaves it null or holding a previous load.
	 */
	protected void addImage(Context context) {
		Herobingyanbm = Utils.getResourceImage(context, R.drawable.player3);
		Heroliehuobm = Utils.getResourceImage(context, R.drawable.player1);
		Heroshandianbm = Utils.getResourceImage(context, R.drawable.player2);


		Herobingyanrunbm[0] = Utils.getResourceImage(context,
				R.drawable.bingyanhuo1);
		Herobingyanrunbm[1] = Utils.getResourceImage(context,
				R.drawable.bingyanhuo2);
		Heroliehuorunbm[0] = Utils.getResourceImage(context,
				R.drawable.lieyanhuo1);
		Heroliehuorunbm[1] = Utils.getResourceImage(context,
				R.drawable.lieyanhuo2);
		Heroshandiarunbm[0] = Utils.getResourceImage(context,
				R.drawable.shandianhuo1);
		Heroshandiarunbm[1] = Utils.getResourceImage(context,
				R.drawable.shandianhuo2);

		Herobingyanbullet = Utils.getResourceImage(context, R.drawable.bing);
		Herobingyanhuo = Utils.getResourceImage(context, R.drawable.bingzi3);
		HerobingyanMin = Utils.getResourceImage(context, R.drawable.bingzi2);

		HerobingyanDaoMax[0] = Utils
				.getResourceImage(context, R.drawable.bingdd1);
		HerobingyanDaoMax[1] = Utils
				.getResourceImage(context, R.drawable.bingdd2);
		HerobingyanDaoMin[0] = Utils.getResourceImage(context, R.drawable.bingd1);
		HerobingyanDaoMin[1] = Utils.getResourceImage(context, R.drawable.bingd1);

		bbm[0] = Utils.getResourceImage(MyGameCanvas.context, R.drawable.image2674);
		bbm[1] = Utils.getResourceImage(MyGameCanvas.context, R.drawable.image2676);
		bbm[2] = Utils.getResourceImage(MyGameCanvas.context, R.drawable.image2678);
		bbm[3] = Utils.getResourceImage(MyGameCanvas.context, R.drawable.image2688);
		bbm[4] = Utils.getResourceImage(MyGameCanvas.context, R.drawable.image2692);
		

		jiguangzise[0] = Utils.getResourceImage(context, R.drawable.jiguangzi1);
		jiguangzise[1] = Utils.getResourceImage(context, R.drawable.jiguangzi2);
		jiguangzise[2] = Utils.getResourceImage(context, R.drawable.jiguangzi3);

		jiguanghongse[0] = Utils
				.getResourceImage(context, R.drawable.jiguanghong);
		jiguanghongse[1] = Utils
				.getResourceImage(context, R.drawable.jiguanghong2);
		jiguanghongse[2] = Utils
				.getResourceImage(context, R.drawable.jiguanghong3);

		jiguanglanse[0] = Utils.getResourceImage(context, R.drawable.jiguanglan1);
		jiguanglanse[1] = Utils.getResourceImage(context, R.drawable.jiguanglan2);
		jiguanglanse[2] = Utils.getResourceImage(context, R.drawable.jiguanglan3);

		Herolieyanredbig = Utils.getResourceImage(context,
				R.drawable.lieyanzidan1);
		Herolieyanredmin = Utils.getResourceImage(context,
				R.drawable.lieyanzidan3);
		Herolieyanyellow = Utils.getResourceImage(context,
				R.drawable.lieyanzidan2);

		leitingzd = Utils.getResourceImage(context, R.drawable.binyanzidan2);

		xiaoguohongse[0] = Utils
				.getResourceImage(context, R.drawable.leitinghong1);
		xiaoguohongse[1] = Utils
				.getResourceImage(context, R.drawable.leitinghong2);
		xiaoguohongse[2] = Utils
				.getResourceImage(context, R.drawable.leitinghong3);
		xiaoguohongse[3] = Utils
				.getResourceImage(context, R.drawable.leitinghong4);

		xiaoguozise[0] = Utils.getResourceImage(context, R.drawable.leitingzi1);
		xiaoguozise[1] = Utils.getResourceImage(context, R.drawable.leitingzi2);
		xiaoguozise[2] = Utils.getResourceImage(context, R.drawable.leitingzi3);
		xiaoguozise[3] = Utils.getResourceImage(context, R.drawable.leitingzi4);

		xiaoguolanse[0] = Utils.getResourceImage(context, R.drawable.leitinglv);
		xiaoguolanse[1] = Utils.getResourceImage(context, R.drawable.leitinglv2);
		xiaoguolanse[2] = Utils.getResourceImage(context, R.drawable.leitinglv3);
		xiaoguolanse[3] = Utils.getResourceImage(context, R.drawable.leitinglv4);
		

		// Chained assignment puts one Bitmap reference into two slots, so both slots refer to the
		// same object and a change to one is seen through the other.
		effBlue[0] = effBlue[1] = Utils
				.getResourceImage(context, R.drawable.lan1);
		effBlue[2] = effBlue[3] = Utils
				.getResourceImage(context, R.drawable.lan2);

		effRed[0] = effRed[1] = Utils.getResourceImage(context, R.drawable.hong1);
		effRed[2] = effRed[3] = Utils.getResourceImage(context, R.drawable.hong2);

		effYellow[0] = effYellow[1] = Utils.getResourceImage(context,
				R.drawable.huang1);
		effYellow[2] = effYellow[3] = Utils.getResourceImage(context,
				R.drawable.huang2);

		effMei[0] = effMei[1] = Utils.getResourceImage(context,
				R.drawable.meibomm1);
		effMei[2] = effMei[3] = Utils.getResourceImage(context,
				R.drawable.meibomm2);
		effMei[4] = effMei[5] = Utils.getResourceImage(context,
				R.drawable.meibomm3);
		effMei[6] = effMei[7] = Utils.getResourceImage(context,
				R.drawable.meibomm4);
		effMei[8] = effMei[9] = Utils.getResourceImage(context,
				R.drawable.meibomm5);

		// Each medium explosion picture fills two adjacent slots, giving six pictures across
		// twelve frames; these must all be set before the scaling loops that follow.
		effnpcBooM[0] = effnpcBooM[1] = Utils.getResourceImage(context,
				R.drawable.image1006);
		effnpcBooM[2] = effnpcBooM[3] = Utils.getResourceImage(context,
				R.drawable.image1014);
		effnpcBooM[4] = effnpcBooM[5] = Utils.getResourceImage(context,
				R.drawable.image1020);
		effnpcBooM[6] = effnpcBooM[7] = Utils.getResourceImage(context,
				R.drawable.image1026);
		effnpcBooM[8] = effnpcBooM[9] = Utils.getResourceImage(context,
				R.drawable.image1036);
		effnpcBooM[10] = effnpcBooM[11] = Utils.getResourceImage(context,
				R.drawable.image1050);
		// The scaled sets are built from effnpcBooM, so these loops must stay after all of
		// effnpcBooM has been filled, or ImageScale would be handed null entries.
		for (int i = 0; i < effnpcBooM.length; i++) {
			// Small set: each medium frame passed to Utils.ImageScale with factor 0.5f on both
			// axes, one result per slot.
			effnpcBooL[i] = Utils.ImageScale(effnpcBooM[i], 0.5f, 0.5f);
		}
		// Large set: the same walk over effnpcBooM with factor 1.5f on both axes; the loop bound
		// comes from effnpcBooM, which has the same length (12) as effnpcBooH.
		for (int i = 0; i < effnpcBooM.length; i++) {
			effnpcBooH[i] = Utils.ImageScale(effnpcBooM[i], 1.5f, 1.5f);
		}

		// Triple chained assignment, three slots per picture, matching the nine-slot length of
		// effLaser.
		effLaser[0] = effLaser[1] = effLaser[2] = Utils.getResourceImage(context,
				R.drawable.leitingjizhong1);
		effLaser[3] = effLaser[4] = effLaser[5] = Utils.getResourceImage(context,
				R.drawable.leitingjizhong2);
		effLaser[6] = effLaser[7] = effLaser[8] = Utils.getResourceImage(context,
				R.drawable.leitingjizhong3);

		// Six pictures over eighteen slots; the array length must stay a multiple of three or the
		// last chain would index past the end.
		dieCartoon[0] = dieCartoon[1] = dieCartoon[2] = Utils
				.getResourceImage(context, R.drawable.image12);
		dieCartoon[3] = dieCartoon[4] = dieCartoon[5] = Utils
				.getResourceImage(context, R.drawable.image16);
		dieCartoon[6] = dieCartoon[7] = dieCartoon[8] = Utils
				.getResourceImage(context, R.drawable.image20);
		dieCartoon[9] = dieCartoon[10] = dieCartoon[11] = Utils
				.getResourceImage(context, R.drawable.image30);
		dieCartoon[12] = dieCartoon[13] = dieCartoon[14] = Utils
				.getResourceImage(context, R.drawable.image42);
		dieCartoon[15] = dieCartoon[16] = dieCartoon[17] = Utils
				.getResourceImage(context, R.drawable.image52);

		// A single bullet image plus a three-frame set with a different drawable in each slot.
		accBlut = Utils.getResourceImage(context, R.drawable.banjizdan);
		accBM[0] = Utils.getResourceImage(context, R.drawable.acc1);
		accBM[1] = Utils.getResourceImage(context, R.drawable.acc2);
		accBM[2] = Utils.getResourceImage(context, R.drawable.acc3);

		Shield[0] = Shield[1] = Utils.getResourceImage(context, R.drawable.shield1);
		Shield[2] = Shield[3] = Utils.getResourceImage(context, R.drawable.shield2);
		Shield[4] = Shield[5] = Utils.getResourceImage(context, R.drawable.shield3);
		Shield[6] = Shield[7] = Utils.getResourceImage(context, R.drawable.shield4);
		Shield[8] = Shield[9] = Utils.getResourceImage(context, R.drawable.shield5);

		// Three pictures over nine slots, three each, so index 5 shows the second picture (5 / 3 =
		// 1).
		Crystal[0] = Crystal[1] = Crystal[2] = Utils.getResourceImage(context, R.drawable.crystal1);
		Crystal[3] = Crystal[4] = Crystal[5] = Utils.getResourceImage(context, R.drawable.crystal2);
		Crystal[6] = Crystal[7] = Crystal[8] = Utils.getResourceImage(context, R.drawable.crystal3);
		
		JGYR = Utils.getResourceImage(context, R.drawable.jgyr);

		// Four single images, each loaded once into its own field.
		HMMC = Utils.getResourceImage(context, R.drawable.hmmc);
		WQSJ = Utils.getResourceImage(context, R.drawable.wqsj);
		CCHD = Utils.getResourceImage(context, R.drawable.cchd);
		ZJXF = Utils.getResourceImage(context, R.drawable.hpplus);

		// Last group of single images; the order of these loads does not matter because none is
		// derived from another.
		BIGBOOM = Utils.getResourceImage(context, R.drawable.bigboom);
		jgrezd = Utils.getResourceImage(context, R.drawable.image194);
		hmmczd = Utils.getResourceImage(context, R.drawable.image435);

	}

}
