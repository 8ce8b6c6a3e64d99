package com.torrera.AresWings;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.SkillView;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.GameView.WinView;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part under Robolectric: it launches the game as a device does (application, launcher
 * activity, then the surface), feeds it touches and keys in 480x854 design units, idles the main
 * looper for purchase messages, draws frames onto a bitmap in place of a screen, and stops the
 * game's threads after each test. Statics of the game outlive an activity, as in one process, so
 * a launch sets those a fresh process would start with.
 */
public class GameHost {
	public ActivityController<MainActivity> controller;
	public MainActivity activity;
	public MyGameCanvas canvas;
	private final Bitmap screen = Bitmap.createBitmap(480, 854, Bitmap.Config.ARGB_8888);

	public static GameHost launch() {
		// Every media source reports 1000 ms, so the shadow MediaPlayer accepts the game's music
		// instead of refusing an unknown source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Statics outlive the previous test's activity, so each one is put back to what a fresh
		// process starts with.
		MyGameCanvas.isPause = false;
		MyGameCanvas.KeyBackTime = 0;
		// Short ticks keep tests fast; ticks() and hold() scale their waits with this value.
		MyGameCanvas.SLEEP_TIME = 5;
		MyGameCanvas.sv = null;
		MenuView.in_Talk = MenuView.in_Hangar = MenuView.in_skill = MenuView.in_Choose = false;
		MenuView.isplay = false;
		MenuView.isoperate = false;
		MenuView.fm = 0;
		ChooseView.level = 0;
		ChooseView.ishangar = false;
		SkillView.isskill = false;
		UiView.set = false;
		return relaunch();
	}

	/** A new activity and canvas in the same process, as after leaving and starting the app. */
	public static GameHost relaunch() {
		GameHost host = new GameHost();
		host.controller = Robolectric.buildActivity(MainActivity.class).setup();
		host.activity = host.controller.get();
		host.canvas = (MyGameCanvas) ((android.view.ViewGroup) host.activity
				.findViewById(android.R.id.content)).getChildAt(0);
		// Robolectric never creates a surface, so this callback is made by hand.
		host.canvas.surfaceCreated(host.canvas.getHolder());
		return host;
	}

	/** Lets the logic thread run about n ticks. */
	public void ticks(int n) {
		// 20 ms slack for scheduling: 40 ticks at 5 ms wait 220 ms.
		sleep((long) n * MyGameCanvas.SLEEP_TIME + 20);
		idle();
	}

	/** Waits, ticking, until the condition holds; fails after the given milliseconds. */
	public void until(String what, long millis, java.util.function.BooleanSupplier condition) {
		long end = System.currentTimeMillis() + millis;
		// The condition is checked first, so one that already holds returns without sleeping.
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			sleep(5);
			idle();
		}
	}

	/** The game's saved preferences, to be set up before a launch as an earlier run left them. */
	public static android.content.SharedPreferences prefs() {
		return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ARESWINGS", 0);
	}

	/** Holds the logic thread between ticks, so touches land between two ticks. */
	public void hold() {
		// The game's flag works the other way round: false holds the logic thread and true lets it
		// run. Four ticks plus 20 ms let a tick in progress finish.
		canvas.setPuase(false);
		sleep(MyGameCanvas.SLEEP_TIME * 4L + 20);
	}

	public void release() {
		canvas.setPuase(true);
	}

	/** From the main menu: Start, the plane and fire animation, then level select. */
	public void toLevelSelect() {
		ticks(5);
		tap(240, 600);
		until("level select", 10000, () -> MenuView.logostate == MenuView.Menu_CHOOSE
				&& ChooseView.isChoose && !MenuView.in_Choose && !MenuView.in_skill);
	}

	/** From level select: the shop button, until the shop has slid in. */
	public void toShop() {
		tap(180, 260);
		until("shop", 5000, () -> MyGameCanvas.gameState == GameState.GS_SKILL && !MenuView.in_skill
				&& SkillView.x == 200);
	}

	/**
	 * Centres of the buttons for levels 1 to 5, in design units; toHangar indexes them by level -
	 * 1.
	 */
	static final float[][] LEVEL_BUTTONS = { { 100, 100 }, { 330, 160 }, { 390, 400 }, { 390, 620 },
			{ 110, 680 } };

	/** From level select: picks the level, taps Start and waits for the settled hangar. */
	public void toHangar(int level) {
		tap(LEVEL_BUTTONS[level - 1][0], LEVEL_BUTTONS[level - 1][1]);
		tap(370, 820);
		until("hangar", 10000, () -> ChooseView.isxianshi && ChooseView.ondown && !MenuView.in_Hangar);
	}

	/** From the hangar: plane 1, normal difficulty, the story skipped, until play runs. */
	public void toPlay() {
		toPlay(100, 550);
	}

	/** From the hangar: the plane at planeX, the difficulty bar at difficultyY, then play. */
	public void toPlay(float planeX, float difficultyY) {
		tap(planeX, 250);
		tap(240, difficultyY);
		until("story", 10000, () -> MenuView.logostate == MenuView.Menu_DRAMA && !MenuView.in_Talk);
		tap(400, 615);
		until("play", 10000, () -> MyGameCanvas.gameState == GameState.GS_PLAY && SnakeView.hero != null);
	}

	/** From the main menu into play of the given level, with plane 1 on normal difficulty. */
	public void toLevel(int level) {
		toLevelSelect();
		toHangar(level);
		toPlay();
	}

	/** Keeps the hero from harm through its own damage rule, so a level can run to its end. */
	public static boolean protect() {
		// Returns true so it can sit inside an until condition and be reapplied on every poll.
		SnakeView.hero.gradeARPG.defense = 1;
		return true;
	}

	/** Runs the level fast, the hero protected, until its boss comes. */
	public void toBoss() {
		// One-millisecond ticks run the level about five times faster; the usual 5 ms is restored
		// once the boss comes.
		MyGameCanvas.SLEEP_TIME = 1;
		until("boss", 60000, () -> protect() && SnakeView.boss[2] != null);
		MyGameCanvas.SLEEP_TIME = 5;
	}

	/** Takes the boss's HP as the hero's fire would, until the level is won. */
	public void killBoss() {
		SnakeView.boss[2].gradeArpg.Hp = 0;
		until("win", 20000, () -> UiView.iswin);
	}

	/** On the results: the right button skips the count, then leaves once the badges are done. */
	public void leaveResults() {
		tap(390, 585);
		// Either the count reached the score or the first tap already left the results.
		until("count skipped", 5000, () -> WinView.num4 == UiView.num_score
				|| MyGameCanvas.gameState == GameState.GS_MAIN);
		until("results left", 20000, () -> {
			// Tapping on every poll, since the button leaves only once the badges are done.
			tap(390, 585);
			return MyGameCanvas.gameState == GameState.GS_MAIN;
		});
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Design units are scaled to the real screen size: at 960 wide, x 240 becomes 480.
		MotionEvent e = MotionEvent.obtain(now, now, action,
				x * MyGameCanvas.SCREEN_WIDTH / 480f, y * MyGameCanvas.SCREEN_HEIGHT / 854f, 0);
		canvas.onTouchEvent(e);
		// The event goes back to the pool once the game has handled it.
		e.recycle();
		// Runs what the touch posted to the main looper, such as a purchase answer, before the
		// caller asserts.
		idle();
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Draws one frame as the render thread would, onto a bitmap in place of the screen. */
	public Bitmap frame() {
		// Drawn on the calling thread, so a test can check drawing code without a real screen.
		canvas.paint(new Canvas(screen));
		return screen;
	}

	public Thread logicThread() {
		return (Thread) field(MyGameCanvas.class, "thDeal", canvas);
	}

	public Thread renderThread() {
		return (Thread) field(MyGameCanvas.class, "thread", canvas);
	}

	public void stop() {
		try {
			// isRunning is private, so it is cleared through reflection.
			Field running = MyGameCanvas.class.getDeclaredField("isRunning");
			running.setAccessible(true);
			running.setBoolean(canvas, false);
			MyGameCanvas.gameState = 0;
			// Each join waits at most 2 s and returns quietly on timeout, so a stuck thread cannot
			// hold up the run.
			logicThread().join(2000);
			renderThread().join(2000);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Pass null as owner to read a static field.
	 */
	public static Object field(Class<?> type, String name, Object owner) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
