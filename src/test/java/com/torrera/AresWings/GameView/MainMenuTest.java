/*
 * Taps each main-menu button after a fresh launch and checks the MenuView statics it changes.
 * These cover Start's animation leading to level select, the settings toggles for control mode and
 * sound with the menu music, and scrolling the help page by drag and inertia with clamping at both
 * ends. They also cover the saved best score for each level, the more-games toast, and the exit
 * dialog, whose cancel leaves the logic thread running. The drag helper waits until a tick has
 * copied the finger's y into menu.ty before the next step.
 */
package com.torrera.AresWings.GameView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameHost;
import com.torrera.AresWings.MyGameCanvas;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J2: the main menu's buttons, from MenuView.onDown. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private GameHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void startPlaysPlaneAndFireThenOpensLevelSelect() {
		host = GameHost.launch();
		host.tap(240, 600);
		assertTrue(MenuView.isplay);
		assertEquals(1, MenuView.fm);
		// This tap would open settings, as in the next test; while the animation plays it must
		// leave logostate at Menu_INIT.
		host.tap(50, 800); // other buttons are ignored while the animation plays
		assertEquals(MenuView.Menu_INIT, MenuView.logostate);
		host.until("fire frames", 5000, () -> MenuView.fm == 2);
		host.frame();
		host.until("level select", 5000, () -> MenuView.logostate == MenuView.Menu_CHOOSE);
	}

	@Test
	public void settingsToggleOperationAndSound() {
		host = GameHost.launch();
		host.tap(50, 800);
		assertEquals(MenuView.Menu_SET, MenuView.logostate);
		host.tap(240, 565);
		assertTrue(MenuView.isoperate);
		host.tap(240, 650);
		assertFalse(MenuView.isoperate);
		host.tap(330, 470);
		// Sound off stops the menu music; turning it back on plays it again from R.raw.medm.
		assertFalse(MenuView.sound);
		assertFalse(MyGameCanvas.uiSond.music.isPlaying());
		host.tap(150, 470);
		assertTrue(MenuView.sound);
		assertTrue(MyGameCanvas.uiSond.music.isPlaying());
		assertEquals(R.raw.medm, shadowOf(MyGameCanvas.uiSond.music).getSourceResId());
		host.frame();
	}

	@Test
	public void helpDragScrollsWithInertiaAndClamps() {
		host = GameHost.launch();
		host.tap(160, 800);
		assertEquals(MenuView.Menu_HELP, MenuView.logostate);
		MenuView menu = MyGameCanvas.mn;
		// A drag from 600 to 590 moves the page by the difference, so help_iy becomes -10.
		drag(menu, 600, 590);
		assertEquals(-10f, menu.help_iy, 0f);
		host.hold();
		// Action 1 is ACTION_UP. hold() keeps the logic thread between ticks, so the release
		// arrives while the page still moves 10 a tick.
		host.touch(1, 240, 580); // released while moving 10 a tick: 10 + 7.5 + 5 + 2.5 more
		host.release();
		host.until("inertia", 5000, () -> menu.vy == 0);
		// -10, less 10 + 7.5 + 5 + 2.5, gives -35.
		assertEquals(-35f, menu.help_iy, 0f);
		// Three upward drags of 800 would take the page to -35 - 2400 = -2435; the expected -1646
		// shows it held at its lower limit.
		for (int i = 0; i < 3; i++) {
			drag(menu, 800, 0); // each new drag goes on from where the page is
		}
		assertEquals(-1646f, menu.help_iy, 0f);
		// Two downward drags of 854 push past the top; after the release and 5 ticks, help_iy is
		// held at 0.
		drag(menu, 0, 854);
		drag(menu, 0, 854);
		host.touch(1, 240, 854);
		host.ticks(5);
		assertEquals(0f, menu.help_iy, 0f);
		host.frame();
	}

	/** A finger down at y0 and moved to y1, held until a tick has taken the move. */
	private void drag(MenuView menu, float y0, float y1) {
		// Actions 0 and 2 are ACTION_DOWN and ACTION_MOVE.
		host.touch(0, 240, y0);
		host.touch(2, 240, y1);
		host.until("drag", 5000, () -> menu.ty == y1);
	}

	@Test
	public void scoresShowSavedBestPerLevel() {
		// countlv1 and countlv4 fill slots 0 and 3 of MaxPoint; levels with no saved key read as
		// 0.
		GameHost.prefs().edit().putInt("countlv1", 12000).putInt("countlv4", 345).commit();
		host = GameHost.launch();
		host.tap(310, 800);
		assertEquals(MenuView.Menu_INTEGRAL, MenuView.logostate);
		assertArrayEquals(new int[] { 12000, 0, 0, 345, 0 }, MenuView.MaxPoint);
		// The digit bitmaps appear after the screen opens, so the frame is drawn only once index 9
		// exists.
		host.until("digits", 5000, () -> MenuView.bitmapNum[9] != null);
		host.frame();
	}

	@Test
	public void moreGamesAsksTheBillingSdk() {
		host = GameHost.launch();
		host.tap(400, 150);
		assertTrue(ShadowToast.showedToast("More games"));
	}

	@Test
	public void exitOpensTheSdkDialogAndCancelStays() {
		host = GameHost.launch();
		host.tap(420, 800);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button is the dialog's cancel; the idle lets the dismissal run before
		// isShowing is checked.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		host.idle();
		assertFalse(dialog.isShowing());
		host.ticks(5);
		assertEquals(MenuView.Menu_INIT, MenuView.logostate);
		assertTrue(host.logicThread().isAlive());
	}
}
