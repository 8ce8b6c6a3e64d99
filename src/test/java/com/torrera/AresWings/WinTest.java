package com.torrera.AresWings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.GameView.WinView;
import com.torrera.AresWings.gamesave.Save;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: the results after a win, from WinView.Logic and WinView.onDown. */
@RunWith(RobolectricTestRunner.class)
public class WinTest {
	private GameHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void bossKillCountsUpThenSavesAndReturnsToLevelSelect() {
		GameHost.prefs().edit().putInt("Money", 5).commit();
		host = GameHost.launch();
		host.toLevelSelect();
		host.toHangar(1);
		host.toPlay(100, 650);
		host.toBoss();
		host.killBoss();
		host.tap(390, 585); // skips the count
		host.until("count skipped", 5000, () -> WinView.num4 == UiView.num_score);
		assertEquals(UiView.num_crystal, WinView.num3);
		host.frame();
		host.leaveResults();
		assertEquals(MenuView.Menu_CHOOSE, MenuView.logostate);
		assertEquals(2, Save.getxingxing()[0]);
		assertFalse(Save.getLvLock()[1]);
		assertEquals(UiView.num_score, Save.getMaxPoint()[0]);
		assertEquals(5 + SnakeView.map.maoMoney, Save.getMoney());
	}

	@Test
	public void ratingFollowsTheKillShare() {
		host = GameHost.launch();
		host.toLevel(1);
		host.hold();
		int[][] cases = { { 69, 1 }, { 70, 2 }, { 89, 2 }, { 90, 3 } };
		for (int[] c : cases) {
			WinView win = new WinView(host.activity);
			UiView.num_zong = 100;
			UiView.num_sha = c[0];
			for (int i = 0; i < 200; i++) {
				win.Logic();
			}
			assertEquals(c[0], WinView.num1);
			assertEquals(c[1], WinView.rating);
		}
	}

	@Test
	public void homeBeforeTheCountEndsSavesTheFinalScore() {
		host = GameHost.launch();
		host.toLevel(1);
		host.hold();
		UiView.num_score = 500;
		UiView.iswin = true;
		host.touch(MotionEvent.ACTION_DOWN, 80, 585);
		assertEquals(GameState.GS_MAIN, MyGameCanvas.gameState);
		assertEquals(500, Save.getMaxPoint()[0]);
	}

	@Test
	public void homeOnTheLastLevelKeepsAHigherBestAndUnlocksNothingMore() {
		GameHost.prefs().edit().putInt("countlv5", 999999).putInt("Money", 1).commit();
		host = GameHost.launch();
		host.toLevel(1);
		host.hold();
		ChooseView.level = 5;
		ChooseView.difficulty = 1.5f;
		UiView.num_score = 500;
		SnakeView.map.maoMoney = 4;
		UiView.iswin = true;
		for (int i = 0; i < 100; i++) {
			SnakeView.win.Logic();
		}
		assertEquals(500, WinView.num4);
		long now = SystemClock.uptimeMillis();
		SnakeView.win.onDown(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				80 * MyGameCanvas.SCREEN_WIDTH / 480f, 585 * MyGameCanvas.SCREEN_HEIGHT / 854f, 0));
		assertEquals(GameState.GS_MAIN, MyGameCanvas.gameState);
		assertEquals(MenuView.Menu_INIT, MenuView.logostate);
		assertEquals(3, Save.getxingxing()[4]);
		assertEquals(999999, Save.getMaxPoint()[4]);
		assertArrayEquals(new boolean[] { false, true, true, true, true }, Save.getLvLock());
		assertEquals(5, Save.getMoney());
		assertTrue(UiView.iswin);
	}
}
