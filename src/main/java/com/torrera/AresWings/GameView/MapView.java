/*
 * Scrolls the level background and runs its extras. deal advances mapY, fades a red flash, moves a
 * cloud counter on levels 1 and 4, and spawns a MapOther on level 4. draw paints the background
 * twice, then the MapOther, then the flash. ObjectValueInit must run before ImageInit because the
 * MapHelp it builds picks the background variant.
 */
package com.torrera.AresWings.GameView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.tools.Utils;

public class MapView {

	private int clarity;// 背景闪光穿透度
	public float mapX, mapY;// 地图坐标
	private MapHelp mapHelp;// 地图图片
	public int mapspeed;// 地图速度;
	private MapOther mapOther;
	public boolean isBlink;// 是否开始闪光
	private Paint blinkP;// 画笔
	private int yuny;
	public int maoMoney;

	/** 构造方法 */
	public MapView() {
		Init();
	}

	private void Init() {
		ObjectValueInit();
		ImageInit();
	}

	private void ObjectValueInit() {
		blinkP = new Paint();

		mapHelp = new MapHelp();
		blinkP.setColor(Color.RED);
		mapY = 0;
		mapX = 0;
		isBlink = false;// 地图动画
		clarity = 0;// 穿透初始为零
		mapspeed = 2;// 速度初始化
		yuny = -170;// 云的初始位置
		maoMoney = 0;
	}

	private void ImageInit() {

		// A level outside 1 to 5 loads nothing and leaves MapBck as it was.
		switch (ChooseView.level) {

		case 1:
			MapHelp.addImageMap1(MyGameCanvas.context);

			break;
		case 2:

			MapHelp.addImageMap2(MyGameCanvas.context);

			break;
		case 3:
			MapHelp.addImageMap3(MyGameCanvas.context);
			break;
		case 4:
			MapHelp.addImageMap4(MyGameCanvas.context);
			break;
		case 5:
			MapHelp.addImageMap5(MyGameCanvas.context);
			break;
		}
	}

	/** 绘图 */
	public void draw(Canvas canvas) {

		// The background is drawn twice, one screen height apart, so the scroll has no gap; mapY
		// wraps to 0 at KF_SH.
		Utils.DrawPo(MapHelp.MapBck, canvas, mapX, mapY);
		Utils.DrawPo(MapHelp.MapBck, canvas, mapX, mapY - MyGameCanvas.KF_SH);
		// 绘制穿透地图
		if (mapOther != null)
			mapOther.draw(canvas);
		if (isBlink) {

			canvas.drawRect(0, 0, MyGameCanvas.SCREEN_WIDTH,
					MyGameCanvas.SCREEN_HEIGHT, blinkP);

		}

	}

	public void deal() {

		// mapY climbs by mapspeed until it reaches KF_SH, then resets to 0 on the next call,
		// matching the two copies drawn one screen apart.
		if (mapY < MyGameCanvas.KF_SH) {
			mapY += mapspeed;
		} else {
			mapY = 0;
		}

		if (ChooseView.level == 1 || ChooseView.level == 4) {

			yuny += 5;
			if (yuny >= 1024) {

				yuny = 0;

			}
		}

		if (isBlink) {
			// The flash alpha steps 10, 20, up to 100 over ten calls; the eleventh call sets it to
			// 0 and ends the flash.
			if (clarity < 100) {

				clarity += 10;

			} else {

				clarity = 0;
				isBlink = false;

			}
			blinkP.setAlpha(clarity);

		}

		maoOther();
	}

	private void maoOther() {

		// On level 4, a roll of 1 spawns a MapOther when none exists or the last one has died.
		int maoMap = Utils.getRandom(0, 10);

		switch (ChooseView.level) {
		case 3:
			break;
		case 4:
			if (maoMap == 1) {
				if (mapOther != null) {
					if (mapOther.isdie) {

						mapOther = new MapOther();

					}
				} else {
					mapOther = new MapOther();
				}
			}
			if (mapOther != null) {

				mapOther.deal();
			}
			break;

		}

	}

	public void onDown() {

	}

}
