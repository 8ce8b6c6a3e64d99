/*
 * Enemy bullet that moves each frame along the path picked by siz. It dies when it leaves the play
 * area or touches the hero, and a hit takes atks from the hero's Hp. The sprite spins in 20-degree
 * steps around its centre. The constructor calls the overridable Init, so a subclass can swap the
 * sprite size and movement.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public class Boss1Bullet {
	public boolean isDie;
	public float BulletX, BulletY;
	public float atks;
	public float speed;
	public RectF rectF;
	public int siz;
	protected float w, h;
	private int rot;
	public Boss1Bullet(int siz, float npcx, float npcy,
			float speed) {
		this.siz = siz;
		this.BulletX = npcx;
		this.BulletY = npcy;
		this.speed = speed;
		this.isDie = false;
		this.rectF = new RectF();
		rot=0;
		Init();
	}

	public void Init() {
		ImageInit();
		ObjectValueInit();
	}

	/**
	 * Called from the constructor, so a subclass override runs before that subclass's own
	 * constructor body.
	 */
	public void ObjectValueInit() {
		this.atks = 100;
		this.w = BossHelp.boss1butyuan.getWidth();
		this.h = BossHelp.boss1butyuan.getHeight();
	}

	public void ImageInit() {

	}

	public void deal() {
		if (!isDie) {
			// Movement comes first, then die(), which tests the hero against the rectangle from
			// the previous frame; the rectangle is refreshed only after that. rot steps 0, 20, …
			// 340 and then back to 0.
			runDeal();
			die();
			updateRectf();
			if(rot<340)
				rot+=20;
			else
				rot=0;
		}
	}

	/**
	 * 子弹矩形
	 */
	public void updateRectf() {
		// Inset by 5 on the left and right so the hit area is narrower than the sprite.
		rectF.set(Utils.getContentW480(BulletX+5),
				Utils.getContentH854(BulletY),
				Utils.getContentW480(BulletX + w-5),
				Utils.getContentH854(BulletY + h));
	}
	
	public void die() {
		// The bounds are -50 to 480 across and -50 to 854 down, in the same units as the
		// rectangles.
		if (Utils.getContentW480(BulletX) < Utils.getContentW480(-50)
				|| Utils.getContentW480(BulletX) > Utils.getContentW480(480)
				|| Utils.getContentH854(BulletY) < Utils.getContentH854(-50)
				|| Utils.getContentH854(BulletY) > Utils.getContentH854(854)) {
			this.isDie = true;
		}
		if (Utils.rectf(rectF, SnakeView.hero.HeroRectf)) {
			this.isDie = true;
			SnakeView.hero.HpAbate(atks);
		}
	}

	/**
	 * 按弹道模式移动子弹
	 */
	private void runDeal() {
		// Example: with speed 4, mode 1 falls 8.4 per frame, mode 2 falls 8 and moves about 0.67
		// left, and mode 15 falls 5.6 and moves 4 right.
		switch (siz) {
		case 1:
			runDeal1();
			break;
		case 2:
			runDeal2();
			break;
		case 3:
			runDeal3();
			break;
		case 4:
			runDeal4();
			break;
		case 5:
			runDeal5();
			break;
		case 6:
			runDeal6();
			break;
		case 7:
			runDeal7();
			break;
		case 8:
			runDeal8();
			break;
		case 9:
			runDeal9();
			break;
		case 10:
			runDeal10();
			break;
		case 11:
			runDeal11();
			break;
		case 12:
			runDeal12();
			break;
		case 13:
			runDeal13();
			break;
		case 14:
			runDeal14();
			break;
		case 15:
			runDeal15();
			break;
		case 16:
			runDeal16();
			break;
		}
	}

	private void runDeal16() {
		
	}

	private void runDeal15() {
		BulletY += speed * 1.4;
		BulletX += speed / 1;
	}

	private void runDeal14() {
		BulletY += speed * 1.4;
		BulletX -= speed / 1;
	}

	private void runDeal13() {
		BulletY += speed * 1.5;
		BulletX += speed / 1.1;
	}

	private void runDeal12() {
		BulletY += speed * 1.5;
		BulletX -= speed / 1.1;
	}

	private void runDeal11() {
		BulletY += speed * 1.6;
		BulletX += speed / 1.3;
	}

	private void runDeal10() {
		BulletY += speed * 1.6;
		BulletX -= speed / 1.3;
	}

	private void runDeal9() {
		BulletY += speed * 1.7;
		BulletX += speed / 1.6;
	}

	private void runDeal8() {
		BulletY += speed * 1.7;
		BulletX -= speed / 1.6;
	}

	private void runDeal7() {
		BulletY += speed * 1.8;
		BulletX += speed / 2;
	}

	private void runDeal6() {
		BulletY += speed * 1.8;
		BulletX -= speed / 2;
	}

	private void runDeal5() {
		BulletY += speed * 1.9;
		BulletX += speed / 3;
	}

	private void runDeal4() {
		BulletY += speed * 1.9;
		BulletX -= speed / 3;
	}

	private void runDeal3() {
		BulletY += speed * 2;
		BulletX += speed / 6;
	}

	private void runDeal2() {
		BulletY += speed * 2;
		BulletX -= speed / 6;
	}

	private void runDeal1() {
		BulletY += speed * 2.1;
	}

	/**
	 * 渲染
	 */
	public void draw(Canvas canvas) {
		if (!isDie) {
			Utils.DrawRotateXY(BossHelp.boss1butyuan, canvas,BulletX, BulletY, BulletX+w/2,BulletY+h/2,rot);
		}
	}
}
