/*
 * A projectile with five levels (num 1 to 5) that reuses the parent's box update and off-screen
 * check but has its own setup, movement, hit handling and drawing. Each frame deal moves the
 * bullet, refreshes MyRectf, marks it dead once it leaves the play area, then tests it against
 * live NPCs and bosses. A hit subtracts atk from the target, queues an effect on the hero's
 * effects list and kills the bullet.
 */
package com.torrera.AresWings.Hero;

import android.graphics.Canvas;

import com.torrera.AresWings.Eff.PlayEffects;
import com.torrera.AresWings.Npc.NPCManager;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class HeroBulletLieYan extends HeroBulletShanDian
{
	/**
	 * Separate from the parent's private atk; this class's collide subtracts this value.
	 */
	private float atk;

	public HeroBulletLieYan(float speed, float bulltX, float bulltY,
			int bulletlv, int rotSiz, int num)
	{
		super(speed, bulltX, bulltY, bulletlv, rotSiz, num);
	}

	/**
	 * Replaces the parent's Init, so the parent's isDie reset and offsets are not applied. A num
	 * outside 1 to 5 leaves w, h, atk and b_h_x unchanged.
	 */
	@Override
	public void Init()
	{
		RotateM();
		BulletSizX = 20;
		BulletSizY = 25;
		switch (num)
		{
			case 1:
				b_h_x = 28;
				// HeroAtk is read once here, so later changes to it do not reach bullets already
				// created.
				this.atk = SnakeView.hero.gradeARPG.HeroAtk;
				this.w = HeroHelp.Herolieyanredmin.getWidth();
				this.h = HeroHelp.Herolieyanredmin.getHeight();

				break;
			case 2:
				b_h_x = 28;
				this.atk = SnakeView.hero.gradeARPG.HeroAtk;
				this.w = HeroHelp.Herolieyanredmin.getWidth();
				this.h = HeroHelp.Herolieyanredmin.getHeight();

				break;
			case 3:
				b_h_x = 24;
				// With HeroAtk 10, level 3 deals 15 and level 5 deals 20; both use the big sprite.
				this.atk = SnakeView.hero.gradeARPG.HeroAtk * 1.5f;
				this.w = HeroHelp.Herolieyanredbig.getWidth();
				this.h = HeroHelp.Herolieyanredbig.getHeight();

				break;
			case 4:
				b_h_x = 28;
				this.atk = SnakeView.hero.gradeARPG.HeroAtk;
				this.w = HeroHelp.Herolieyanredmin.getWidth();
				this.h = HeroHelp.Herolieyanredmin.getHeight();

				break;
			case 5:
				b_h_x = 25;
				this.atk = SnakeView.hero.gradeARPG.HeroAtk * 2;
				this.w = HeroHelp.Herolieyanredbig.getWidth();
				this.h = HeroHelp.Herolieyanredbig.getHeight();

				break;
		}
		// Moves the start point right by the level's offset, for example 28 for level 1.
		bulltX += b_h_x;
	}

	public void RotateM()
	{
		switch (this.num)
		{
			case 1:
				this.Rotate = 0;
				break;
			case 2:
				// Tilt pairs with the sideways drift in deal: rotSiz 2 gives Rotate -8 while
				// bulltX falls by 2 each frame.
				this.Rotate = -(int)(rotSiz * 4);
				break;
			case 3:
				this.Rotate = 0;
				break;
			case 4:
				this.Rotate = 0;
				break;
			case 5:
				this.Rotate = 0;
				break;

		}
	}

	/**
	 * Movement runs only while alive, but the box update, bounds check and collide run regardless;
	 * collide does nothing then because every hit test requires !isDie.
	 */
	public void deal()
	{
		if (!isDie)
		{
			switch (num)
			{
				case 1:
					this.bulltY -= speed;
					break;
				case 2:
					this.bulltY -= speed;
					break;
				case 3:
					this.bulltY -= speed;
					break;
				case 4:
					// Spins 20 per frame: 340 becomes 360, and the next frame resets 360 to 0.
					if (Rotate < 360)
					{
						Rotate += 20;
					}
					else
					{
						Rotate = 0;
					}
					this.bulltY -= speed;
					break;
				case 5:
					this.bulltY -= speed;
					break;

			}
			this.bulltX -= rotSiz;

		}
		updateRectF();
		die();
		collide();

	}

	/**
	 * NPCs are checked first; after an NPC hit isDie is true, so bosses are skipped.
	 */
	private void collide()
	{
		for (int i = 0; i < NPCManager.npc.length; i++)
		{
			if (NPCManager.npc[i] != null)
			{
				if (!isDie && !NPCManager.npc[i].isDie
						&& Utils.rectf(MyRectf, NPCManager.npc[i].R_ishit))
				{
					// Level 5 shows yellow, other levels red, placed 10 above the bullet for NPCs
					// and 50 above for bosses.
					if (num == 5)
					{
						SnakeView.hero.effects.add(new PlayEffects(
								HeroHelp.effYellow,
								this.bulltX
								, this.bulltY  - 10));
					}
					else
					{
						SnakeView.hero.effects.add(new PlayEffects(
								HeroHelp.effRed,
								this.bulltX
								, this.bulltY - 10));
					}
					// Damage and death happen together and the loop breaks, so one bullet hits at
					// most one NPC.
					NPCManager.npc[i].hp -= atk;
					this.isDie = true;
					break;

				}
			}
		}
		// the first boss hit box overlapped in this frame takes damage
		if (SnakeView.boss != null && !isDie)
		{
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
								if (num == 5)
								{
									SnakeView.hero.effects.add(new PlayEffects(
											HeroHelp.effYellow,
											this.bulltX ,
											this.bulltY - 50));
								}
								else
								{
									SnakeView.hero.effects
											.add(new PlayEffects(
													HeroHelp.effRed,
													this.bulltX ,
													this.bulltY - 50));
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
	}

	/**
	 * Draws living bullets only, rotating about the centre given by w and h from Init.
	 */
	public void draw(Canvas canvas)
	{
		if (!isDie)
		{

			switch (num)
			{
				case 1:
					Utils.DrawRotateXY(
							HeroHelp.Herolieyanredmin,
							canvas,
							this.bulltX,
							this.bulltY ,
							this.bulltX
									+ (this.w)
									/ 2, this.bulltY
									+ (this.h) / 2,
							this.Rotate);
					break;
				case 2:
					Utils.DrawRotateXY(
							HeroHelp.Herolieyanredmin,
							canvas,
							this.bulltX,
							this.bulltY ,
							this.bulltX
									+ (this.w)
									/ 2, this.bulltY
									+ (this.h) / 2,
							this.Rotate);
					break;
				case 3:
					Utils.DrawRotateXY(
							HeroHelp.Herolieyanredbig,
							canvas,
							this.bulltX,
							this.bulltY,
							this.bulltX
									+ (this.w)
									/ 2, this.bulltY
									+ (this.h) / 2,
							this.Rotate);
					break;
				case 4:
					Utils.DrawRotateXY(
							HeroHelp.Herolieyanredmin,
							canvas,
							this.bulltX,
							this.bulltY,
							this.bulltX
									+ (this.w)
									/ 2, this.bulltY
									+ (this.h) / 2,
							this.Rotate);
					break;
				case 5:
					Utils.DrawRotateXY(
							HeroHelp.Herolieyanyellow,
							canvas,
							this.bulltX,
							this.bulltY ,
							this.bulltX
									+ (this.w)
									/ 2, this.bulltY
									+ (this.h) / 2,
							this.Rotate);
					break;

			}

		}

	}

}
