/*
 * Base hero bullet that stores speed, level, tilt and slot number and sets its start point;
 * subclasses supply the image, movement and drawing through the empty hooks.
 */
package com.torrera.AresWings.Hero;

import android.graphics.Canvas;
import android.graphics.RectF;

public class HeroBullet {
	public float speed;
	public RectF MyRectf;//子弹碰撞面积
	public boolean isDie;//是否死亡
	public float b_h_x;
	public float b_h_y;
	public float bulltX;
	public float bulltY;
	public float rotSiz;
	public int BulletLV;
	public int num;
	/**
	 * 
	 * @param speed 速度
	 * @param x 玩家位置
	 * @param y
	 * @param bulletlv 子弹等级
	 * @param rotSiz 旋转偏移
	 */
	public HeroBullet(float speed,float x,float y,int bulletlv,int rotSiz,int num){
		this.speed=speed;
		this.BulletLV=bulletlv;
		this.rotSiz=rotSiz;
		this.num=num;
		// Init() runs before the start point is set, so an override can fill b_h_x and b_h_y,
		// which otherwise stay 0. It also runs before MyRectf exists and before any subclass
		// constructor body.
		Init();
		this.bulltX=b_h_x+x;
		this.bulltY=y-b_h_y;
		MyRectf=new RectF();
	}
	public void Init(){
		ImageInit();
	}
	public void ImageInit(){}	
	public void deal(){}
	public void draw(Canvas canvas){}
	public float getBulltX() {
		return bulltX;
	}
	public void setBulltX(float bulltX) {
		this.bulltX = bulltX;
	}
	public float getBulltY() {
		return bulltY;
	}
	public void setBulltY(float bulltY) {
		this.bulltY = bulltY;
	}
	
}
