/*
 * A projectile with five levels (num 1 to 5) sharing one per-frame cycle: deal moves the bullet,
 * rebuilds its collision box MyRectf, marks it dead once it leaves the play area, then tests it
 * against NPCs and bosses. Levels 1, 2 and 5 fly up while drifting sideways by rotSiz; levels 3
 * and 4 steer toward a target picked each frame by getTargetPoint and use a fixed-size box. A hit
 * subtracts atk, queues an effect on the hero's effects list and kills the bullet. Init fills w,
 * h, atk and Rotate, which deal, collide and draw read.
 */
package com.torrera.AresWings.Hero;

import android.graphics.Canvas;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class HeroBulletShanDian extends HeroBullet
{

	/**
	 * Static, so shared by every instance of this class and its subclass; each Init writes 20 and
	 * 25 into them.
	 */
	public static float BulletSizX, BulletSizY;
	public float w, h;
	public int Rotate;
	/**
	 * Ratio of horizontal to vertical step for the homing levels, capped at 2.
	 */
	private float gradient;
	private float atk;

	public HeroBulletShanDian(float speed, float bulltX, float bulltY,
			int bulletlv, int rotSiz, int num)
	{
		super(speed, bulltX, bulltY, bulletlv, rotSiz, num);
	}

	/**
	 * With HeroAtk 10, levels 1 to 5 deal 10, 15, 20, 25 and 20; the value is read once, when Init
	 * runs.
	 */
	@Override
	public void Init()
	{
		isDie = false;
		BulletSizX = 20;
		BulletSizY = 25;
		switch (num)
		{
			case 1:
				atk = SnakeView.hero.gradeARPG.HeroAtk;
				BulletSizX = 20;
				BulletSizY = 25;
				b_h_x = 15;
				b_h_y = 30;
				this.w = HeroHelp.Herobingyanbullet.getWidth();
				this.h = HeroHelp.Herobingyanbullet.getHeight();

				break;
			case 2:
				atk = SnakeView.hero.gradeARPG.HeroAtk * 1.5f;
				BulletSizX = 20;
				BulletSizY = 25;
				b_h_x = 15;
				b_h_y = 30;
				this.w = HeroHelp.Herobingyanhuo.getWidth();
				this.h = HeroHelp.Herobingyanhuo.getHeight();

				break;
			case 3:
				atk = SnakeView.hero.gradeARPG.HeroAtk * 2f;
				BulletSizX = 20;
				BulletSizY = 25;
				b_h_x = 0;
				b_h_y = 0;
				this.w = HeroHelp.HerobingyanDaoMax[0].getWidth();
				this.h = HeroHelp.HerobingyanDaoMax[0].getHeight();

				break;
			case 4:

				atk = SnakeView.hero.gradeARPG.HeroAtk * 2.5f;
				BulletSizX = 20;
				BulletSizY = 25;
				b_h_x = 0;
				b_h_y = 0;
				this.w = HeroHelp.HerobingyanDaoMin[0].getWidth();
				this.h = HeroHelp.HerobingyanDaoMin[0].getHeight();

				break;
			case 5:
				atk = SnakeView.hero.gradeARPG.HeroAtk * 2;
				BulletSizX = 20;
				BulletSizY = 25;
				b_h_x = 15;
				b_h_y = 30;
				this.w = HeroHelp.Herobingyanbullet.getWidth();
				this.h = HeroHelp.Herobingyanbullet.getHeight();

				break;

		}
		// Runs after the switch; for levels 3 and 4 the 270 is only a start value, since deal3
		// overwrites Rotate every frame.
		RotateM();
	}

	public void RotateM()
	{
		switch (this.num)
		{
			case 1:
				Rotate = -(int)(rotSiz * 4);
				break;
			case 2:
				Rotate = -(int)(rotSiz * 4);
				break;
			case 3:
				Rotate = 270;
				break;
			case 4:
				Rotate = 270;
				break;
			case 5:
				Rotate = -(int)(rotSiz * 4);
				break;

		}
	}

	public void deal()
	{
		if (!isDie)
		{
			switch (num)
			{
				case 1:
					deal1();
					break;
				case 2:
					deal2();
					break;
				case 3:
					deal3();
					break;
				case 4:
					deal4();
					break;
				case 5:
					deal5();
					break;
			}

			// Homing levels 3 and 4 use a fixed box instead of one sized from w and h.
			if (num != 3 && num != 4)
			{
				updateRectF();
			}
			else
			{
				updateRectFD();
			}
			die();
			collide();
		}

	}

	private void updateRectFD()
	{
		// Box spans x+20 to x+45 and y-10 to y+20 in the 480 by 854 layout before the Utils
		// conversion.
		MyRectf.set(Utils.getContentW480(this.bulltX + 20), Utils
				.getContentH854(this.bulltY - 10), Utils
				.getContentW480(this.bulltX + 45), Utils
				.getContentH854(this.bulltY + 20));
	}


	/**
	 * 确定子弹碰撞范围
	 */
	public void updateRectF()
	{

		// Insets the sprite by 5 horizontally and 10 vertically: a 40 by 60 sprite at (100,200)
		// gives 105..135 by 210..250 before conversion.
		MyRectf.set(Utils.getContentW480(this.bulltX + 5),
				Utils.getContentH854(this.bulltY + 10),
				Utils.getContentW480(this.bulltX + w - 5),
				Utils.getContentH854(this.bulltY + this.h - 10));
	}

	private void deal5()
	{
		// ====================最大===================
		this.bulltY -= speed;

		this.bulltX -= rotSiz;
	}

	/**
	 * Level 4 steers exactly like level 3; only damage and sprite differ.
	 */
	private void deal4()
	{

		deal3();
	}

	/**
	 * Starts 100 above the top centre, switches to the point of the last boss not yet passed, then
	 * to any live NPC with x in (-50, 480) that is vertically closer to the bullet than the
	 * current pick. Example: bullet at y 600, default y -100 (distance 700); an NPC at y 300
	 * (distance 300) wins.
	 */
	private int[] getTargetPoint()
	{
		int[] p = new int[] { MyGameCanvas.SCREEN_WIDTH / 2, -100 };
		for (int i = 0; i < SnakeView.boss.length; i++)
		{
			if (SnakeView.boss[i] != null)
			{
				if (!SnakeView.boss[i].isPass)
				{
					p = SnakeView.boss[i].get_point();
				}
			}
		}
		for (int i = 0; i < NPCManager.npc.length; i++)
		{
			if (NPCManager.npc[i] != null)
			{
				if (!NPCManager.npc[i].isDie)
				{
					float[] temp = NPCManager.npc[i].get_point();
					if (temp[0] > -50
							&& temp[0] < 480
							&& Math.abs(temp[1] - this.bulltY) < Math
									.abs(p[1] - this.bulltY))
					{
						p[0] = (int)temp[0];
						p[1] = (int)temp[1];
					}
				}
			}
		}
		return p;
	}

	private void deal3()
	{
		int[] p = getTargetPoint();
		float[] myp = new float[] { this.bulltX + this.w / 2,
				this.bulltY + this.h / 2 };
		this.Rotate = Utils.getAngle(this.bulltX + this.w / 2, this.bulltY
				+ this.h / 2, p[0], p[1]);
		// Centre (100,500) and target (200,300) give 100/200 = 0.5, so with speed 10 x grows by 5
		// and y falls by 10. When dy is 0 and dx is not, the ratio is infinite and the cap makes
		// it 2.
		this.gradient = Math.abs((myp[0] - p[0])
				/ (myp[1] - p[1]));
		if (this.gradient > 2)
		{
			this.gradient = 2;
		}
		if (myp[0] < p[0])
		{
			this.bulltX += this.speed * gradient;
		}
		else
		{
			this.bulltX -= this.speed * gradient;
		}
		// Vertical speed is constant; equal y values take the else branch and move up.
		if (myp[1] < p[1])
		{
			this.bulltY += this.speed;
		}
		else
		{
			this.bulltY -= this.speed;
		}

	}

	private void deal2()
	{ 
		// ================= 靛炎===================
		this.bulltY -= speed;

		this.bulltX -= rotSiz;
	}

	private void deal1()
	{// ================= 冰炎===================
		this.bulltY -= speed; 
		this.bulltX -= rotSiz;
	}

	/**
	 * Marks the bullet dead once x leaves -50..480 or y leaves -50..854, comparing converted
	 * values.
	 */
	public void die()
	{ 
		if (Utils.getContentW480(this.bulltX) < Utils
				.getContentW480(-50)
				|| Utils.getContentW480(this.bulltX) > Utils
						.getContentW480(480)
				|| Utils.getContentH854(this.bulltY) < Utils
						.getContentH854(-50)
				|| Utils.getContentH854(this.bulltY) > Utils
						.getContentH854(854))
		{
			this.isDie = true;
		}

	}

	/**
	 * Effects vary by level: blue for 1 and 5, yellow for 2, effMei for 3 and 4; NPC effects sit
	 * 10 above the bullet, boss effects at its y.
	 */
	private void collide()
	{
		for (int i = 0; i < NPCManager.npc.length; i++)
		{
			if (NPCManager.npc[i] != null)
			{

				if (!isDie
						&& !NPCManager.npc[i].isDie
						&& Utils.rectf(MyRectf,
								NPCManager.npc[i].R_ishit))
				{
					switch (num)
					{
						case 1:
							SnakeView.hero.effects.add(new PlayEffects(
									HeroHelp.effBlue,
									this.bulltX ,
									this.bulltY - 10));
							break;
						case 2:
							SnakeView.hero.effects
									.add(new PlayEffects(
											HeroHelp.effYellow,
											this.bulltX
													+ this.w / 2, this.bulltY
													- 10));
							break;
						case 3:
							SnakeView.hero.effects.add(new PlayEffects(
									HeroHelp.effMei,
									this.bulltX
											+ this.w / 2, this.bulltY - 10));
							break;
						case 4:
							SnakeView.hero.effects.add(new PlayEffects(
									HeroHelp.effMei,
									this.bulltX
											+ this.w / 2, this.bulltY - 10));
							break;
						case 5:
							SnakeView.hero.effects.add(new PlayEffects(
									HeroHelp.effBlue,
									this.bulltX
											+ this.w / 2, this.bulltY - 10));
							break;

					}
					// Damage and death happen together and the loop breaks, so one bullet hits at
					// most one NPC.
					NPCManager.npc[i].hp -= atk;
					this.isDie = true;
					break;
				}

			}
		}
		// Like the NPC loop, the boss loop checks isDie, so a bullet damages one target only.
		for (int i = 0; i < SnakeView.boss.length; i++)
		{
			if (SnakeView.boss[i] != null && !isDie)
			{
				if (!SnakeView.boss[i].isPass)
				{

					for (int j = 0; j < SnakeView.boss[i].rectFboss.length; j++)
					{
						if (Utils.rectf(MyRectf,
								SnakeView.boss[i].rectFboss[j]))
						{
							switch (num)
							{
								case 1:
									SnakeView.hero.effects.add(new PlayEffects(
											HeroHelp.effBlue, this.bulltX + this.w / 2, this.bulltY
													));
									break;
								case 2:
									SnakeView.hero.effects.add(new PlayEffects(
											HeroHelp.effYellow,
											this.bulltX
													+ this.w / 2, this.bulltY
													));
									break;
								case 3:
									SnakeView.hero.effects.add(new PlayEffects(
											HeroHelp.effMei,
											this.bulltX
													+ this.w / 2, this.bulltY
													));
									break;
								case 4:
									SnakeView.hero.effects.add(new PlayEffects(
											HeroHelp.effMei,
											this.bulltX
													+ this.w / 2, this.bulltY
													));
									break;
								case 5:
									SnakeView.hero.effects.add(new PlayEffects(
											HeroHelp.effBlue,
											this.bulltX
													+ this.w / 2, this.bulltY
													));
									break;

							}
							SnakeView.boss[i].gradeArpg.Hp -= atk;
							this.isDie = true;
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Straight levels rotate about the sprite centre; homing levels rotate about a fixed point 36
	 * right of and 10 below bulltX, bulltY.
	 */
	public void draw(Canvas canvas)
	{
		if (!isDie)
		{
			switch (num)
			{
				case 1:
					Utils.DrawRotateXY(HeroHelp.HerobingyanMin,
							canvas,
							this.bulltX, this.bulltY, this.bulltX
									+ this.w / 2, this.bulltY + this.h / 2,
							Rotate);
					break;
				case 2:
					Utils.DrawRotateXY(HeroHelp.Herobingyanhuo,
							canvas,
							this.bulltX, this.bulltY, this.bulltX
									+ this.w / 2, this.bulltY + this.h / 2,
							Rotate);
					break;
				case 3:
					Utils.DrawRotateXY(HeroHelp.HerobingyanDaoMax[0],
							canvas,
							this.bulltX, this.bulltY, this.bulltX + 36,
							this.bulltY + 10,
							Rotate);
					break;
				case 4:
					Utils.DrawRotateXY(HeroHelp.HerobingyanDaoMin[0],
							canvas,
							this.bulltX, this.bulltY, this.bulltX + 36,
							this.bulltY + 10,
							Rotate);
					break;
				case 5:
					Utils.DrawRotateXY(HeroHelp.Herobingyanbullet,
							canvas,
							this.bulltX, this.bulltY, this.bulltX
									+ this.w / 2, this.bulltY + this.h / 2,
							Rotate);
					break;
			}
		}
	}

}
