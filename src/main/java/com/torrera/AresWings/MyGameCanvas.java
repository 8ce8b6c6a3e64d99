/*
 * A full-screen SurfaceView runs the game on two threads, both started from surfaceCreated: run()
 * redraws the screen for the current gameState, and thDeal advances that screen's logic about
 * every 40 ms. The screens (MenuView, SnakeView, SkillView) and the flags they share are static,
 * so MainActivity and other classes steer the game by writing gameState, ismove and isPause
 * directly. ismove stops and starts both loops, while isPause stops only the logic. Touches are
 * routed by gameState, and GS_LOCK draws a lock image that slides away after a touch before
 * returning to the main menu.
 */
package com.torrera.AresWings;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.SkillView;
import com.torrera.AresWings.tools.BossSond;
import com.torrera.AresWings.tools.HeroSond;
import com.torrera.AresWings.tools.UISond;
import com.torrera.AresWings.tools.Utils;

public class MyGameCanvas extends SurfaceView implements Runnable,SurfaceHolder.Callback {
	
	/**
	 * Design size in pixels; paint clears this area with the default black Paint before each
	 * screen draws.
	 */
	public static final int KF_SW = 480; // 尺寸
	public static final int KF_SH = 854;
	public static int SCREEN_WIDTH = 0; // 宽度
	public static int SCREEN_HEIGHT = 0; // 高度
	/**
	 * Frame period in ms for both loops; a stopped loop sleeps three times this, 120 ms, per pass.
	 */
	public static int SLEEP_TIME = 40;// 游戏画面的刷新率
	private SurfaceHolder holder;
	Bitmap game_img;// 游戏logo
	private Thread thread; // 引擎线程
	/**
	 * Both loops stop when this is false; setPuase writes it, and true means running.
	 */
	public static boolean ismove = true;
	public static MainActivity gameVa;// 主类

	public static boolean isTouchLock;
	public static byte gameState; // 游戏状态
	public static boolean isCome = true;// 判断是否被打断过 特殊处理 比如暂停 再 触摸会 跳变 因为上次的time太大了
	private boolean isRunning = false;
	public static MenuView mn = null;// 初始界面
	public static SnakeView sv = null;// 游戏
	public static SkillView skill = null;// 技能
	private int timSond;// 控制游戏内声音出现的时间
	public static boolean isPause = false;// 游戏暂停
	public static boolean isBack = true;

	public static Activity context = null;// 主画面的activity
	public static HeroSond heroSond = null;
	public static BossSond bossSond = null;
	public static UISond uiSond = null;
	/**
	 * Reset by SnakeView.init when a level is set up. It is only counted up during play, capped at
	 * 50.
	 */
	public static int KeyBackTime;// 按返回键时间 防止 突然返回变暂停
	private Bitmap bmLock;// 锁
	private float BMlockY;// 锁屏幕

	PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0,
			Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	
	
	public MyGameCanvas(Activity _context, Display d,MainActivity gva) {
		super(_context);
		// context is static and must be set before init, which loads the bitmaps through it;
		// MainActivity's billing and exit calls use it too.
		context = _context;
		setKeepScreenOn(true);
		init(d);
		gameVa = gva;

	}

	public void init(Display d) {
		holder= this.getHolder();
		holder.addCallback(this);		
		SCREEN_WIDTH = d.getWidth();
		SCREEN_HEIGHT = d.getHeight();
		uiSond = new UISond();// 界面音效
		BMlockY = 0;
		timSond = 0;
		isTouchLock = false;// 用来控制锁定界面的触摸程序
		bmLock = Utils.getResourceImage(context, R.drawable.lock);
		game_img = Utils.getResourceImage(context,R.drawable.gamelogo00);

		mn = new MenuView(context);// 初始界面
		skill = new SkillView(context);// 技能

	}

	public void startThread() {
		// surfaceCreated can run again when the surface is rebuilt; the null check keeps the
		// threads from starting twice, since a second start() on thDeal would throw
		// IllegalThreadStateException.
		if (thread == null) {
			thread = new Thread(this);
			isRunning = true;
			// Play always begins on the main menu, so GS_INIT is skipped.
			gameState = GameState.GS_MAIN;
			thread.start();
			thDeal.start();
		}
	}

	private final Thread thDeal = new Thread() {// 逻辑计算线程，计数到50时创建游戏音效
		@Override
		public void run() {

			while (isRunning) {
				// isPause stops only this logic loop; the draw loop keeps showing the paused
				// frame.
				if (ismove && !isPause) {
					long time = System.currentTimeMillis();
					dealChange();
					// timSond counts logic ticks and stops at 100, so the hero and boss sounds are
					// built once, on tick 50, at least 2 s into running at 40 ms a tick.
					if (timSond < 100) {
						timSond++;
						if (timSond == 50) {
							heroSond = new HeroSond();
							bossSond = new BossSond();
						}
					}
					switch (gameState) {
					case GameState.GS_INIT:
						dealInit();
						break;
					case GameState.GS_MAIN:
						dealMain();
						break;		
					case GameState.GS_PLAY:
						dealPlay();
						break;
					case GameState.GS_SKILL:
						dealskill();
						break;
					case GameState.GS_EXITGAME:
						dealExitGame();
						break;
					case GameState.GS_GAMEOVER:
						dealGameOver();
						break;
					case GameState.GS_LOCK:
						dealLock();
						break;
					case GameState.GS_NEXT:
						dealNext();
						break;
					}
					// Example: a 15 ms tick sleeps 25 ms; a tick over 40 ms starts the next one at
					// once.
					long Time = SLEEP_TIME - (System.currentTimeMillis() - time);
					if (Time > 0) {
						MyGameCanvas.this.sleep(Time);
					}
				} else {
					MyGameCanvas.this.sleep(SLEEP_TIME * 3);
				}
			}
		}
	};

	protected void paint(Canvas canvas) {
		Paint p = new Paint();
		canvas.drawRect(0,0,KF_SW,KF_SH,p);
		
		
		switch (gameState) {
		case GameState.GS_INIT:
			drawInit(canvas);
			break;
		case GameState.GS_MAIN:
			drawMain(canvas);
			// The main menu and its settings panel also show the game logo.
			if(MenuView.logostate==MenuView.Menu_INIT||MenuView.logostate==MenuView.Menu_SET){
				Utils.Draw(game_img, canvas, 344, 130);
			}
			break;
		case GameState.GS_SKILL:
			drawskill(canvas);
			break;
		case GameState.GS_PLAY:
			drawPlay(canvas);
			break;
		case GameState.GS_EXITGAME:
			drawExitGame(canvas);
			break;
		case GameState.GS_GAMEOVER:
			drawGameOver(canvas);
			break;
		case GameState.GS_LOCK:
			drawLock(canvas);
			break;
		case GameState.GS_NEXT:
			drawNext(canvas);
			break;
		}
		drawChange(canvas);
	}

	@Override
	public void run() {
		while (isRunning) {
			{
				long time = System.currentTimeMillis();
				// Drawing ignores isPause; the loop sleeps out the rest of the frame only when
				// isCome is set and then clears it, otherwise the next frame is drawn right away.
				if (ismove) {
					draw();
					long Time = SLEEP_TIME
							- (System.currentTimeMillis() - time);
					if (Time > 0 && isCome) {
						sleep(Time);
						isCome = false;
						System.out.println("画笔休眠一下");
					}
				} else {
					sleep(SLEEP_TIME * 3);
				}
			}
		}
	}

	public void sleep(long time) {
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {
			Toast.makeText(context, "线程出现问题了", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Returning true keeps the move and up events of the gesture coming to this view.
		lister(e);
		return true;
	}

	/**
	 * 手势左滑右滑
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

				if (gameState == GameState.GS_MAIN) {
					if (MenuView.logostate == MenuView.Menu_SET ){
	    			
					}
				}
	    	
		return false;
	}

	public void lister(MotionEvent e) {
		switch (gameState) {
		case GameState.GS_INIT:
			break;
		case GameState.GS_MAIN:
			mn.onDown(e);
			break;
		case GameState.GS_PLAY:
			if (sv != null)
				sv.onDown(e);
			break;
		case GameState.GS_SKILL:
			skill.Down(e);
			break;
		case GameState.GS_LOCK:
			// Touches are ignored once the unlock slide has started.
			if (!isTouchLock) {
				lockDown(e);
			}
			break;
		case GameState.GS_GAMEOVER:
			break;
		}
	}

	public void draw() {
		// lockCanvas gives null when the surface is not ready, and that frame is skipped.
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			canvas.drawColor(Color.BLACK);
			canvas.setDrawFilter(pfd);
			paint(canvas);
			holder.unlockCanvasAndPost(canvas);
		}
	}

	public void setPuase(boolean is) {
		ismove = is;
	}

	public boolean getPuase() {
		return ismove;
	}

	void drawChange(Canvas canvas) {
	}

	void dealChange() {

	}

	void drawInit(Canvas canvas) {
	}

	void dealInit() {
		gameState = GameState.GS_MAIN;
	}

	void drawMain(Canvas canvas) {
		if (mn != null)
			mn.Draw(canvas);
	}

	void dealMain() {
		if (mn != null)
			mn.Deal();
	}

	void drawskill(Canvas canvas) {
		if (skill != null)
			skill.Draw(canvas);
	}

	void dealskill() {
		if (skill != null)
			skill.Deal();
	}

	void drawExitGame(Canvas canvas) {
	}

	void dealExitGame() {
		// Clearing isRunning ends both loops; clearResource then finishes the activity and ends
		// the process.
		isRunning = false;
		clearResource();
	}

	void drawPlay(Canvas canvas) {
		if (sv != null)
			sv.draw(canvas);
	}

	void dealPlay() {

		if (sv != null) {
			sv.deal();
			// Example: after 31 play ticks, about 1.24 s, KeyBackTime is 31 and Back begins to
			// pause the game.
			if (KeyBackTime < 50) {
				KeyBackTime++;
			}
		}

	}

	void drawGameOver(Canvas canvas) {
	}

	void dealGameOver() {

	}

	private void drawNext(Canvas canvas) {
	}

	private void dealNext() {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		System.out.println("创建sf");
		startThread();

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format,
			int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		System.out.println("推出游戏释放资源了.....");
	}

	public void clearResource() {
		// 资源回收
		
		gameState = GameState.GS_EXITGAME;
		// finish is skipped if the activity is already finishing; System.exit(0) below ends the
		// process, so nothing reads the static fields nulled here.
		if (!context.isFinishing()) {
			context.finish();
		}
		context = null;
		sv = null;
		mn = null;
		bossSond = null;
		uiSond = null;
		heroSond = null;
		System.gc();
		System.exit(0);
	}

	public static void saveTnum() {

	}

	public static void saveDate() {

	}

	private void dealLock() {
		if (isTouchLock) {
			// After the touch, the lock image moves down by the scaled height of 50 design pixels
			// each logic tick until it reaches the scaled 450.
			BMlockY += Utils.getContentH854(50.0f);
			if (BMlockY >= Utils.getContentH854(450.0f)) {
				// The unlock always lands on the main menu and restarts the loops, and music
				// resumes only when sound is on and the UISond player exists.
				setPuase(true);
				gameState = GameState.GS_MAIN;
				if (MenuView.sound) {
					if (uiSond.music != null)
						uiSond.music.start();
				}
				// Reset so the next lock starts at the top and accepts a new touch.
				BMlockY = 0;
				isTouchLock = false;
			}
		}
	}

	private void lockDown(MotionEvent e) {
		int action = e.getAction();
		if (action == MotionEvent.ACTION_DOWN) { // 按下事件
			// One ACTION_DOWN is enough to start the unlock; no drag is needed.
			isTouchLock = true;
		}
	}

	private void drawLock(Canvas canvas) { //画锁屏
		Utils.Draw(bmLock, canvas, 0, BMlockY);
	}
}
