/*
 * Base for enemy bullets. Each subclass moves itself in Deal and then calls updateRectf.
 * updateRectf scales the position through Utils into a screen-space hit box. If that box overlaps
 * the hero's, it takes atk off the hero's health and flags the bullet dead. Dead bullets get a box
 * parked at -100.
 */
package com.torrera.AresWings.Npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

public abstract class Bulid {

	public float x, y;
	public int angle;
	public int kind_Bulid;
	public float w, h;   //图片的宽和高
	
	public float vx, vy;  //速度
	public RectF myRectF; 
	public boolean isDie;
	public Bitmap bulidimage;			//图片
    public Bitmap[] bulidimage1;	
    public int fi;			//帧

	public float atk;				//攻击力

	abstract public void Draw(Canvas canvas);		//绘制

	abstract public void Deal();					//逻辑

	/**
	 * Because the first overlap sets isDie and subclass Deal skips dead bullets, a bullet damages
	 * the hero at most once.
	 */
	public void updateRectf(){
		if(isDie){
			myRectF.set(-100,-100,-100, -100);
		}
		else{
			myRectF.set(Utils.getContentW480(x), Utils.getContentH854(y), 
					Utils.getContentW480(x+w), Utils.getContentH854(y+h));
			if(Utils.rectf(myRectF, SnakeView.hero.HeroRectf)){
				SnakeView.hero.HpAbate(atk);
				isDie = true;
			}
		}
		
	}
}
