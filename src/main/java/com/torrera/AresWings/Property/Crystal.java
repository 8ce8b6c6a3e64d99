/*
 * Collectible crystal that drifts sideways, bouncing between x 0 and 450 in 480-wide design
 * coordinates, waits a countdown, then falls. Each deal call rebuilds two boxes. Touching the
 * small one collects the crystal, incrementing SnakeView.map.maoMoney and saving SkillView.money.
 * Touching the large one starts homing on the hero.
 */
package com.torrera.AresWings.Property;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.GameView.SkillView;
import com.torrera.AresWings.Hero.HeroHelp;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.gamesave.Save;
import com.torrera.AresWings.tools.Utils;

public class Crystal
{
	public float			c_x, c_y;
	public int				cindext;
	public float			speedx;
	public float			speedy;
	public int				direction;
	/**
	 * Index 0 is the 16 by 26 pickup box, and index 1 extends it by 80 on every side to form the
	 * attraction zone.
	 */
	public RectF[]			rectF;
	public boolean			isdie;
	public boolean			isMove;
	private int				downMoveTime;
	
	public Crystal(float x, float y, float rate)
	{
		c_x = x;
		c_y = y + Utils.getRandom(-100, 100);
		cindext = 0;
		// Horizontal speed is in tenths; for example, getRandom returning 35 gives 3.5 units per
		// tick. Direction 1 moves left and 2 moves right.
		speedx = Utils.getRandom(00, 50) / 10.0f;
		speedy = Utils.getRandom(1, 3);
		direction = Utils.getRandom(1, 2);
		rectF = new RectF[2];
		rectF[0] = new RectF();
		rectF[1] = new RectF();
		isdie = false;
		isMove = false;
		downMoveTime = 200;
	}
	
	public void deal()
	{
		if (isdie == false)
		{
			rectF[0].set(Utils.getContentW480(c_x), Utils.getContentH854(c_y), Utils.getContentW480(c_x + 16), Utils.getContentH854(c_y + 26));
			rectF[1].set(Utils.getContentW480(c_x - 80), Utils.getContentH854(c_y - 80), Utils.getContentW480(c_x + 96), Utils.getContentH854(c_y + 106));
			if (cindext < HeroHelp.Crystal.length - 1)
			{
				cindext++;
			}
			else
			{
				cindext = 0;
			}
			if (Utils.rectf(rectF[0], SnakeView.hero.HeroRectf))
			{
				SnakeView.map.maoMoney++;
				isdie = true;
				MyGameCanvas.heroSond.playPool(7);
				Save.setMoney(SkillView.money);
			}
			else if (Utils.rectf(rectF[1], SnakeView.hero.HeroRectf))
			{
				// isMove is never cleared, so once inside the zone the crystal keeps homing even
				// if the hero moves away.
				isMove = true;
			}
			if (isMove)
			{
				// Steps 10 units on both axes toward the hero point; for example, from (100, 300)
				// toward (200, 500) it goes to (110, 310).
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
				// After the countdown reaches zero the crystal falls 2 units per tick and is marked
				// dead once below the screen.
				downMoveTime--;
				if (downMoveTime < 0)
				{
					c_y = c_y + 2;
					if (c_y > 900)
					{
						isdie = true;
					}
				}
			}
		}
	}
	
	public void draw(Canvas g)
	{
		if (isdie == false)
		{
			Utils.DrawPo(HeroHelp.Crystal[cindext], g, c_x, c_y);
		}
	}
}
