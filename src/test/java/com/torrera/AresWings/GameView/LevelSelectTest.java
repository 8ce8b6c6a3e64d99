/*
 * Checks level select. Picking an unlocked level and pressing Start records the level, sets
 * in_Hangar and settles in the hangar with no plane picked. Start with nothing selected, or with
 * locked level 3, leaves the screen as it was, and the bottom-left button returns to the main menu
 * with its animation reset. Level 2, saved as locked through getLvLock2, opens only after the
 * all-levels purchase is answered as paid.
 */
package com.torrera.AresWings.GameView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;

import com.torrera.AresWings.GameHost;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.gamesave.Save;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: level select, from ChooseView.Down. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	private GameHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void unlockedLevelThenStartClosesDoorsAndOpensHangar() {
		host = GameHost.launch();
		host.toLevelSelect();
		host.frame();
		host.tap(100, 100);
		host.tap(370, 820);
		assertEquals(1, ChooseView.level);
		assertTrue(MenuView.in_Hangar);
		host.until("hangar", 5000, () -> ChooseView.isxianshi && !MenuView.in_Hangar);
		assertEquals(0, ChooseView.kind_plane);
		host.frame();
	}

	@Test
	public void lockedLevelAndStartWithoutSelectionDoNothingAndBackReturns() {
		host = GameHost.launch();
		host.toLevelSelect();
		// Start is pressed first with nothing chosen, then after choosing locked level 3; the 20
		// ticks give either tap time to open the hangar before the asserts.
		host.tap(370, 820); // nothing selected
		host.tap(390, 400); // level 3 is locked
		host.tap(370, 820);
		host.ticks(20);
		assertFalse(MenuView.in_Hangar);
		assertFalse(ChooseView.isxianshi);
		assertEquals(MenuView.Menu_CHOOSE, MenuView.logostate);
		host.tap(100, 820);
		assertEquals(MenuView.Menu_INIT, MenuView.logostate);
		assertEquals(0, MenuView.fm);
		assertFalse(MenuView.isplay);
	}

	@Test
	public void levelTwoNeedsTheAllLevelsPurchase() {
		// With 30 saved money, the 200 added by the purchase shows as 230.
		GameHost.prefs().edit().putBoolean("getLvLock2", false).putInt("Money", 30).commit();
		host = GameHost.launch();
		host.toLevelSelect();
		host.tap(330, 160);
		host.tap(370, 820); // unpaid: stays shut, the game runs on
		assertTrue(MyGameCanvas.ismove);
		assertEquals(0, Save.getAllLv());
		assertFalse(MenuView.in_Hangar);
		assertEquals(30, Save.getMoney());
		GameInterface.answerNextForTest(1);
		host.tap(370, 820); // paid: saved, 200 money added
		assertEquals(1, Save.getAllLv());
		assertEquals(230, SkillView.money);
		assertEquals(230, Save.getMoney());
		assertTrue(MyGameCanvas.ismove);
		// Level 2 is still selected, so this third Start tap opens the hangar now that the
		// purchase is saved.
		host.tap(370, 820); // now level 2 opens
		assertEquals(2, ChooseView.level);
		host.until("hangar", 5000, () -> ChooseView.isxianshi && !MenuView.in_Hangar);
	}
}
