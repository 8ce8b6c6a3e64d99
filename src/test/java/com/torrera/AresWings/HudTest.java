/*
 * Enters level 1 before each test and checks the HUD's taps. The top-right button toggles isPause
 * and opens a pause menu with continue, settings and quit, where quit asks for confirmation. The
 * big boom clears the enemies on screen and takes 1500 HP from the boss once. With no charges
 * left, the big boom asks for a purchase that gives two charges when paid.
 */
package com.torrera.AresWings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;

import com.torrera.AresWings.Boss.Boss1;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.Npc.NPCManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7: the in-play HUD, from UiView.onDown. */
@RunWith(RobolectricTestRunner.class)
public class HudTest {
	private GameHost host;

	@Before
	public void play() {
		host = GameHost.launch();
		host.toLevel(1);
	}

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void pauseMenuContinueSettingsAndQuit() {
		// (450, 35) is the pause button; a second tap on it resumes play.
		host.tap(450, 35);
		assertTrue(MyGameCanvas.isPause);
		host.frame();
		host.tap(450, 35);
		assertFalse(MyGameCanvas.isPause);
		host.tap(450, 35);
		host.tap(235, 350); // continue
		assertFalse(MyGameCanvas.isPause);
		host.tap(450, 35);
		host.tap(235, 425); // settings
		assertTrue(UiView.set);
		host.tap(240, 515);
		assertTrue(MenuView.isoperate);
		host.tap(240, 600);
		assertFalse(MenuView.isoperate);
		host.tap(330, 420);
		assertFalse(MenuView.sound);
		host.tap(150, 420);
		assertTrue(MenuView.sound);
		host.frame();
		// Clearing set directly lets the following taps reach the pause menu rather than the
		// settings panel.
		UiView.set = false;
		host.tap(235, 505); // quit, then cancel
		assertTrue(SnakeView.ui.isReturn);
		// Cancel is at x 335 and confirm at x 150, on the same row.
		host.tap(335, 370);
		assertFalse(SnakeView.ui.isReturn);
		assertEquals(GameState.GS_PLAY, MyGameCanvas.gameState);
		host.tap(235, 505); // quit, then confirm
		host.frame();
		host.tap(150, 370);
		assertEquals(GameState.GS_MAIN, MyGameCanvas.gameState);
		assertEquals(MenuView.Menu_INIT, MenuView.logostate);
		assertFalse(MyGameCanvas.isPause);
	}

	@Test
	public void bigBoomClearsEnemiesAndHitsBossesOnce() {
		// Waits for at least one live enemy with x and y above 100; the same filter below collects
		// the enemies the boom must kill.
		host.until("enemies", 20000, () -> {
			for (int i = 0; i < NPCManager.npc.length; i++) {
				if (NPCManager.npc[i] != null && !NPCManager.npc[i].isDie && NPCManager.npc[i].y > 100
						&& NPCManager.npc[i].x > 100) {
					return true;
				}
			}
			return false;
		});
		// Holding the logic thread lets the enemy list, the boss placement and the tap all fall
		// between two ticks.
		host.hold();
		java.util.List<com.torrera.AresWings.Npc.NPC> enemies = new java.util.ArrayList<>();
		for (com.torrera.AresWings.Npc.NPC npc : NPCManager.npc) {
			if (npc != null && !npc.isDie && npc.y > 100 && npc.x > 100) {
				enemies.add(npc);
			}
		}
		// The boss is placed in slot 2 by hand, and it starts at 10000 HP, as the final check
		// shows.
		SnakeView.boss[2] = new Boss1();
		SnakeView.boss[2].bossY = -2000; // still on its way in, out of the hero's fire
		host.tap(430, 800);
		host.release();
		assertEquals(1, SnakeView.hero.BigBoomSiz);
		// isBig rises as the boom runs; by 20 the enemies must be dead, and by 90 the boom is
		// over.
		host.until("boom", 5000, () -> SnakeView.ui.isBig >= 20);
		assertFalse(enemies.isEmpty());
		for (com.torrera.AresWings.Npc.NPC npc : enemies) {
			assertTrue(npc.isDie);
		}
		host.frame();
		host.until("boom over", 5000, () -> SnakeView.ui.isBig >= 90);
		// After the whole boom the boss has lost exactly 1500, so it was hit once rather than on
		// every tick.
		assertEquals(10000 - 1500, SnakeView.boss[2].gradeArpg.Hp, 0f);
	}

	@Test
	public void bigBoomWithoutChargesOffersThePurchase() {
		SnakeView.hero.BigBoomSiz = 0;
		host.tap(430, 800); // unpaid: nothing
		assertEquals(0, SnakeView.hero.BigBoomSiz);
		assertTrue(MyGameCanvas.ismove);
		// isBig is still 100, so the refused tap started no boom.
		assertEquals(100, SnakeView.ui.isBig);
		GameInterface.answerNextForTest(1);
		host.tap(430, 800); // paid: two charges
		assertEquals(2, SnakeView.hero.BigBoomSiz);
		assertTrue(MyGameCanvas.ismove);
	}
}
