/*
 * Runs a timed hero shield: each deal() tick lowers killTime and steps the animation frame, and at
 * zero it marks itself dead and clears the hero's isShield flag. draw() paints the current frame
 * 25 pixels up and left of the hero until then.
 */
package com.torrera.AresWings.Property;

import android.graphics.Canvas;

import com.torrera.AresWings.Hero.HeroHelp;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

/**
 * 护盾
 * */
public class Shield {
	private int killTime;
	private  boolean isdie;
	private int Sx;
	private int Sy;
	private int sIndext;
	public Shield(int killTime){
		this.killTime=killTime;
		isdie=false;
		sIndext=0;
	}
	public void deal() {
		if (!isdie) {
				killTime--;
				if(killTime<=0){
					isdie=true;
					SnakeView.hero.gradeARPG.isShield=false;
				}
				// The frame index wraps back to 0 after the last HeroHelp.Shield image.
				if (sIndext < HeroHelp.Shield.length-1) {
					sIndext ++;
				}else{
					sIndext=0;
				}
			}
	}

	
	public void draw(Canvas canvas) {
		if (!isdie) {
			Utils.DrawPo(HeroHelp.Shield[sIndext], canvas, SnakeView.hero.heroX- 25, SnakeView.hero.heroY- 25);
		}
	}
}
