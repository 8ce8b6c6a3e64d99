/*
 * Plays the hero's sound effects from a SoundPool that a background thread, started in the
 * constructor, fills with clips. playPool(n) plays the clip loaded n-th, for n from 1 to 8, while
 * MenuView.sound is on.
 */
package com.torrera.AresWings.tools;

import android.media.AudioManager;
import android.media.SoundPool;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.MyGameCanvas;

public class HeroSond {
	private SoundPool HsoundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);// 最多7个同时发出的声音
	
	public float volume = 0.8f;
	public HeroSond() {
		new Thread(){
			@Override
			public void run() {
				super.run();
				init();
			}
			
		}.start();
	}

	/**
	 * Load order fixes the sound IDs that playPool's cases use.
	 */
	private void init() {
		//普通攻击
		HsoundPool.load(MyGameCanvas.context, R.raw.lieyanzd, 0);
		//挂闪电攻击
		HsoundPool.load(MyGameCanvas.context, R.raw.shandianzd, 0);
		// 挂冰炎
		HsoundPool.load(MyGameCanvas.context, R.raw.bingyanzd, 0);
		// 冲撞
		HsoundPool.load(MyGameCanvas.context, R.raw.maichong, 0);
		//精光---
		HsoundPool.load(MyGameCanvas.context, R.raw.jiguangyueren, 0);
		//吧棱dodo 
		HsoundPool.load(MyGameCanvas.context, R.raw.banjizd, 0);
		//get money
		HsoundPool.load(MyGameCanvas.context, R.raw.getmoney, 0);
		// The eighth clip, played by case 8 at double volume.
		HsoundPool.load(MyGameCanvas.context, R.raw.getcr, 0);

	}

	/**
	 * With the default volume of 0.8, cases 4 and 8 pass 1.6 and cases 2 and 5 pass 0.4; any other
	 * number does nothing.
	 */
	public void playPool(int count) {
		if (MenuView.sound) {
			switch (count) {
			case 1:
				HsoundPool.play(1, volume, volume, 0, 0, 1f);
				break;
			case 2:
				HsoundPool
						.play(2, volume / 2, volume / 2, 0, 0, 1f);
				break;
			case 3:
				HsoundPool.play(3, volume, volume, 0, 0, 1f);
				break;
			case 4:
				HsoundPool.play(4, 2 * volume, 2 * volume, 0, 0, 1f);
				break;
			case 5:
				HsoundPool.play(5, volume/2,  volume/2, 0, 0, 1f);
				break;
			case 6:
				HsoundPool.play(6,  volume,  volume, 0, 0, 1f);
				break;
			case 7:
				HsoundPool.play(7,  volume,  volume, 0, 0, 1f);
				break;
			case 8:
				HsoundPool.play(8,  2*volume,  2*volume, 0, 0, 1f);
				break;
			
			}
			
		}
	}
}
