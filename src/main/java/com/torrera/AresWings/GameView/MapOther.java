package com.torrera.AresWings.GameView;

import android.graphics.Canvas;

import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class MapOther {
	public int pattern;
	public int position;
	public int o_x;
	public int o_y;
	public boolean isdie;

	public MapOther() {
		// pattern and position are random 0 or 1 but are not read here.
		pattern = Utils.getRandom(0, 1);
		position = Utils.getRandom(0, 1);
		o_x = Utils.getRandom(238, 265);
		o_y = -200;
		isdie = false;
	}

	public void deal() {
		if (!isdie) {
			
			o_y += SnakeView.map.mapspeed;
			// Once scrolled past the design screen height the object is marked dead and is replaced
			// later.
			if(o_y >MyGameCanvas.KF_SH){
				isdie=true;
			}

		}
	}

	public void draw(Canvas canvas) {
		if(!isdie){
			drawlv1(canvas);
		}
	}

	public void drawlv1(Canvas canvas) {

	}

}
