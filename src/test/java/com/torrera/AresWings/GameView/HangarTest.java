/*
 * Walks from the main menu into the level 1 hangar and checks its taps. A difficulty tap is
 * refused until a plane is picked; a plane and then a difficulty open the story, and skipping or
 * waiting out the story starts play. The third plane stays locked until its purchase is answered
 * as paid. Each test launches its own host, and the shared @After stops its threads.
 */
package com.torrera.AresWings.GameView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;

import com.torrera.AresWings.GameHost;
import com.torrera.AresWings.GameState;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.gamesave.Save;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: hangar and story, from ChooseView.Down and MenuView.deal_drama. */
@RunWith(RobolectricTestRunner.class)
public class HangarTest {
	private GameHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void planeThenDifficultyOpensStoryAndSkipStartsPlay() {
		host = GameHost.launch();
		host.toLevelSelect();
		host.toHangar(1);
		// y 650 is on the difficulty bar; with no plane picked, in_Talk stays false.
		host.tap(240, 650); // no plane yet: difficulty refused
		assertFalse(MenuView.in_Talk);
		host.tap(240, 250);
		// On the plane row, x 240 picks kind 2; the other tests use x 100 and 370.
		assertEquals(2, ChooseView.kind_plane);
		host.tap(240, 650);
		assertEquals(1.3f, ChooseView.difficulty, 0f);
		host.until("story", 5000, () -> MenuView.logostate == MenuView.Menu_DRAMA && !MenuView.in_Talk);
		host.frame();
		host.tap(400, 615);
		assertEquals(GameState.GS_PLAY, MyGameCanvas.gameState);
		host.ticks(5);
		host.frame();
	}

	@Test
	public void storyEndsInPlayAfterItsTicks() {
		host = GameHost.launch();
		host.toLevelSelect();
		host.toHangar(1);
		host.tap(100, 250);
		host.tap(240, 750);
		assertEquals(1.5f, ChooseView.difficulty, 0f);
		host.until("story", 5000, () -> MenuView.logostate == MenuView.Menu_DRAMA);
		// 150 ticks let the story run out; the state is still GS_MAIN here, and the wait below
		// catches the switch into play.
		host.ticks(150);
		assertEquals(GameState.GS_MAIN, MyGameCanvas.gameState);
		host.until("play", 10000, () -> MyGameCanvas.gameState == GameState.GS_PLAY);
	}

	@Test
	public void thirdPlaneNeedsItsPurchase() {
		host = GameHost.launch();
		host.toLevelSelect();
		host.toHangar(1);
		host.tap(370, 250); // unpaid: stays locked
		assertEquals(0, ChooseView.suo);
		assertEquals(0, ChooseView.kind_plane);
		assertTrue(MyGameCanvas.ismove);
		GameInterface.answerNextForTest(1);
		host.tap(370, 250); // paid: unlocked, 50 money, both saved
		assertEquals(1, ChooseView.suo);
		assertEquals(1, Save.getSuo());
		assertEquals(50, Save.getMoney());
		// A further tap on the now unlocked plane selects it as kind 3.
		host.tap(370, 250);
		assertEquals(3, ChooseView.kind_plane);
	}
}
