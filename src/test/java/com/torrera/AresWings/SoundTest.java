package com.torrera.AresWings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.tools.BossSond;
import com.torrera.AresWings.tools.HeroSond;
import com.torrera.AresWings.tools.UISond;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/** J12: music and sound effects, from UISond, HeroSond and BossSond. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	private GameHost host;

	@After
	public void stop() {
		host.stop();
	}

	private static ShadowSoundPool pool(Class<?> type, Object owner) {
		return shadowOf((SoundPool) GameHost.field(type, "HsoundPool", owner));
	}

	/** Whether the pool played the sound; the logic thread is held while its log is read. */
	private boolean played(Class<?> type, Object owner, int sound) {
		host.hold();
		boolean played = pool(type, owner).wasResourcePlayed(sound);
		host.release();
		return played;
	}

	private static int track() {
		return shadowOf(MyGameCanvas.uiSond.music).getSourceResId();
	}

	@Test
	public void tracksReplaceOneAnotherAndEffectsPlayWhileSoundIsOn() {
		host = GameHost.launch();
		assertEquals(R.raw.medm, track());
		MediaPlayer menuTrack = MyGameCanvas.uiSond.music;
		host.toLevelSelect();
		assertTrue(pool(UISond.class, MyGameCanvas.uiSond).wasResourcePlayed(R.raw.key));
		host.toHangar(1);
		host.toPlay();
		assertEquals(R.raw.beijing, track());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(menuTrack).getState()); // released
		assertTrue(MyGameCanvas.uiSond.music.isPlaying());
		host.until("shots", 10000, () -> {
			host.ticks(50);
			return played(HeroSond.class, MyGameCanvas.heroSond, R.raw.lieyanzd);
		});
		host.tap(450, 35);
		host.frame();
		assertFalse(MyGameCanvas.uiSond.music.isPlaying());
		host.tap(235, 350);
		assertTrue(MyGameCanvas.uiSond.music.isPlaying());
		host.toBoss();
		host.until("boss track", 2000, () -> track() == R.raw.bosscret);
		host.until("warning", 5000, () -> played(BossSond.class, MyGameCanvas.bossSond, R.raw.bossgo));
	}

	@Test
	public void nothingPlaysWhileSoundIsOff() {
		host = GameHost.launch();
		host.tap(50, 800);
		host.tap(330, 470); // sound off
		assertFalse(MenuView.sound);
		host.back();
		pool(UISond.class, MyGameCanvas.uiSond).clearPlayed();
		host.toLevel(1);
		host.ticks(60);
		assertEquals(R.raw.medm, track());
		assertFalse(MyGameCanvas.uiSond.music.isPlaying());
		assertFalse(played(UISond.class, MyGameCanvas.uiSond, R.raw.key));
		assertFalse(played(HeroSond.class, MyGameCanvas.heroSond, R.raw.lieyanzd));
	}
}
