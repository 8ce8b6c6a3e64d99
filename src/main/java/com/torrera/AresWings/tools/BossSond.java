/*
 * Plays boss and battle sound effects from one SoundPool. The constructor starts a thread that
 * loads eighteen clips, and playPool(n) plays the clip whose sound ID is n. This relies on the IDs
 * following load order, from 1 for bossboom to 18 for baozha. Each case sets its own multiple of
 * the shared volume field.
 */
package com.torrera.AresWings.tools;

import android.media.AudioManager;
import android.media.SoundPool;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameView.MenuView;
import com.torrera.AresWings.MyGameCanvas;

public class BossSond {
	/**
	 * Seven simultaneous streams on the music audio stream, so these effects follow the device
	 * media volume.
	 */
	private SoundPool HsoundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);// 最多7个同时发出的声音

	public float volume = 1;

	public BossSond() {
		// Loading off the calling thread keeps the constructor from blocking, but a playPool call
		// made before a clip finishes loading plays nothing for that clip.
		new Thread(){
			@Override
			public void run() {
				super.run();
				init();
			}
			
		}.start();
	}

	/**
	 * Reordering or inserting load calls shifts every later sound ID and so changes what each
	 * playPool case plays.
	 */
	private void init() {
		// 爆炸声
		HsoundPool.load(MyGameCanvas.context, R.raw.bossboom, 0);
		// 发射主炮
		HsoundPool.load(MyGameCanvas.context, R.raw.bossboom2, 0);
		// 集合导弹
		HsoundPool.load(MyGameCanvas.context, R.raw.zidan5, 0);
		// 邪道导弹
		HsoundPool.load(MyGameCanvas.context, R.raw.zidan2, 0);
		// 自爆
		HsoundPool.load(MyGameCanvas.context, R.raw.zdbaoza, 0);
		// boss3激光
		HsoundPool.load(MyGameCanvas.context, R.raw.boss2jg, 0);
		// 机器人左右跑动发子弹
		HsoundPool.load(MyGameCanvas.context, R.raw.zidan3, 0);
		// 导弹
		HsoundPool.load(MyGameCanvas.context, R.raw.boss4daodan, 0);
		// boss4的激光
		HsoundPool.load(MyGameCanvas.context, R.raw.boss4midjiguang, 0);
		
		// 扇形导弹
		HsoundPool.load(MyGameCanvas.context, R.raw.boss5bianx1, 0);
		// 刺客-扇形导弹
		HsoundPool.load(MyGameCanvas.context, R.raw.boss5bianx2, 0);
		// 刺客激光
		HsoundPool.load(MyGameCanvas.context, R.raw.jiguangyueren, 0);
		// 刺客狂暴
		HsoundPool.load(MyGameCanvas.context, R.raw.boss5red, 0);
		
		// bossGO
		HsoundPool.load(MyGameCanvas.context, R.raw.bossgo, 0);
		// boss3的warnning
		HsoundPool.load(MyGameCanvas.context, R.raw.boss3r, 0);
		// boss3的撞击
		HsoundPool.load(MyGameCanvas.context, R.raw.boss3zhuang, 0);
		// boss3死斌
		HsoundPool.load(MyGameCanvas.context, R.raw.boss3die, 0);
		
		// 爆炸
		HsoundPool.load(MyGameCanvas.context, R.raw.baozha, 0);
		

	}

	/**
	 * Plays only when MenuView.sound is on; counts outside 1 to 18 are ignored. Volume is a
	 * multiple of volume, e.g. 3 * 1 = 3.
	 */
	public void playPool(int count) {
		if (MenuView.sound) {
			switch (count) {
			case 1:
				// Arguments are left and right volume, priority 0, loop 0 (play once) and rate 1f
				// (normal speed).
				HsoundPool
						.play(1, 3 * volume, 3 * volume, 0, 0, 1f);
				break;
			case 2:
				HsoundPool.play(2, volume, volume, 0, 0, 1f);
				break;
			case 3:
				HsoundPool.play(3, 3 * volume, 3 * volume, 0, 0, 1f);
				break;
			case 4:
				HsoundPool.play(4, 3 * volume, 3 * volume, 0, 0, 1f);
				break;
				
			case 5:
				HsoundPool.play(5, 4 * volume, 4 * volume, 0, 0, 1f);
				break;
			case 6:
				HsoundPool.play(6,  volume,  volume, 0, 0, 1f);
				break;
			case 7:
				HsoundPool.play(7, 3 * volume, 3 * volume, 0, 0, 1f);
				break;
			case 8:
				HsoundPool.play(8, 2 * volume, 2 * volume, 0, 0, 1f);
				break;
			case 9:
				HsoundPool.play(9, 3 * volume, 3 * volume, 0, 0, 1f);
				break;
			case 10:
				HsoundPool.play(10,  volume,  volume, 0, 0, 1f);
				break;
			case 11:
				HsoundPool.play(11,  2 * volume,  2 * volume, 0, 0, 1f);
				break;
			case 12:
				// Half volume, which is 0.5 with the default volume of 1.
				HsoundPool.play(12,  volume/2,  volume/2, 0, 0, 1f);
				break;
			case 13:
				HsoundPool.play(13,  volume,  volume, 0, 0, 1f);
				break;
			case 14:
				HsoundPool.play(14,  volume,  volume, 0, 0, 1f);
				break;
			case 15:
				HsoundPool.play(15,  volume,  volume, 0, 0, 1f);
				break;
			case 16:
				HsoundPool.play(16,  volume,  volume, 0, 0, 1f);
				break;
			case 17:
				HsoundPool.play(17,  2 * volume,  2 * volume, 0, 0, 1f);
				break;
			case 18:
				HsoundPool.play(18,  2 * volume,  2 * volume, 0, 0, 1f);
				break;
			}
		}
	}
}
