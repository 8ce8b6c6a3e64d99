/*
 * Pickup with HPplush movement whose collection sets the hero's HmmcNum to gradeARPG.prop plus
 * 500, overwriting any remaining value rather than adding to it.
 */
package com.torrera.AresWings.Property;

import android.graphics.Canvas;

import com.torrera.AresWings.Hero.HeroHelp;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class Hmmc extends HPplush
{
	public Hmmc(float x, float y, float rate)
	{
		super(x, y, rate);
	}
	
	public void working()
	{
		MyGameCanvas.heroSond.playPool(8);
		SnakeView.hero.HmmcNum = SnakeView.hero.gradeARPG.prop+500;
	}
	
	
	
	public void draw(Canvas g)
	{
		if(isdie==false)
		{
			Utils.DrawPo(HeroHelp.HMMC, g, c_x, c_y);
		}
	}
}
