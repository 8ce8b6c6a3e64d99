/*
 * Drives the hero's death through GameHost: setup saves 10 money, launches and enters level 1, and
 * kill() zeroes the hero's HP, then waits for isDie. One test checks that a spare life revives the
 * hero at 1000 HP, and that a later death with no lives left and an unpaid answer shows the lost
 * screen, where a tap saves the earnings. The other checks that a paid answer revives the hero
 * with one life and that answer 3 ends in the lost screen.
 */
package com.torrera.AresWings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;

import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.gamesave.Save;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: the hero's HP reaching 0, from Hero.hpcontrol. */
@RunWith(RobolectricTestRunner.class)
public class DeathTest {
	private GameHost host;

	@Before
	public void play() {
		// Saved before launch so the game starts with it; the final money check builds on this 10.
		GameHost.prefs().edit().putInt("Money", 10).commit();
		host = GameHost.launch();
		host.toLevel(1);
	}

	@After
	public void stop() {
		host.stop();
	}

	private void kill() {
		// Waiting for a live hero first keeps a second kill after a revival from passing at once
		// on the earlier isDie.
		host.until("alive", 5000, () -> !SnakeView.hero.isDie);
		// The shield is cleared before HP is set to 0, giving the zero-HP state that
		// Hero.hpcontrol handles.
		SnakeView.hero.gradeARPG.isShield = false;
		SnakeView.hero.gradeARPG.Hp = 0;
		host.until("dead", 5000, () -> SnakeView.hero.isDie);
	}

	@Test
	public void spareLifeRevivesThenUnpaidShowsLostScreenAndTapSavesMoney() {
		kill();
		assertEquals(0, SnakeView.hero.myLife);
		host.until("revived", 5000, () -> !SnakeView.hero.isDie);
		assertEquals(1000f, SnakeView.hero.gradeARPG.Hp, 0f);
		// With 7 earned, the tap on the lost screen must save 10 + 7 = 17.
		SnakeView.map.maoMoney = 7;
		kill(); // no life left: purchase 003, unpaid
		host.until("lost", 5000, () -> UiView.isLost);
		assertTrue(MyGameCanvas.ismove);
		host.ticks(40);
		assertTrue(SnakeView.hero.isDie);
		host.frame();
		host.tap(240, 400);
		assertEquals(GameState.GS_MAIN, MyGameCanvas.gameState);
		assertEquals(MenuView.Menu_CHOOSE, MenuView.logostate);
		assertEquals(10 + SnakeView.map.maoMoney, Save.getMoney());
	}

	@Test
	public void paidRevivesAndCancelledLoses() {
		SnakeView.hero.myLife = 0;
		// Answer 1 comes before the outcome asserted below: a revival with one life and money
		// rising from 10 to 60.
		GameInterface.answerNextForTest(1);
		kill();
		host.until("revived", 5000, () -> !SnakeView.hero.isDie);
		assertFalse(UiView.isLost);
		assertEquals(1, SnakeView.hero.myLife);
		assertEquals(60, Save.getMoney());
		SnakeView.hero.myLife = 0;
		GameInterface.answerNextForTest(3);
		kill();
		host.until("lost", 5000, () -> UiView.isLost);
	}
}
