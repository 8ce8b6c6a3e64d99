/*
 * Launches the game, lets about 10 ticks run and checks the result. The window must be fullscreen
 * and the canvas shown, with the main menu in GS_MAIN and both game threads alive. Sound must be
 * on with the music playing, and then one frame is drawn.
 */
package com.torrera.AresWings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrera.AresWings.GameView.MenuView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private GameHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void launchShowsRunningMainMenuWithMusic() {
		host = GameHost.launch();
		// The ticks also idle the main looper, so work posted during launch has run before the
		// asserts.
		host.ticks(10);
		assertTrue((host.activity.getWindow().getAttributes().flags
				& android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(host.canvas.isShown());
		assertEquals(GameState.GS_MAIN, MyGameCanvas.gameState);
		assertEquals(MenuView.Menu_INIT, MenuView.logostate);
		assertTrue(host.logicThread().isAlive());
		assertTrue(host.renderThread().isAlive());
		assertTrue(MenuView.sound);
		assertTrue(MyGameCanvas.uiSond.music.isPlaying());
		host.frame();
	}
}
