/*
 * Plays a frame animation once: deal advances one frame per call until the last, then sets
 * isRemove, and draw shows the current frame until then.
 */
package com.torrera.AresWings.Eff;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

public class PlayEffects {

	public float efX, efY;// 特效坐标
	public boolean isRemove;// 是否移除该类
	private Bitmap[] bitmap;// 播放动画张数
	private int marker;// 动画播放张数

	/** 构造方法 */
	public PlayEffects(Bitmap[] bitmap, float efX, float efY) {
		this.bitmap = bitmap;
		// Frames are centered on (efX, efY).
		this.efX = efX - bitmap[0].getWidth() / 2;
		this.efY = efY - bitmap[0].getHeight() / 2;
		// 初始化
		isRemove = false;
		marker = 0;
	}

	/** 逻辑 */
	public void deal() {
		if (!isRemove) {
			// With three frames, marker goes 0, 1, 2 over two calls and the third call flags
			// removal; a single-frame array is removed on the first deal.
			if (marker < bitmap.length - 1) {
				// 播放下张图片
				marker++;
			} else {
				marker = 0;// 清空
				isRemove = true;
			}
		}

	}

	/** 绘图 */
	public void draw(Canvas canvas) {
		if (!isRemove) {
			Utils.DrawPo(bitmap[marker], canvas, efX, efY);
		}

	}

}
