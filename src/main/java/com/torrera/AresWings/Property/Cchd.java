/*
 * Pickup with HPplush movement whose collection turns on the hero's isShield flag and replaces
 * SnakeView.hero.shield with a new Shield built from gradeARPG.prop plus 400.
 */
package com.torrera.AresWings.Property;

import android.graphics.Canvas;

import com.torrera.AresWings.Hero.HeroHelp;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class Cchd extends HPplush
{
	public Cchd(float x, float y, float rate)
	{
		super(x, y, rate);
	}
	
	public void working()
	{
		MyGameCanvas.heroSond.playPool(8);
		SnakeView.hero.gradeARPG.isShield=true;
		SnakeView.hero.shield=new Shield(SnakeView.hero.gradeARPG.prop+400);
	}
	
	
	
	public void draw(Canvas g)
	{
		if(isdie==false)
		{
			Utils.DrawPo(HeroHelp.CCHD, g, c_x, c_y);
		}
	}
}
