/*
 * Holds every live crystal and pickup in one list, and pickups share the list because they extend
 * Crystal. deal updates each item, draw paints the live ones and drops the dead, and the add
 * methods spawn new items.
 */
package com.torrera.AresWings.Property;

import android.graphics.Canvas;

import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

import java.util.ArrayList;

public class CrystalMsg
{
	public ArrayList<Crystal>	crystals;
	
	public CrystalMsg()
	{
		crystals = new ArrayList<Crystal>();
	}
	
	public void deal()
	{
		for (int i = 0; i < crystals.size(); i++)
		{
			// An exception from one item is caught and printed, so the remaining items still
			// update this tick.
			try
			{
				crystals.get(i).deal();
			}
			catch (Exception e)
			{
				System.out.println("子弹容器越界啦!!!!");
			}
		}
	}
	
	public void draw(Canvas g)
	{
		// Iterating from the end means remove(j) shifts only entries already visited, and dead
		// items leave the list only when draw runs.
		for (int j = crystals.size() - 1; j >= 0; j--)
		{
			if (crystals.get(j).isdie == false)
			{
				crystals.get(j).draw(g);
			}
			else
			{
				crystals.remove(j);
			}
		}
	}
	
	public void addCry(int num, float x, float y)
	{
		int temp=Utils.getRandom(0, 100);
		// moneyOdds is scaled to a percentage; with moneyOdds 0.3, a roll below 30 doubles the
		// drop to num*2 crystals.
		if(temp< SnakeView.hero.gradeARPG.moneyOdds*100)
		{
			for (int i = 0; i < num *2; i++)
			{
				SnakeView.crystalMsg.crystals.add(new Crystal(x, y, 0));
			}
			System.out.println(" <<<<<<");
		}
		else
		{
			for (int i = 0; i < num ; i++)
			{
				SnakeView.crystalMsg.crystals.add(new Crystal(x, y, 0));
			}
			System.out.println(" >>>>>>");
		}
		System.out.println("temp = "+temp +" 几率为= "+SnakeView.hero.gradeARPG.moneyOdds  *100);
	}
	
	public void addHpplus(float x, float y, float rate)
	{
		SnakeView.crystalMsg.crystals.add(new HPplush(x, y, rate));
	}
	
	public void addjgyr(float x, float y, float rate)
	{
		SnakeView.crystalMsg.crystals.add(new Jgyr(x, y, rate));
	}
	
	public void addhmmc(float x, float y, float rate)
	{
		SnakeView.crystalMsg.crystals.add(new Hmmc(x, y, rate));
	}
	
	public void addwqsj(float x, float y, float rate)
	{
		SnakeView.crystalMsg.crystals.add(new Wqsj(x, y, rate));
	}
	
	public void addcchd(float x, float y, float rate)
	{
		SnakeView.crystalMsg.crystals.add(new Cchd(x, y, rate));
	}
	
	public void addbigboom(float x, float y, float rate)
	{
		SnakeView.crystalMsg.crystals.add(new BigBoom(x, y, rate));
	}
	
}
