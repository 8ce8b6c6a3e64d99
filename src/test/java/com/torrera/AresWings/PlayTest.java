/*
 * Checks play on all five levels. Dragging moves the hero by the finger's movement and holds it at
 * the left edge. Each level's script brings its boss, and killing the boss wins. A shot that hits
 * is freed from its slot, a homing enemy steers toward the hero, and the escort settles at the
 * hero's height. Tilt mode steers by the accelerometer instead of touch, and pickups change the
 * hero's stats. Several tests call hold and release from GameHost, so that direct changes to game
 * objects land between logic ticks.
 */
package com.torrera.AresWings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.torrera.AresWings.Boss.Boss1;
import com.torrera.AresWings.Boss.Boss5;
import com.torrera.AresWings.Boss.Boss5Hand;
import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.Hero.Accompany;
import com.torrera.AresWings.Npc.Bulid;
import com.torrera.AresWings.Npc.BulidManager;
import com.torrera.AresWings.Npc.NPC2_2;
import com.torrera.AresWings.Property.Crystal;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** J6: playing the levels, gameState 4, from SnakeView.deal. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private GameHost host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void heroFollowsTheDragAndFires() {
		host = GameHost.launch();
		host.toLevel(1);
		float x = SnakeView.hero.heroX, y = SnakeView.hero.heroY;
		// The finger lands at offset (30, 40) from the hero's position, and the hero then moves by
		// the finger's change: -100 in x and -200 in y.
		host.touch(0, x + 30, y + 40);
		host.touch(2, x + 30 - 100, y + 40 - 200);
		assertEquals(x - 100, SnakeView.hero.heroX, 0.01f);
		assertEquals(y - 200, SnakeView.hero.heroY, 0.01f);
		// Moving the finger back to its starting column returns the hero to x, so the next move is
		// 300 to the left of x.
		host.touch(2, x + 30, y + 40 - 200);
		host.touch(2, x + 30 - 300, y + 40 - 200); // past the left edge: held at it
		assertEquals(0, SnakeView.hero.heroX, 0f);
		// heroBullets is read by reflection; a non-empty list shows the hero is firing.
		host.until("bullets", 5000, () -> !((List<?>) GameHost.field(
				com.torrera.AresWings.Hero.Hero.class, "heroBullets", SnakeView.hero)).isEmpty());
		host.frame();
	}

	@Test
	public void everyLevelRunsItsScriptToItsBossAndTheKillWins() {
		// lvsuo 1 and getLvLock2 to getLvLock5 saved as false let all five levels open without
		// purchases.
		android.content.SharedPreferences.Editor unlocked = GameHost.prefs().edit().putInt("lvsuo", 1);
		for (int level = 2; level <= 5; level++) {
			unlocked.putBoolean("getLvLock" + level, false);
		}
		unlocked.commit();
		host = GameHost.launch();
		host.toLevelSelect();
		for (int level = 1; level <= 5; level++) {
			host.toHangar(level);
			host.toPlay();
			// SLEEP_TIME 1 runs the script quickly; it is set back to 5 before the boss is killed.
			MyGameCanvas.SLEEP_TIME = 1;
			boolean[] minions = new boolean[2];
			// Level 5 starts with a Boss5Hand in slot 0; its HP is zeroed, and the test waits for
			// isBoss5 before waiting for the main boss.
			if (level == 5) {
				assertTrue(SnakeView.boss[0] instanceof Boss5Hand);
				SnakeView.boss[0].gradeArpg.Hp = 0;
				host.until("hand down", 10000, () -> GameHost.protect() && SnakeView.boss[0].isBoss5);
			}
			// minions records whether slots 0 and 1 ever held a boss during the run: levels 2 to 4
			// must fill both, and levels 1 and 5 must not.
			host.until("boss", 60000, () -> {
				minions[0] |= SnakeView.boss[0] != null;
				minions[1] |= SnakeView.boss[1] != null;
				// protect() runs on every poll, so defense is set to 1 again each time.
				return GameHost.protect() && SnakeView.boss[2] != null;
			});
			Boss1 boss = SnakeView.boss[2];
			assertEquals(level == 5, boss instanceof Boss5);
			assertEquals(level >= 2 && level <= 4, minions[0] && minions[1]);
			host.until("warning", 2000, () -> SnakeView.ui.bossTextTime < 100);
			host.frame();
			assertFalse(UiView.iswin);
			MyGameCanvas.SLEEP_TIME = 5;
			host.killBoss();
			host.frame();
			// leaveResults ends at GS_MAIN; the wait below also needs level select settled before
			// the next toHangar.
			host.leaveResults();
			host.until("level select", 10000, () -> MenuView.logostate == MenuView.Menu_CHOOSE
					&& ChooseView.isChoose && !MenuView.in_Choose);
		}
	}

	@Test
	public void shotsThatHitAreFreedHomersSteerAndTheEscortSettles() {
		host = GameHost.launch();
		host.toLevel(1);
		host.hold();
		Bulid[] slots = (Bulid[]) GameHost.field(BulidManager.class, "bulid", null);
		// The test relies on creat filling the first empty slot, so it can keep a reference to
		// that slot's shot.
		int slot = java.util.Arrays.asList(slots).indexOf(null);
		SnakeView.hero.heroY = 600;
		BulidManager.creat(1, SnakeView.hero.heroX + 30, SnakeView.hero.heroY + 40, 0, 0, 10);
		Bulid shot = slots[slot];
		NPC2_2 homer = new NPC2_2(android.graphics.Bitmap.createBitmap(83, 83,
				android.graphics.Bitmap.Config.ARGB_8888), 0, 50, 100, 4, 4, 64, 0);
		// The first 50 Deal calls take the enemy through its bobbing phase; after the next 10 it
		// must have moved right and down.
		for (int i = 0; i < 50; i++) {
			homer.Deal(); // bobs, then homes
		}
		float homerX = homer.x, homerY = homer.y;
		for (int i = 0; i < 10; i++) {
			homer.Deal();
		}
		assertTrue(homer.x > homerX && homer.y > homerY); // toward the hero below and right
		// The escort must be within 10 of the hero's y from step 300 to step 319.
		int heroY = SnakeView.hero.get_point()[1];
		Accompany escort = new Accompany(500);
		for (int i = 0; i < 320; i++) {
			escort.deal();
			if (i >= 300) {
				assertEquals(heroY, (int) GameHost.field(Accompany.class, "my_y", escort), 10);
			}
		}
		host.release();
		// Once released, the logic thread moves the shot; a different value in its slot shows the
		// shot was freed.
		host.until("hit shot freed", 5000, () -> slots[slot] != shot);
	}

	@Test
	public void tiltModeMovesTheHeroByTheAccelerometer() {
		SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer is added before launch, so it exists from the game's start.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		host = GameHost.launch();
		// isoperate, the control mode toggled in settings, is set here to select tilt mode.
		MenuView.isoperate = true;
		host.toLevel(1);
		host.hold();
		float x = SnakeView.hero.heroX, y = SnakeView.hero.heroY;
		host.touch(0, x + 30, y + 40);
		host.touch(2, x - 70, y - 60); // touch does not steer in tilt mode
		assertEquals(x, SnakeView.hero.heroX, 0f);
		SensorEvent tilt = SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { 3f, 0f, 9f }).build();
		shadowOf(sensors).sendSensorEventToListeners(tilt);
		host.release();
		host.until("tilt", 5000, () -> SnakeView.hero.heroX < x);
		assertTrue(SnakeView.hero.heroY < y);
	}

	@Test
	public void pickupsReachTheHero() {
		host = GameHost.launch();
		host.toLevel(1);
		host.hold();
		// Starting from 300 HP, the 0.5 HP pickup must raise HP to at least 800.
		SnakeView.hero.gradeARPG.Hp = 300;
		int lv = SnakeView.hero.BulletLV, booms = SnakeView.hero.BigBoomSiz, money = SnakeView.map.maoMoney;
		int before = SnakeView.crystalMsg.crystals.size();
		// Each add call appends one Crystal; the sublist taken from before captures these five,
		// copied so the check does not depend on later changes to crystals.
		SnakeView.crystalMsg.addCry(1, 0, 0);
		SnakeView.crystalMsg.addHpplus(0, 0, 0.5f);
		SnakeView.crystalMsg.addwqsj(0, 0, 0);
		SnakeView.crystalMsg.addbigboom(0, 0, 0);
		SnakeView.crystalMsg.addcchd(0, 0, 0);
		List<Crystal> added = new java.util.ArrayList<>(SnakeView.crystalMsg.crystals.subList(before,
				SnakeView.crystalMsg.crystals.size()));
		for (Crystal c : added) {
			// Placed at the hero's (30, 40) offset so each is picked up within a few ticks.
			c.c_x = SnakeView.hero.heroX + 30;
			c.c_y = SnakeView.hero.heroY + 40;
		}
		// The shield is cleared first, so isShield being true afterwards comes from the shield
		// pickup.
		SnakeView.hero.gradeARPG.isShield = false;
		host.release();
		host.until("pickups", 5000, () -> added.stream().allMatch(c -> c.isdie));
		assertTrue(SnakeView.map.maoMoney > money);
		assertTrue(SnakeView.hero.gradeARPG.Hp >= 800);
		assertEquals(lv + 1, SnakeView.hero.BulletLV);
		assertEquals(booms + 1, SnakeView.hero.BigBoomSiz);
		assertTrue(SnakeView.hero.gradeARPG.isShield);
		assertNotNull(SnakeView.hero.shield);
	}
}
