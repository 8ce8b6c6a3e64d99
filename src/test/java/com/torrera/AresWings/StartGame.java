package com.torrera.AresWings;

import com.torrera.AresWings.GameView.MenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (mvn test -Dtest=StartGame): launches the game and prints where it is. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		GameHost host = GameHost.launch();
		host.ticks(20);
		System.out.println("gameState=" + MyGameCanvas.gameState + " logostate=" + MenuView.logostate
				+ " logicThread=" + host.logicThread().isAlive() + " renderThread="
				+ host.renderThread().isAlive() + " sound=" + MenuView.sound);
		host.stop();
	}
}
