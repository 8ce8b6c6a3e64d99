/*
 * Persists game progress in the private SharedPreferences file named by GAME_NAME: skill levels,
 * level locks, best scores, star counts, money and two lock integers. Every method fetches the
 * preferences through MyGameCanvas.context, so that context must be set before any call. Getters
 * build fixed-size arrays from numbered keys, with defaults for a fresh install. Setters write the
 * same keys through one editor and commit() them together, so each getter pairs with its setter by
 * array index.
 */
package com.torrera.AresWings.gamesave;

import android.content.SharedPreferences;

import com.torrera.AresWings.MyGameCanvas;

public class Save {

	/**
	 * Preferences file name; renaming it would leave earlier saves unread.
	 */
	public static final String GAME_NAME = "ARESWINGS";

	/**
	 * Skill levels, one per skill of the shop (nine).
	 */

	public static int[] getPoint() {
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences sharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		// Index i holds key pointlv(i+1); a key never written reads as 0.
		return new int[] { 
				sharedPreferences.getInt("pointlv1", 0),
				sharedPreferences.getInt("pointlv2", 0),
				sharedPreferences.getInt("pointlv3", 0),
				sharedPreferences.getInt("pointlv4", 0),
				sharedPreferences.getInt("pointlv5", 0),
				sharedPreferences.getInt("pointlv6", 0),
				sharedPreferences.getInt("pointlv7", 0),
				sharedPreferences.getInt("pointlv8", 0),
				sharedPreferences.getInt("pointlv9", 0)
				};

	}
	
	
	/**
	 * 存储锁
	 * @param suo
	*/
	public static void setSuo(int suo){
		
		SharedPreferences mySharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("suo", suo);
		// commit() writes synchronously on the calling thread before returning.
		editor.commit();		
	
	}
	
	/**
	 * 获取锁
	 * @return int suo
	 * */
	
	public static int getSuo(){
		SharedPreferences sharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		// Reads 0 when setSuo was never called.
		return sharedPreferences.getInt("suo", 0);
	}
	
	/**
	 * 存储所有关卡信息（锁）
	 * @param lvsuo
	 * */
	
	public static void setAllLv(int lvsuo){
		
		SharedPreferences mySharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("lvsuo", lvsuo);
		editor.commit();		
	
	}
	
	/**
	 * 获取所有关卡信息（锁）
	 * */
	
	public static int getAllLv(){
		SharedPreferences sharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		// Reads 0 when setAllLv was never called.
		return sharedPreferences.getInt("lvsuo", 0);
	}
	
	
	
	/**
	 * Stores the nine skill levels.
	 * @param point skill levels
	*/
	
	public static  void setPoint(int[] point){

		// point must hold at least nine entries, or reading point[8] throws
		// ArrayIndexOutOfBoundsException; entries past index 8 are ignored.
		SharedPreferences mySharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("pointlv1", point[0]);
		editor.putInt("pointlv2", point[1]);
		editor.putInt("pointlv3", point[2]);
		editor.putInt("pointlv4", point[3]);
		editor.putInt("pointlv5", point[4]);
		editor.putInt("pointlv6", point[5]);
		editor.putInt("pointlv7", point[6]);
		editor.putInt("pointlv8", point[7]);
		editor.putInt("pointlv9", point[8]);
		// All nine keys are committed in one write.
		editor.commit();		

	}
	
	
	/**
	 * 获取关卡是否上锁
	 * @return
	 */

	public static boolean[] getLvLock() {
		SharedPreferences sharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		// On a fresh install only the first level is unlocked: its default is false, while the
		// other four default to true (locked).
		return new boolean[] { 
				sharedPreferences.getBoolean("getLvLock1", false),
				sharedPreferences.getBoolean("getLvLock2", true),
				sharedPreferences.getBoolean("getLvLock3", true),
				sharedPreferences.getBoolean("getLvLock4", true),
				sharedPreferences.getBoolean("getLvLock5", true)
				};

	}

	
	
	/**
	 * 保存关卡是否上锁
	 * @param LvLock
	 * 
	 */

	public static void setLvLock(boolean LvLock[]) {
		// LvLock needs at least five entries; index i goes to key getLvLock(i+1).
		SharedPreferences mySharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putBoolean("getLvLock1", LvLock[0]);
		editor.putBoolean("getLvLock2", LvLock[1]);
		editor.putBoolean("getLvLock3", LvLock[2]);
		editor.putBoolean("getLvLock4", LvLock[3]);
		editor.putBoolean("getLvLock5", LvLock[4]);
		editor.commit();
	}

	
	
	
	/**
	 * 保存所获得的金钱总数
	 * @param Money
	 * */
	
	public static void setMoney(int Money){
		SharedPreferences mySharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("Money", Money);
		// Overwrites the stored total, so adding earnings is left to the caller, e.g. getMoney() +
		// earned.
		editor.commit();		
	}
	
	public static int getMoney(){
		SharedPreferences sharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		// Reads 0 before any setMoney call.
		return sharedPreferences.getInt("Money",0);
	
	}
	
	
	/**
	 * Best score of each of the five levels.
	 */

	public static int[] getMaxPoint() {
		SharedPreferences sharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		// Index i holds the best score of level i+1, or 0 if none was stored.
		return new int[] { 
				sharedPreferences.getInt("countlv1", 0),
				sharedPreferences.getInt("countlv2", 0),
				sharedPreferences.getInt("countlv3", 0),
				sharedPreferences.getInt("countlv4", 0),
				sharedPreferences.getInt("countlv5", 0),
				};

	}
	
	
	/**
	 * Stores the best score of each of the five levels.
	 * @param  Count
	 * */
	
	public static  void setMaxPoint(int Count[]){

		// Count needs at least five entries; only indices 0 to 4 are written.
		SharedPreferences mySharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("countlv1", Count[0]);
		editor.putInt("countlv2", Count[1]);
		editor.putInt("countlv3", Count[2]);
		editor.putInt("countlv4", Count[3]);
		editor.putInt("countlv5", Count[4]);
		editor.commit();		

	}
	
	
	/**
	 * 获取星星
	 * @return
	 */
	public static int[] getxingxing() {
		SharedPreferences sharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		// Index i holds the stars of level i+1, defaulting to 0.
		return new int[] { 
				sharedPreferences.getInt("xingxing1", 0),
				sharedPreferences.getInt("xingxing2", 0),
				sharedPreferences.getInt("xingxing3", 0),
				sharedPreferences.getInt("xingxing4", 0),
				sharedPreferences.getInt("xingxing5", 0),
				};

	}
	
	
	/**
	 * 保存所获得的星数
	 * @param  xingxing
	 * */
	
	public static  void setxingxing(int xingxing[]){

		// xingxing needs at least five entries, stored by index as in setMaxPoint.
		SharedPreferences mySharedPreferences = MyGameCanvas.context
				.getSharedPreferences(GAME_NAME, 0);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("xingxing1", xingxing[0]);
		editor.putInt("xingxing2", xingxing[1]);
		editor.putInt("xingxing3", xingxing[2]);
		editor.putInt("xingxing4", xingxing[3]);
		editor.putInt("xingxing5", xingxing[4]);
		editor.commit();		

	}
}
