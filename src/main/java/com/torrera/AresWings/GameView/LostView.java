/*
 * Shows the game-over picture and returns to the main menu on a touch. init loads the image and
 * draw places it at 21, 305. onDown resets the menu and plane-choice state, plays a sound, and
 * adds the map's collected money to the saved total.
 */
package com.torrera.AresWings.GameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.dordatec.zhanshen.R;
import com.torrera.AresWings.GameState;
import com.torrera.AresWings.MyGameCanvas;
import com.torrera.AresWings.SnakeView;
import com.torrera.AresWings.gamesave.Save;
import com.torrera.AresWings.tools.Utils;

public class LostView {
	private Bitmap bmLost;

	public LostView() {
		init();
	}

	public void init() {
		initImage();
		initobject();
	}

	private void initobject() {

	}

	private void initImage() {
		bmLost = Utils.getResourceImage(MyGameCanvas.context,
				R.drawable.youxishibaim);
	}

	public void deal() {

	}

	public void draw(Canvas canvas) {
		Utils.Draw(bmLost, canvas, 21, 305);
	}

	public void onDown(MotionEvent e) {

		int action = e.getAction();
		// Only ACTION_DOWN acts, so moves and releases are ignored.
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			MyGameCanvas.gameState = GameState.GS_MAIN;// 返回菜单
			MenuView.logostate = MenuView.Menu_CHOOSE;
			MenuView.fm = 0;
			MenuView.isplay = false;
			ChooseView.isxianshi = false;
			ChooseView.kind_plane = 0;
			MenuView.feiji_fi1 = 2;
			MyGameCanvas.uiSond.playPool(1);
			SkillView.money += SnakeView.map.maoMoney;
			Save.setMoney(SkillView.money);
			initobject();
			break;
		}
	}

}
