/*
 * A pickup that, when working() runs, plays hero sound 8 and raises the hero's BulletLV by one;
 * draw() shows the WQSJ image while not dead.
 */
package com.torrera.AresWings.Property;

import android.graphics.Canvas;

import com.torrera.AresWings.Hero.HeroHelp;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class Wqsj extends HPplush {

	public Wqsj(float x, float y,float code) {
		super(x, y,code);
	}

	@Override
	public void working() {
		MyGameCanvas.heroSond.playPool(8);
		// Levels at 5 or above stay unchanged.
		if(SnakeView.hero.BulletLV<5){
			SnakeView.hero.BulletLV++;
		}
	}

	@Override
	public void draw(Canvas canvas) {
		if (!isdie) {
			Utils.DrawPo(HeroHelp.WQSJ, canvas, c_x, c_y);
		}
	}
}
