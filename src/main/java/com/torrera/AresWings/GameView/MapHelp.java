/*
 * Chooses which of two backgrounds a level uses and loads it into the shared static MapBck. The
 * constructor draws mapindext once from Utils.getRandom(1, 2), and each addImageMapN loads level
 * N's first or second picture from that value, so a MapHelp must be built before loading to get a
 * fresh pick.
 */
package com.torrera.AresWings.GameView;

import android.content.Context;
import android.graphics.Bitmap;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.tools.Utils;

public class MapHelp {
	private static int mapindext;
	/**
	 * Every loader writes this one field, so each call replaces the bitmap loaded before it.
	 */
	public static Bitmap MapBck;

	// 构造方法
	public MapHelp() {
		mapindext = Utils.getRandom(1, 2);
	}

	
	public static void addImageMap5(Context context) {

		// Any value other than 1, including the initial 0 before any MapHelp exists, picks the
		// second picture.
		if (mapindext == 1) {
			MapBck = Utils.getResourceImage(context, R.drawable.ditu501);
		} else {
			MapBck = Utils.getResourceImage(context, R.drawable.ditu502);
		}

	}

	public static void addImageMap1(Context context) {

		if (mapindext == 1) {
			MapBck = Utils.getResourceImage(context, R.drawable.ditu101);
		} else {
			MapBck = Utils.getResourceImage(context, R.drawable.ditu102);
		}

	}
	
	
	public static void addImageMap2(Context context) {
	
		if(mapindext==1){
			MapBck = Utils.getResourceImage(context, R.drawable.ditu201);
		}else
		{
		MapBck = Utils.getResourceImage(context, R.drawable.ditu202);
		}
		
		
	}
	public static void addImageMap3(Context context) {
		
		if(mapindext==1){
			MapBck = Utils.getResourceImage(context, R.drawable.ditu301);
		}else
		{
		MapBck = Utils.getResourceImage(context, R.drawable.ditu302);
		}
			
			
		}
	
	public static void addImageMap4(Context context) {
		
		if(mapindext==1){
			MapBck = Utils.getResourceImage(context, R.drawable.ditu401);
		}else
		{
		MapBck = Utils.getResourceImage(context, R.drawable.ditu402);
		}
			
			}
	
	
	
	
	
	
}
