/*
 * Handles menu and background audio: a SoundPool holds two short clips loaded right in the
 * constructor, and a single MediaPlayer field carries the looping music. playPool(1) to (3) swap
 * the looping track, 4 pauses it, and 5 and 6 play the click and special-move clips. Nothing
 * happens while MenuView.sound is off.
 */
package com.torrera.AresWings.tools;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.MyGameCanvas;

public class UISond {
	private SoundPool HsoundPool = new SoundPool(7, AudioManager.STREAM_MUSIC,0);// 最多7个同时发出的声音
	/**
	 * The one current music player; each track change releases it and stores a new one.
	 */
	public MediaPlayer music;
	public float volume = 0.9f;
	public UISond() {
		init();
	}

	private void init() {
		//点击的
		HsoundPool.load(MyGameCanvas.context, R.raw.key, 0);
		//大招声音
		HsoundPool.load(MyGameCanvas.context, R.raw.dazhao, 0);
	
	}

	public void playPool(int count) {
		if (MenuView.sound) {
			switch (count) {
			case 1:
				if (music == null) {
					
					music = MediaPlayer.create(MyGameCanvas.context,
							R.raw.medm);
					music.setLooping(true);
					music.setVolume(volume, volume);
					if (MenuView.sound) {
						music.start();
					}
				} else {
					// The old player is stopped and released before a new one replaces it, so two
					// tracks never play over each other.
					music.stop();
					music.release();
					music = MediaPlayer.create(MyGameCanvas.context,
							R.raw.medm);
					music.setLooping(true);
					music.setVolume(volume, volume);
					
					if (MenuView.sound) {
						music.start();
					}
				}
				break;
				case 2:
				if (music == null) {
					
					music = MediaPlayer.create(MyGameCanvas.context,
							R.raw.beijing);
					music.setLooping(true);
					music.setVolume(volume, volume);
					if (MenuView.sound) {
						music.start();
					}
				} else {
					music.stop();
					music.release();
					music = MediaPlayer.create(MyGameCanvas.context,
							R.raw.beijing);
					music.setLooping(true);
					music.setVolume(volume, volume);
					
					if (MenuView.sound) {
						music.start();
					}
				}
				break;
				case 3:
					if (music == null) {
						// 背景音乐
						music = MediaPlayer.create(MyGameCanvas.context,
								R.raw.bosscret);
						music.setLooping(true);
						// The boss track asks for double volume, 1.8 at the default of 0.9.
						music.setVolume(volume * 2, volume * 2);
						if (MenuView.sound) {
							music.start();

						}
					} else {
						music.stop();
						music.release();
						music = MediaPlayer.create(MyGameCanvas.context,
 								R.raw.bosscret);
						music.setLooping(true);
						music.setVolume(volume * 2, volume * 2);

						if (MenuView.sound) {
							music.start();
						}
					}
				break;
				
				case 4:
					// Pausing keeps the player, so a later case 1 to 3 still stops and releases it
					// before starting its own track.
					if (music != null) {
						music.pause();
					}
					System.out.println("pass---");
					break;
				case 5:
					// Pool ID 1 is the key clip, the first one loaded; ID 2 is dazhao.
					HsoundPool.play(1, volume, volume, 0, 0, 1f);
					break;
				case 6:
					HsoundPool.play(2,  volume,  volume, 0, 0, 1f);
					break;
			
			
			}
		}
	}
}
