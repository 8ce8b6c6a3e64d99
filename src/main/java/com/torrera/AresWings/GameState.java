/*
 * Compared with == and in switch statements in MyGameCanvas and MainActivity; GS_RES and GS_GP
 * share 39, so any check for one matches the other too, and Atk is an int, not a state code.
 */
package com.torrera.AresWings;

/**
 * Byte codes for MyGameCanvas.gameState.
 */
public class GameState {
	public static final byte GS_INIT = 1;
	public static final byte GS_MAIN = 3;
	public static final byte GS_PLAY = 4;
	public static final byte GS_SKILL = 5;// 技能选择界面
	public static final byte GS_EXITGAME = 7;
	public static final byte GS_GAMEOVER = 16;
	public static final byte GS_NEXT = 21;// 过关
	public static final byte GS_FALSH = 18;// 复活
	public static final int Atk = 10;
	public static final byte GS_LOCK = 37;// 锁定
	public static final byte GS_LOST = 38;// 失败
	public static final byte GS_RES = 39;// 通关
	public static final byte GS_GP = 39;// 恭喜通关

}
