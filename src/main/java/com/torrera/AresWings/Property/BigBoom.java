/*
 * Pickup that falls and homes like HPplush but, when collected, adds one to the hero's BigBoomSiz
 * count and plays sound 8 instead of healing.
 */
package com.torrera.AresWings.Property;

import android.graphics.Canvas;

import com.torrera.AresWings.Hero.HeroHelp;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class BigBoom extends HPplush
{
	public BigBoom(float x, float y, float rate)
	{
		super(x, y, rate);
	}
	
	public void working()
	{
		SnakeView.hero.BigBoomSiz++;
		MyGameCanvas.heroSond.playPool(8);
	}
	
	
	
	public void draw(Canvas g)
	{
		if(isdie==false)
		{
			Utils.DrawPo(HeroHelp.BIGBOOM, g, c_x, c_y);
		}
	}
}
