/*
 * Healing pickup that reuses Crystal's boxes and homing but falls from the start at speedy 2 and
 * does not animate. Collection calls working, which subclasses override to give other effects
 * while keeping this movement.
 */
package com.torrera.AresWings.Property;

import android.graphics.Canvas;

import com.torrera.AresWings.Hero.HeroHelp;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class HPplush extends Crystal
{
	private int	hp;
	
	public HPplush(float x, float y, float rate)
	{
		super(x, y, rate);
		// The heal amount is fixed at spawn as a truncated share of Hp_Max; for example, Hp_Max
		// 200 with rate 0.25 gives 50.
		hp = (int) (SnakeView.hero.gradeARPG.Hp_Max * rate);
		speedy = 2;
	}
	
	@Override
	public void deal()
	{
		if (isdie == false)
		{
			rectF[0].set(Utils.getContentW480(c_x), Utils.getContentH854(c_y), Utils.getContentW480(c_x + 16), Utils.getContentH854(c_y + 26));
			rectF[1].set(Utils.getContentW480(c_x - 80), Utils.getContentH854(c_y - 80), Utils.getContentW480(c_x + 96), Utils.getContentH854(c_y + 106));
			
			// Unlike Crystal there is no waiting countdown, and the item is marked dead once it
			// passes y 900.
			if (c_y > 900)
			{
				isdie = true;
			}
			if (Utils.rectf(rectF[0], SnakeView.hero.HeroRectf))
			{
				working();
				isdie = true;
			}
			else if (Utils.rectf(rectF[1], SnakeView.hero.HeroRectf))
			{
				isMove = true;
			}
			if (isMove)
			{
				int temp[] = SnakeView.hero.get_point();
				if (c_x < temp[0])
				{
					if (c_y < temp[1])
					{
						c_x = c_x + 10;
						c_y = c_y + 10;
					}
					else
					{
						c_x = c_x + 10;
						c_y = c_y - 10;
					}
				}
				else
				{
					if (c_y > temp[1])
					{
						c_x = c_x - 10;
						c_y = c_y - 10;
					}
					else
					{
						c_x = c_x - 10;
						c_y = c_y + 10;
					}
				}
			}
			else
			{
				c_y += speedy;
				if (direction == 1)
				{
					c_x = c_x - speedx;
					if (c_x <= 0)
					{
						direction = 2;
					}
				}
				else
				{
					c_x = c_x + speedx;
					if (c_x >= 450)
					{
						direction = 1;
					}
				}
			}
		}
	}
	
	public void working()
	{
		MyGameCanvas.heroSond.playPool(8);
		SnakeView.hero.gradeARPG.Hp += hp;
		// Healing is clamped, so Hp 180 plus 50 with Hp_Max 200 ends at 200.
		if (SnakeView.hero.gradeARPG.Hp > SnakeView.hero.gradeARPG.Hp_Max)
		{
			SnakeView.hero.gradeARPG.Hp = SnakeView.hero.gradeARPG.Hp_Max;
		}
	}
	
	public void draw(Canvas g)
	{
		if (isdie == false)
		{
			Utils.DrawPo(HeroHelp.ZJXF, g, c_x, c_y);
		}
	}
}
