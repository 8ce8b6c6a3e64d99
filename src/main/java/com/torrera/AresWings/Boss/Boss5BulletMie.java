/*
 * A boss-five missile in one of nine lanes chosen by siz. ObjectValueInit turns the lane into a
 * tilt, rot. Each live frame, deal moves the missile down with a sideways drift for that lane,
 * calls die(), and then rebuilds the hitbox. draw rotates the missile image about its center by
 * rot.
 */
package com.torrera.AresWings.Boss;

import android.graphics.Canvas;

import com.torrera.AresWings.tools.Utils;

public class Boss5BulletMie extends Boss2Bullet2 {

	public Boss5BulletMie(int Pattern, float x, float y, float NpcSpeed) {
		super(Pattern, x, y, NpcSpeed);
	}
	@Override
	public void ObjectValueInit() {//物体变量初始化
		atks = 200f;
		irot = 13f;//角度间隔
		w=BossHelp.boss5missile[0].getWidth();
		h=BossHelp.boss5missile[0].getHeight();	
		
		// For siz 1 to 9, rot equals irot*(5-siz): siz 1 gives 52, siz 5 gives 0 and siz 9 gives
		// -52, so the lanes fan out 13 apart.
		switch (siz) {
		case 1:
			rot=irot*4;
			break;
		case 2:
			rot=irot*3;
			break;
		case 3:
			rot=irot*2;
			break;
		case 4:
			rot=irot;
			break;
		case 5:
			rot=0f;
			break;
		case 6:
			rot=-irot;
			break;
		case 7:
			rot=-irot*2;
			break;
		case 8:
			rot=-irot*3;
			break;
		case 9:
			rot=-irot*4;
			break;
		}
	
	}

	@Override
	public void ImageInit() {

	}
	@Override
	public void deal() {
		if(!isDie){
		

			// Each frame, y grows by speed and x by speed*(siz-5)*0.2; with speed 10, siz 2 moves
			// 6 left and siz 8 moves 6 right.
			switch (siz) {
			case 1:
				BulletY += speed;
				BulletX -= speed * 0.8;
				break;
			case 2:
				BulletY += speed;
				BulletX -= speed * 0.6;
				break;
			case 3:
				BulletY += speed;
				BulletX -= speed * 0.4;
				break;
			case 4:
				BulletY += speed;
				BulletX -= speed * 0.2;
				break;
			case 5:
				BulletY += speed;
				break;
			case 6:
				BulletY += speed;
				BulletX +=  speed * 0.2;
				break;
			case 7:
				BulletY += speed;
				BulletX +=  speed * 0.4;
				break;
			case 8:
				BulletY += speed;
				BulletX +=  speed * 0.6;
				break;
			case 9:
				BulletY += speed;
				BulletX +=  speed * 0.8;
				break;

			}
		
	
		
		
			
			die();

			updateRectf();
		}
	}
	@Override
	public void updateRectf() {

		// The hitbox is inset from the image by 48 on the left, 23 on top, 40 on the right and 50
		// at the bottom.
		rectF.set(Utils.getContentW480(BulletX+48),
				Utils.getContentH854(BulletY+23),
				Utils.getContentW480(BulletX+w-40),
				Utils.getContentH854(BulletY+h-50)
				);

	}

	@Override
	public void draw(Canvas canvas) {
		if(!isDie){
		Utils.DrawRotateXY(BossHelp.boss5missile[0], canvas, BulletX, BulletY, BulletX+w/2, BulletY+h/2, rot);
	}
	}
}
