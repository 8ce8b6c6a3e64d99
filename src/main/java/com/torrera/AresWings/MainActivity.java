/*
 * Hosts the game: onCreate starts the billing SDK, shows one full-screen MyGameCanvas and builds a
 * Handler that turns message codes 16 to 20 into purchases. Each purchase callback changes static
 * game fields and persists some of them through Save. onPause stops the canvas loops through
 * mg.setPuase(false) and may switch gameState to GS_LOCK, while onResume and onRestart start them
 * again. Back presses and fling gestures are read here and applied to static state in
 * MyGameCanvas, MenuView, ChooseView and UiView.
 */
package com.torrera.AresWings;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameInterface;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.SkillView;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.gamesave.Save;

public class MainActivity extends Activity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {

	PowerManager powerManager = null;
	PowerManager.WakeLock wakeLock = null;
	private long lastUpdate;
	private GestureDetector gd = null;
	private boolean isLock = false;
	private MyGameCanvas mg;
	public Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameInterface.initializeApp(this);
		if (mg == null) {
			// requestWindowFeature must run before setContentView, which is called at the end of
			// onCreate.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mg = new MyGameCanvas(this, this.getWindowManager().getDefaultDisplay(), this);// 创建主类
		setDVM();
		gd = new GestureDetector(this);
		mg.setOnTouchListener(this);

		// Built only in this mg == null block; the codes map to item ids as 16 "002", 17 "001", 18
		// "003", 19 "004" and 20 "005".
		handler = new Handler() {
			public void handleMessage(Message msg) {
				System.out.println("hedl 接收到消息");
				if (msg.what == 16) {
					// Whatever the result code (1 success, 2 failure, anything else cancel), each
					// callback ends with mg.setPuase(true), which sets ismove and restarts the
					// canvas loops; success here sets ChooseView.suo to 1, adds 50 money and saves
					// both.
					GameInterface.doBilling(MyGameCanvas.context, true, false, "002", null,new GameInterface.IPayCallback() {
							@Override
							public void onResult(int resultCode,String billingIndex, Object obj) {
								String result = "";
								switch (resultCode) {
								case 1:
									result = "购买道具：[" + billingIndex + "] 成功！";
									ChooseView.suo = 1;
									SkillView.money+=50;
									Save.setMoney(SkillView.money);
									Save.setSuo(ChooseView.suo);
									mg.setPuase(true);
									break;
								case 2:
									result = "购买道具：[" + billingIndex + "] 失败！";
									mg.setPuase(true);
									break;
								default:
									result = "购买道具：[" + billingIndex + "] 取消！";
									mg.setPuase(true);
									break;
								}
							}
						});
				}
				if (msg.what == 17) {
					GameInterface.doBilling(MyGameCanvas.context, true, false, "001", null, new GameInterface.IPayCallback() {
											@Override
											public void onResult(int resultCode,String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													// Success calls Save.setAllLv(1) and adds 200 money,
													// saving the new total.
													Save.setAllLv(1);
													SkillView.money+=200;
													Save.setMoney(SkillView.money);
													mg.setPuase(true);
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													mg.setPuase(true);
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													mg.setPuase(true);
													break;
												}
											}
										});
				}
				if (msg.what == 18) {
					// Only code 18 reacts to failure and cancel: success sets hero.myLife to 1 and
					// adds 50 money, otherwise UiView.isLost is set and NPCManager.XS_Deal runs.
					GameInterface.doBilling(MyGameCanvas.context, true, true, "003", null, new GameInterface.IPayCallback() {
											@Override
											public void onResult(int resultCode,String billingIndex, Object obj) {
												String result = "";
												switch (resultCode) {
												case 1:
													result = "购买道具：[" + billingIndex + "] 成功！";
													SnakeView.hero.myLife=1;
													SkillView.money+=50;
													Save.setMoney(SkillView.money);
													mg.setPuase(true);
													break;
												case 2:
													result = "购买道具：[" + billingIndex + "] 失败！";
													UiView.isLost=true;
													NPCManager.XS_Deal();
													mg.setPuase(true);
													break;
												default:
													result = "购买道具：[" + billingIndex + "] 取消！";
													UiView.isLost=true;
													NPCManager.XS_Deal();
													mg.setPuase(true);
													break;
												}
											}
										});
				}
				if (msg.what == 19) {
					GameInterface.doBilling(MyGameCanvas.context, true, true, "004",
							null, new GameInterface.IPayCallback() {
								@Override
								public void onResult(int resultCode,
										String billingIndex, Object obj) {
									String result = "";
									switch (resultCode) {
									case 1:
										result = "购买道具：[" + billingIndex
												+ "] 成功！";
										// Success changes only the in-memory hero; nothing is
										// written through Save.
										SnakeView.hero.BigBoomSiz+=2;
										mg.setPuase(true);
										break;
									case 2:
										result = "购买道具：[" + billingIndex
												+ "] 失败！";
										mg.setPuase(true);
										break;
									default:
										result = "购买道具：[" + billingIndex
												+ "] 取消！";
										mg.setPuase(true);
										break;
									}
								}
							});
				}
				if (msg.what == 20) {
					GameInterface.doBilling(MyGameCanvas.context, true, true, "005", null,
							new GameInterface.IPayCallback() {
								@Override
								public void onResult(int resultCode,
										String billingIndex, Object obj) {
									String result = "";
									switch (resultCode) {
									case 1:
										result = "购买道具：[" + billingIndex
												+ "] 成功！";
										// Raises the level of skill SkillView.MumThis by one up to
										// 3: level 2 becomes 3, level 3 stays 3, and the whole
										// array is saved either way.
										if(SkillView.skill_level[SkillView.MumThis]<3){
										SkillView.skill_level[SkillView.MumThis]++;
										}
										Save.setPoint(SkillView.skill_level);
										mg.setPuase(true);
										break;
									case 2:
										result = "购买道具：[" + billingIndex
												+ "] 失败！";
										mg.setPuase(true);
										break;
									default:
										result = "购买道具：[" + billingIndex
												+ "] 取消！";
										mg.setPuase(true);
										break;
									}
								}
							});
				}
				super.handleMessage(msg);
			}
		};
		}
		
		// Runs on every onCreate: the SDK's music setting decides MenuView.sound, and sound
		// command 1 plays only when it is on.
		if(GameInterface.isMusicEnabled()){
			MenuView.sound=true;
			MyGameCanvas.uiSond.playPool(1);
		}else{
			MenuView.sound=false;
		}
		// Attaching the canvas leads to its surfaceCreated, which starts the draw and logic
		// threads.
		setContentView(mg);
	}

	public void moreGame()
	{
		// 弹出更多游戏界面
		GameInterface.viewMoreGames(this);
	}
	/**
	 * Static so callers need no activity; the dialog is shown on MyGameCanvas.context, so the
	 * canvas must already exist, and confirming ends the whole process with System.exit(0) rather
	 * than finishing the activity.
	 */
	public static void exit() {
		/****************************************
		 * exit(Context context,
		 *  GameExitCallback callback)
		 *以弹出对话框的方式提示用户退出游戏
		 * 参数说明： context -- 上下文对象
		 * callback -- 退出对话框的事件回调对象
		 * 
		 *****************************************
		 */  
		GameInterface.exit(MyGameCanvas.context, new GameInterface.GameExitCallback()
		{	@Override
			public void onConfirmExit()
			{
				//用户选择确定按钮，退出游戏
				System.exit(0);
			}	
		
			@Override
			public void onCancelExit()
			{
				//用户选择取消按钮，取消退出游戏
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("onResume ...");
		// Restarts both canvas loops; isPause set by onPause stays set, so a game left mid-play
		// comes back paused and its logic loop stays idle until the player unpauses.
		mg.setPuase(true);
		MyGameCanvas.isCome = true;
		System.out.println("onresume");
	}

	@Override
	protected void onPause() {
		System.out.println("onPause ...");
		// Every branch stops both canvas loops; the branches differ only in whether gameState is
		// switched to GS_LOCK.
		if (MyGameCanvas.gameState == GameState.GS_PLAY)// 打游戏中
		{
			MyGameCanvas.isPause = true;// 暂停 变量不同于上面的暂停
			mg.setPuase(false);
		} else if (MyGameCanvas.gameState == GameState.GS_MAIN)// 菜单
		{
			// The story screen (Menu_DRAMA) stays. Any other menu state is replaced by the lock
			// screen.
			if (MenuView.logostate == MenuView.Menu_DRAMA)
			{
				mg.setPuase(false);
			} else
			{
				// GS_LOCK shows the lock image; one touch slides it away and dealLock then returns
				// to GS_MAIN.
				MyGameCanvas.gameState = GameState.GS_LOCK;// 锁定
				mg.setPuase(false);
			}
		} else if (MyGameCanvas.gameState == GameState.GS_LOST)// 失败
		{
			mg.setPuase(false);

		} else if (MyGameCanvas.gameState == GameState.GS_NEXT)// 通关
		{
			mg.setPuase(false);

		} else if (MyGameCanvas.gameState == GameState.GS_RES)// 通关 结束
		{
			// GS_GP shares the value 39, so it also takes this branch.
			mg.setPuase(false);

		} else 
		{
			// Example: leaving from the skill screen (GS_SKILL) lands here, so after coming back
			// and unlocking, the player is on the main menu instead.
			MyGameCanvas.gameState = GameState.GS_LOCK;// 锁定
			mg.setPuase(false);
		}
		// Sound command 4 pauses the music when leaving the app.
		MyGameCanvas.uiSond.playPool(4);
		System.out.println("onPause");
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("onRestart ...");
		// When returning from the stopped state, onRestart runs before onStart and onResume, so
		// these flags are set twice in a row.
		mg.setPuase(true);
		MyGameCanvas.isCome = true;
		System.out.println("onRestart");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// isLock flips on every call, and stopped loops restart only when isLock was already true;
		// with stopped loops, the first change finds isLock false, leaves them stopped and sets it
		// true, and the second restarts them and sets it false.
		if (!mg.getPuase()) {
			if (isLock) {
				mg.setPuase(true);
				System.out.println("解锁 。。");
			}
		}
		if (!isLock)
			isLock = true;
		else
			isLock = false;
		System.out.println("configurationchaged");
	}

	// 返回
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// KeyBackTime counts play ticks up to 50. At about 40 ms a tick, 30 ticks keep Back
			// ignored for roughly 1.2 s after play starts.
			if (MyGameCanvas.gameState == GameState.GS_PLAY && MyGameCanvas.KeyBackTime > 30)// 在游戏中
			{
				// First Back pauses; the next one clears UiView.set if it is set, otherwise
				// unpauses and plays sound command 2.
				if (!MyGameCanvas.isPause)// 还没暂停
				{
					MyGameCanvas.isPause = true;
				} else
				{
					if (UiView.set)
						UiView.set = false;
					else 
					{
						MyGameCanvas.isPause = false;// 返回暂停
						MyGameCanvas.uiSond.playPool(2);
					}
				}
			} else if (MyGameCanvas.gameState == GameState.GS_MAIN)// 但是是主页面
			{
				// On the main menu Back asks to exit; help, settings and scores return to the main
				// menu.
				if (MenuView.logostate == MenuView.Menu_INIT)
				{
					exit();
				}
				else if (MenuView.logostate == MenuView.Menu_HELP
						|| MenuView.logostate == MenuView.Menu_SET
						|| MenuView.logostate == MenuView.Menu_INTEGRAL)
				{
					MenuView.logostate = MenuView.Menu_INIT;
				}
				else if (MenuView.logostate == MenuView.Menu_CHOOSE)
				{
					// On level select, Back only acts when the choose screen is shown and settled,
					// and no other overlay is open.
					if (ChooseView.isxianshi&&!MenuView.in_Choose
							&& !MenuView.in_Hangar && ChooseView.ondown&&!MenuView.in_Talk) 
					{
						ChooseView.kind_plane = 0;
						MenuView.in_Choose = true;//true 没有下行
						MenuView.backup = false;
						MenuView.m_spik = 3;
					}
				}
			}
		}
		return false;
	}

	public void dialogToll() {
	}

	public void setDVM() {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A true result would stop View dispatch before the canvas's own onTouchEvent; the gesture
		// callbacks below return false, so most touches still reach the canvas, which routes them
		// by gameState.
		return gd.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// The only gesture passed on; the canvas's onFling changes no state.
		mg.onFling(e1, e2, velocityX, velocityY);
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	protected void onStart() {
		System.out.println("onstart");
		super.onStart();
	}

	@Override
	protected void onStop() {
		System.out.println("onstop");
		super.onStop();
	}
}
