package com.torrera.AresWings;

import com.torrera.AresWings.GameView.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
	@Test
	public void levels() {
		android.content.SharedPreferences.Editor ed = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ARESWINGS", 0).edit();
		for (int i = 2; i <= 5; i++) ed.putBoolean("getLvLock" + i, false);
		ed.putInt("lvsuo", 1).commit();
		GameHost h = GameHost.launch();
		try {
		h.ticks(60);
		h.tap(240, 600);
		h.until("choose", 5000, () -> MenuView.logostate == 20 && ChooseView.isChoose);
		float[][] lv = {{100,100},{330,160},{390,400},{390,620},{110,680}};
		for (int L = 1; L <= 5; L++) {
			MyGameCanvas.SLEEP_TIME = 5;
			h.until("choose again", 10000, () -> MenuView.logostate == 20 && !MenuView.in_Choose && !ChooseView.isxianshi && !MenuView.in_Hangar);
			h.ticks(20);
			h.tap(lv[L-1][0], lv[L-1][1]);
			h.tap(370, 820);
			h.until("hangar", 5000, () -> ChooseView.isxianshi && ChooseView.ondown && !MenuView.in_Hangar);
			h.tap(100, 250);
			h.tap(240, 550);
			h.until("drama", 5000, () -> MenuView.logostate == 21);
			h.ticks(30);
			h.tap(400, 610); h.touch(1, 400, 610);
			h.until("play", 20000, () -> MyGameCanvas.gameState == 4);
			System.out.println("PLAY level " + ChooseView.level);
			MyGameCanvas.SLEEP_TIME = 1;
			long t0 = System.currentTimeMillis();
			final int LL = L;
			h.until("win", 200000, () -> {
				if (SnakeView.hero == null) return false;
				SnakeView.hero.gradeARPG.defense = 1;
				if (LL == 5 && SnakeView.boss[0] != null && SnakeView.boss[0].gradeArpg.Hp > 0) SnakeView.boss[0].gradeArpg.Hp = 0;
				if (SnakeView.boss[2] != null && SnakeView.boss[2].gradeArpg.Hp > 0) { System.out.println("boss at " + (System.currentTimeMillis()-t0) + " " + SnakeView.boss[2].getClass().getSimpleName() + " mins " + SnakeView.boss[0] + " " + SnakeView.boss[1]); SnakeView.boss[2].gradeArpg.Hp = 0; }
				h.frame();
				return UiView.iswin; });
			System.out.println("WON level " + L + " in " + (System.currentTimeMillis()-t0));
			MyGameCanvas.SLEEP_TIME = 5;
			h.tap(390, 585); h.ticks(5);
			h.until("counted", 20000, () -> { h.tap(390, 585); return MyGameCanvas.gameState == 3; });
		}
		} finally { h.stop(); }
	}
}
