package com.torrera.AresWings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.cmgame.billing.api.GameInterface;

import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.SkillView;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.gamesave.Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: what play saves is read back by a new launch of the app. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

	@Test
	public void progressSurvivesARestart() {
		GameHost.prefs().edit().putInt("Money", 100).commit();
		GameHost host = GameHost.launch();
		host.toLevelSelect();
		host.toShop();
		host.tap(105, 660); // skill 1 for 20
		host.tap(390, 820);
		host.tap(90, 820);
		host.until("level select", 5000, () -> MyGameCanvas.gameState == GameState.GS_MAIN
				&& !MenuView.in_Choose);
		host.toHangar(1);
		GameInterface.answerNextForTest(1);
		host.tap(370, 250); // plane 3 bought: +50
		host.toPlay(240, 750);
		host.toBoss();
		host.killBoss();
		host.leaveResults();
		int best = UiView.num_score, money = 80 + 50 + SnakeView.map.maoMoney;
		host.stop();

		host = GameHost.relaunch();
		assertEquals(money, SkillView.money);
		assertEquals(1, SkillView.skill_level[0]);
		assertEquals(3, ChooseView.xingxing[0]);
		assertFalse(ChooseView.lockChoose[1]);
		assertEquals(1, ChooseView.suo);
		assertEquals(best, MenuView.MaxPoint[0]);
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0, 0, 0, 0, 0 }, Save.getPoint());
		host.stop();
	}
}
