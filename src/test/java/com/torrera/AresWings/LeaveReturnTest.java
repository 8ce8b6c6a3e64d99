/*
 * Pauses and resumes the activity, and presses Back, at each stage of the game. Leaving a menu
 * sets GS_LOCK and stops the music until a tap unlocks it. Leaving during the story keeps the
 * story, and leaving play sets isPause, which stays set after a return. In play, Back is ignored
 * until KeyBackTime passes 30 after a level starts; after that it toggles pause and closes
 * settings. In the menus it opens the exit dialog or returns to the main menu, and from the hangar
 * it returns to level select.
 */
package com.torrera.AresWings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.UiView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J11: leaving, returning and Back, from MainActivity.onPause, onResume and onKeyDown. */
@RunWith(RobolectricTestRunner.class)
public class LeaveReturnTest {
	private GameHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void leavingPlayPausesAndLeavingAMenuLocks() {
		host = GameHost.launch();
		host.toLevelSelect();
		host.controller.pause();
		assertEquals(GameState.GS_LOCK, MyGameCanvas.gameState);
		assertFalse(MyGameCanvas.uiSond.music.isPlaying());
		host.controller.resume();
		host.frame();
		// After the resume the state stays GS_LOCK through 10 ticks; only the tap below clears it.
		host.ticks(10);
		assertEquals(GameState.GS_LOCK, MyGameCanvas.gameState);
		host.tap(240, 400);
		host.until("unlocked", 5000, () -> MyGameCanvas.gameState == GameState.GS_MAIN);
		assertTrue(MyGameCanvas.uiSond.music.isPlaying());

		host.toHangar(1);
		host.tap(100, 250);
		host.tap(240, 550);
		host.until("story", 5000, () -> MenuView.logostate == MenuView.Menu_DRAMA);
		host.controller.pause();
		host.controller.resume();
		assertEquals(GameState.GS_MAIN, MyGameCanvas.gameState); // the story is kept
		assertEquals(MenuView.Menu_DRAMA, MenuView.logostate);
		host.tap(400, 615);
		host.until("play", 5000, () -> MyGameCanvas.gameState == GameState.GS_PLAY && !MenuView.in_Talk);
		host.controller.pause();
		assertTrue(MyGameCanvas.isPause);
		// Play does not resume on its own after a return: isPause is still set.
		host.controller.resume();
		assertTrue(MyGameCanvas.ismove);
		assertTrue(MyGameCanvas.isPause);
		assertEquals(GameState.GS_PLAY, MyGameCanvas.gameState);
	}

	@Test
	public void backInPlayPausesClosesSettingsAndResumesOnlyAfterTheFirstTicks() {
		host = GameHost.launch();
		host.toLevel(1);
		host.back();
		// Waits until the guard has passed or the first Back took effect; isPause must still be
		// false, so that Back, sent before KeyBackTime passed 30, was ignored.
		host.until("guard", 5000, () -> MyGameCanvas.KeyBackTime > 30 || MyGameCanvas.isPause);
		assertFalse(MyGameCanvas.isPause);
		host.back();
		assertTrue(MyGameCanvas.isPause);
		host.tap(235, 425);
		assertTrue(UiView.set);
		// With settings open, Back closes only the panel, and the game stays paused.
		host.back();
		assertFalse(UiView.set);
		assertTrue(MyGameCanvas.isPause);
		host.back();
		assertFalse(MyGameCanvas.isPause);

		host.tap(450, 35); // quit to the main menu, then a new level
		host.tap(235, 505);
		host.tap(150, 370);
		host.toLevel(1);
		host.back(); // the guard counts again from the new level's start
		assertFalse(MyGameCanvas.isPause);
	}

	@Test
	public void backInTheMenus() {
		host = GameHost.launch();
		host.back();
		AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		exit.dismiss();
		// The settings, help and scores buttons, at the points MainMenuTest uses; Back from each
		// returns to Menu_INIT.
		float[][] buttons = { { 50, 800 }, { 160, 800 }, { 310, 800 } };
		for (float[] b : buttons) {
			host.tap(b[0], b[1]);
			assertTrue(MenuView.logostate != MenuView.Menu_INIT);
			host.back();
			assertEquals(MenuView.Menu_INIT, MenuView.logostate);
		}
		host.toLevelSelect();
		host.toHangar(1);
		host.back();
		host.until("level select", 5000, () -> !ChooseView.isxianshi && !MenuView.in_Choose);
		assertEquals(MenuView.Menu_CHOOSE, MenuView.logostate);
		assertEquals(GameState.GS_MAIN, MyGameCanvas.gameState);
	}
}
