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
		GameHost first = GameHost.launch();
		GameHost host = first;
		host.toLevelSelect();
		host.tap(180, 260); // shop: buy skill 1 for 20
		host.until("shop", 5000, () -> MyGameCanvas.gameState == GameState.GS_SKILL
				&& !MenuView.in_skill && SkillView.x == 200);
		host.tap(105, 660);
		host.tap(390, 820);
		host.tap(90, 820);
		host.until("level select", 5000, () -> MyGameCanvas.gameState == GameState.GS_MAIN
				&& !MenuView.in_Choose);
		host.toHangar(1);
		GameInterface.answerNextForTest(1);
		host.tap(370, 250); // plane 3 bought: +50
		host.tap(240, 250);
		host.tap(240, 750);
		host.until("story", 10000, () -> MenuView.logostate == MenuView.Menu_DRAMA && !MenuView.in_Talk);
		host.tap(400, 615);
		host.until("play", 5000, () -> MyGameCanvas.gameState == GameState.GS_PLAY);
		MyGameCanvas.SLEEP_TIME = 1;
		host.until("boss", 60000, () -> {
			SnakeView.hero.gradeARPG.defense = 1;
			return SnakeView.boss[2] != null;
		});
		SnakeView.boss[2].gradeArpg.Hp = 0;
		host.until("win", 20000, () -> UiView.iswin);
		MyGameCanvas.SLEEP_TIME = 5;
		host.tap(390, 585);
		host.ticks(3);
		host.until("saved", 10000, () -> {
			first.tap(390, 585);
			return MyGameCanvas.gameState == GameState.GS_MAIN;
		});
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
