/*
 * Pickup with HPplush movement whose collection sets the hero's JgyrNum to gradeARPG.prop plus
 * 500, replacing the previous value rather than adding to it.
 */
package com.torrera.AresWings.Property;

import android.graphics.Canvas;

import com.torrera.AresWings.Hero.HeroHelp;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class Jgyr extends HPplush
{
	public Jgyr(float x, float y, float rate)
	{
		super(x, y, rate);
	}
	
	public void draw(Canvas g)
	{
		if(isdie==false)
		{
			Utils.DrawPo(HeroHelp.JGYR, g, c_x, c_y);
		}
	}
	public void working()
	{
		MyGameCanvas.heroSond.playPool(8);
		SnakeView.hero.JgyrNum = SnakeView.hero.gradeARPG.prop+500;
	}
}
