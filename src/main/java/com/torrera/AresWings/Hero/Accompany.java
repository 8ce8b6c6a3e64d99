/*
 * Runs a timed escort pair that chases the hero, fires paired shots and keeps its own bullet list.
 * Each deal() call steers toward the hero's point, may spawn a volley, then counts down the
 * lifetime and advances every bullet. draw() prunes dead bullets and renders two sprites, at x-70
 * and x+40 of the shared position. Once the lifetime reaches zero, deal() and draw() both do
 * nothing.
 */
package com.torrera.AresWings.Hero;

import android.graphics.Canvas;

import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.tools.Utils;

import java.util.ArrayList;

public class Accompany {
	private float speedy;
	private float speedx;
	private float initspeed;//初速度 
	private float speedplus;
	private boolean isDie;
	/**
	 * Frames left to live; buletDeal() takes one per deal() call, so a time of 300 ends after 300
	 * calls.
	 */
	private int killTime;
	private int my_x,my_y;
	private int bullteTime;
	private ArrayList<AccompanyBullet> bullet;
	/**
	 * Set only by the x axis: 1 when moving right, 2 when moving left, 0 inside the dead zone.
	 */
	private int direction;
	/**
	 * 
	 * @param time 寿命
	 */
	public Accompany(int time){
		killTime=time;
		isDie=false;
		initspeed=1;
		speedy=initspeed;
		speedx=initspeed;
		speedplus=1;
		bullteTime=0;
		bullet=new ArrayList<AccompanyBullet>();
		my_x=200;
		my_y=960;
	}
	/**
	 * 逻辑
	 */
	public void deal(){
		if(isDie==false){
			setPoint();
			addBullet();
			buletDeal();
		}
	}
	/**
	 * 子弹处理
	 */
	private void buletDeal(){
		killTime--;
		if(killTime<=0){
			isDie=true;
		}
		for(int i=0;i<bullet.size();i++){
			try {
				bullet.get(i).deal();
			} catch (Exception e) {
				System.out.println("子弹容器越界啦!!!! 伴机子弹");
			}
		}
	}
	/**
	 * 添加子弹
	 */
	private void addBullet(){
		// Fires on the call after the counter reaches 10: from 0, calls 1 to 10 count up and call
		// 11 fires and resets, so there is one volley per 11 calls.
		if(bullteTime<10){
			bullteTime++;
		}else{
			
				bullet.add(new AccompanyBullet(0, my_x-70, my_y, 25));
				bullet.add(new AccompanyBullet(0, my_x+40, my_y, 25));
				bullteTime=0;
				MyGameCanvas.heroSond.playPool(6);
		}
	}
	/**
	 * 设置坐标
	 */
	private void setPoint(){
		int point[]=SnakeView.hero.get_point();
		//x
		if(my_x<point[0]-10){
			// Speed grows by speedplus every frame while chasing, so frames 1, 2, 3 move 1, 2, 3
			// pixels; a step never passes the point, and speed resets inside the dead zone.
			my_x+=Math.min(speedx, point[0]-my_x);
			speedx+=speedplus;
			direction=1;
		}else if(my_x>point[0]+10){
			my_x-=Math.min(speedx, my_x-point[0]);
			speedx+=speedplus;
			direction=2;
		}else{
			speedx=initspeed;
			direction=0;
		}
		//y
		if(my_y<point[1]-10){
			my_y+=Math.min(speedy, point[1]-my_y);
			speedy+=speedplus;
		}else if(my_y>point[1]+10){
			my_y-=Math.min(speedy, my_y-point[1]);
			speedy+=speedplus;
		}else{
			speedy=initspeed;
		}
	}
	/**
	 * 圖像
	 * @param canvas
	 */
	public void draw(Canvas canvas){
		if(isDie==false){
		// Walks backwards so that remove(i) does not shift bullets still to be visited.
		for (int i = bullet.size()-1; i >= 0; i--) {
			try {
				if(bullet.get(i).isDie==false){
						bullet.get(i).draw(canvas);
					}else{
						bullet.remove(i);
					}
				} catch (Exception e) {}
			}
		if(direction==1){
			Utils.DrawPo(HeroHelp.accBM[2], canvas, my_x-70, my_y);
			Utils.DrawPo(HeroHelp.accBM[2], canvas, my_x+40, my_y);
		}else if(direction==2){
			Utils.DrawPo(HeroHelp.accBM[1], canvas, my_x-70, my_y);
			Utils.DrawPo(HeroHelp.accBM[1], canvas, my_x+40, my_y);
		}else{
			Utils.DrawPo(HeroHelp.accBM[0], canvas, my_x-70, my_y);
			Utils.DrawPo(HeroHelp.accBM[0], canvas, my_x+40, my_y);
		}
		}
	}
}
