/*
 * Opens the skill shop from level select and checks buying. A tap selects a skill by setting xuan,
 * and the buy button at (390, 820) takes its price from money and saves both money and skill
 * levels. A skill whose prerequisite is still at 0 shows a toast, and a skill at its cap of 3 is
 * not bought. With too little money the buy button asks for a purchase, and a paid answer raises
 * the skill. The bottom-left button returns to level select.
 */
package com.torrera.AresWings.GameView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

/** J5: the skill shop, gameState 5, from SkillView.Down. */
@RunWith(RobolectricTestRunner.class)
public class SkillShopTest {
	private GameHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void buyingTakesThePriceAndSavesTheLevel() {
		// Starting from 100, buying skill 1's first level leaves 80, so that level costs 20.
		GameHost.prefs().edit().putInt("Money", 100).commit();
		host = GameHost.launch();
		host.toLevelSelect();
		host.toShop();
		host.tap(105, 660);
		assertEquals(1, SkillView.xuan);
		host.tap(390, 820);
		assertEquals(1, SkillView.skill_level[0]);
		assertEquals(80, SkillView.money);
		assertEquals(80, Save.getMoney());
		assertEquals(1, Save.getPoint()[0]);
		host.frame();
		host.tap(90, 820); // Back
		host.until("level select", 5000, () -> MyGameCanvas.gameState == GameState.GS_MAIN
				&& MenuView.logostate == MenuView.Menu_CHOOSE && !MenuView.in_Choose);
	}

	@Test
	public void prerequisiteAndCapAreKept() {
		// pointlv1 of 3 saves skill 1 at its cap, and 1000 money means cost is never the reason a
		// purchase is refused.
		GameHost.prefs().edit().putInt("Money", 1000).putInt("pointlv1", 3).commit();
		host = GameHost.launch();
		host.toLevelSelect();
		host.toShop();
		host.tap(245, 415); // skill 3 needs skill 2
		host.tap(390, 820);
		assertTrue(ShadowToast.showedToast("未满足前置技能"));
		assertEquals(0, SkillView.skill_level[2]);
		host.tap(105, 660); // skill 1 is at its cap of 3
		host.tap(390, 820);
		assertEquals(3, SkillView.skill_level[0]);
		// Money unchanged at 1000 shows the capped skill was not charged.
		assertEquals(1000, SkillView.money);
		host.tap(105, 510); // skill 2 needs skill 1: bought
		host.tap(390, 820);
		assertEquals(1, SkillView.skill_level[1]);
		// Skill 2's first level costs 30: 1000 - 30 = 970.
		assertEquals(970, Save.getMoney());
	}

	@Test
	public void tooLittleMoneyOffersThePurchase() {
		host = GameHost.launch();
		host.toLevelSelect();
		host.toShop();
		host.tap(105, 660);
		host.tap(390, 820); // unpaid: nothing changes
		assertEquals(0, SkillView.skill_level[0]);
		assertTrue(MyGameCanvas.ismove);
		GameInterface.answerNextForTest(1);
		host.tap(390, 820); // paid: the skill goes up and is saved
		assertEquals(1, SkillView.skill_level[0]);
		assertArrayEquals(SkillView.skill_level, Save.getPoint());
		assertEquals(0, SkillView.money);
	}
}
