/*
 * Holds one game session in static fields that other classes read directly: hero, NPCs, buildings,
 * bosses, crystals, map and screens. init builds them for ChooseView.level. deal() advances
 * everything each frame, draw() layers it with the UI on top, and onDown routes touches. An
 * accelerometer listener stores the latest three axis readings in Sensorx, Sensory and Sensorz.
 */
package com.torrera.AresWings;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.torrera.AresWings.Boss.Boss1;
import com.torrera.AresWings.Boss.Boss5;
import com.torrera.AresWings.Boss.Boss5Hand;
import com.torrera.AresWings.Boss.BossHelp;
import com.torrera.AresWings.GameView.ChooseView;
import com.torrera.AresWings.GameView.LostView;
import com.torrera.AresWings.GameView.MapView;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.GameView.UiView;
import com.torrera.AresWings.GameView.WinView;
import com.torrera.AresWings.Hero.Hero;
import com.torrera.AresWings.Npc.BulidManager;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.Property.CrystalMsg;

public class SnakeView {
	private Context context;
	public static NPCManager npc;
	public static Hero hero;
	public static UiView ui;
	public static WinView win;
	public static LostView lost;
	public static MapView map;
	public static BulidManager bulid;
	/**
	 * Boss slots hold Boss1 or its subtypes; slot 2 is where level 5 places Boss5.
	 */
	public static Boss1 boss[] = new Boss1[3];
	public static CrystalMsg crystalMsg;
	private int boss5StartTime;

	public SnakeView(Context context) {
		init(context);
		initSond();
		InitSensorMgr();
	}

	private void initSond() {
	}

	public void init(Context context) {
		this.context = context;
		boss5StartTime = 0;
		MyGameCanvas.KeyBackTime = 0;
		getBossImage();
		npc = new NPCManager(300, this.context);
		bulid = new BulidManager(500, context);
		hero = new Hero();
		map = new MapView();
		// Level 5 starts with a Boss5Hand in slot 0; other levels start with every slot empty.
		if (ChooseView.level == 5) {
			boss[0] = new Boss5Hand();
			boss[1] = null;
			boss[2] = null;
		} else {
			for (int i = 0; i < boss.length; i++) {
				boss[i] = null;
			}
		}

		crystalMsg = new CrystalMsg();
		ui = new UiView(context);
		win = new WinView(context);
		lost = new LostView();
		MenuView.backup = true;
	}

	private void getBossImage() {
		// Boss 1 images are loaded for every level before the images for the chosen level.
		BossHelp.getBoss1Image();
		switch (ChooseView.level) {
		case 1:
			BossHelp.getBoss1Image();
			break;
		case 2:
			BossHelp.getBoss2Image();
			BossHelp.getBoss2MidImage();
			break;
		case 3:
			BossHelp.getBoss3Image();
			BossHelp.getBoss3MidImage();
			break;
		case 4:
			BossHelp.getBoss4Image();
			BossHelp.getBoss4MinImage();
			break;
		case 5:
			BossHelp.getBoss5Image();
			BossHelp.getBoss5Hand();
			break;
		}
	}

	public void onDown(MotionEvent event) {
		// While paused, touches go to the UI; otherwise they go to the win screen, the lost screen
		// or the UI, in that order of priority. The hero gets every touch in either case.
		if (MyGameCanvas.isPause) {
			ui.onDown(event);
		} else {
			if (UiView.iswin) {
				win.onDown(event);
			} else if (UiView.isLost) {
				lost.onDown(event);
			} else {
				ui.onDown(event);
			}
		}
		hero.onDown(event);
	}

	public void deal() {
		npc.Logic();
		bulid.Deal();
		for (int i = 0; i < boss.length; i++) {
			if (boss[i] != null) {
				boss[i].deal();
				// Bosses in slots 0 and 1 are cleared once their death sequence ends; a boss in
				// slot 2 stays and keeps being updated.
				if (boss[i].isPass == true && i != 2) {
					boss[i] = null;
				}
			}
		}
		hero.deal();
		ui.Deal();
		crystalMsg.deal();
		map.deal();
		if (UiView.iswin == true) {
		    win.Logic();
		} else if (UiView.isLost == true) {
		    lost.deal();
		}

		// Boss5 is spawned only once, because the slot-2 check fails after it exists.
		if (ChooseView.level == 5 && boss[0].isBoss5) {
			if (NPCManager.level5_cycle >= 4 && boss[2] == null) {
				boss[2] = new Boss5();
				MyGameCanvas.uiSond.playPool(3);
				ui.bossTextTime = 0;
				System.out.println("new boss5");
			}
		}
	}

	public void draw(Canvas canvas) {
		// Draw order sets the layering: bosses are drawn under the NPCs and the hero, and the UI
		// is drawn last.
		map.draw(canvas);
		for (int i = 0; i < boss.length; i++) {
			if (boss[i] != null) {
				boss[i].draw(canvas);
			}
		}
		npc.Draw(canvas);
		hero.draw(canvas);
		bulid.Draw(canvas);
		crystalMsg.draw(canvas);
		if (UiView.iswin == true) {
			win.MyDraw(canvas);
		} else if (UiView.isLost == true) {
			lost.draw(canvas);
		}
		ui.Draw(canvas);

	}

	public static float Sensorx, Sensory, Sensorz;
	private SensorManager sensorMgr;

	public void InitSensorMgr() {
		// The latest readings are written into statics at the SENSOR_DELAY_GAME rate for other
		// classes to poll.
		sensorMgr = (SensorManager) (context
				.getSystemService(Context.SENSOR_SERVICE));

		// 获取Sensor
		Sensor sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// 创建SensorEventListener接口对象
		SensorEventListener lsn = new SensorEventListener() {
			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {

			}

			@Override
			public void onSensorChanged(SensorEvent event) {
				Sensorx = event.values[0];// 获取x轴方向，左右
				Sensory = event.values[1];// 获取y轴方向，前后
				Sensorz = event.values[2];// 获取z轴方向，上下
			}
		};
		// 为传感器注册监听器
		sensorMgr.registerListener(lsn, sensor,
				SensorManager.SENSOR_DELAY_GAME);
	}
}
