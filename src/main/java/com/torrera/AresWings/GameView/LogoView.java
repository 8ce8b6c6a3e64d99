/*
 * Declares two four-entry bitmap arrays; the constructor, deal, draw and onDown all have empty
 * bodies.
 */
package com.torrera.AresWings.GameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class LogoView {
	private Bitmap logobm[] = new Bitmap[4];
	private Bitmap logoText[] = new Bitmap[4];

	public LogoView() {

	}

	public void deal() {

	}

	public void draw(Canvas canvas) {

	}

	public void onDown() {

	}
}
