/*
 * Static helpers for a game laid out on a 480×854 design grid. They draw bitmaps scaled to the
 * real screen, transform bitmaps, test rectangle overlaps, convert between design and screen
 * units, and split scores into digits, measure angles and pick random numbers. Paint p, scale
 * matrix m and scratch matrix M are shared by all drawing helpers. Each drawing call copies m into
 * M and then adds its own translation or rotation, so M only ever holds the transform of the
 * latest call.
 */
package com.torrera.AresWings.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.torrera.AresWings.MyGameCanvas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

//常用函数处理类
public final class Utils {

	private static Random random;

	/**
	 * 常用数据准备
	 */
	public static final Paint p = new Paint();
	static {
		// Every bitmap drawn through these helpers uses this paint, so changing it here changes
		// all of them.
		p.setAntiAlias(true);
		p.setColor(Color.RED);
	}
	public static final Matrix m = new Matrix();
	static {
		// Maps design coordinates to screen pixels; on a 960×1708 screen both factors are 2, so a
		// 10-unit design width draws as 20 pixels.
		m.setScale(MyGameCanvas.SCREEN_WIDTH / 480f, MyGameCanvas.SCREEN_HEIGHT / 854f);
	}
	/**
	 * Scratch matrix that every drawing helper overwrites before use; callers must not rely on its
	 * contents between calls.
	 */
	public static Matrix M = new Matrix();

	public static final RectF R = new RectF(0, 0, MyGameCanvas.SCREEN_WIDTH,
			MyGameCanvas.SCREEN_HEIGHT);
	static {
		random = new Random();
	}

	/**
	 * 绘图
	 * 
	 * @param bitmap
	 * @param x
	 * @param y
	 */
	public static void Draw(Bitmap bitmap, Canvas canvas, float x, float y) {
		// The bitmap is scaled by m, and the offset is converted from design units: x=100 on a
		// 960-wide screen moves it 200 pixels.
		M.set(m);
		M.postTranslate(MyGameCanvas.SCREEN_WIDTH * x / 480, MyGameCanvas.SCREEN_HEIGHT
				* y / 854);
		canvas.drawBitmap(bitmap, M, p);
	}
	
	/**
	 * 根据屏幕大小留白处
	 * 
	 * @param bitmap
	 * @param x
	 * @param y
	 */
	public static void DrawR(Bitmap bitmap, Canvas canvas, float x, float y) {
		M.set(m);
		float scale_x = MyGameCanvas.SCREEN_WIDTH/480f;
		float scale_y = MyGameCanvas.SCREEN_HEIGHT/854f;
		float bip = Math.max(scale_x, scale_y);
		// setScale replaces the matrix copied from m, so the bitmap gets one uniform factor, the
		// larger of the two. On 720×1280 that is 1.5 against 1.499, which keeps its aspect ratio.
		M.setScale(bip, bip);
		M.postTranslate(x * scale_x, y * scale_y);
		canvas.drawBitmap(bitmap, M, p);
	}

	/**
	 * 绘图
	 * 
	 * @param bitmap
	 * @param x
	 * @param y
	 */
	public static void Drawf(Bitmap bitmap, Canvas canvas, float x, float y) {
		M.set(m);
		// The bitmap is still scaled by m, but x and y are taken as raw screen pixels, not design
		// units.
		M.postTranslate(x, y);
		canvas.drawBitmap(bitmap, M, p);
	}

	/**
	 * 旋转绘图
	 * 
	 * @param im
	 * @param canvas
	 * @param x
	 * @param y
	 * @param angle
	 */
	public static void DrawRotate(Bitmap im, Canvas canvas, float x, float y,
			float angle) {
		M.set(m);
		float scale_x = MyGameCanvas.SCREEN_WIDTH/480f;
		float scale_y = MyGameCanvas.SCREEN_HEIGHT/854f;
		float bip = Math.max(scale_x, scale_y);
		M.setScale(bip, bip);
		M.postTranslate(x * scale_x, y * scale_y);
		// The pivot is the centre of the scaled bitmap at its drawn position, so it spins in
		// place.
		M.postRotate(angle, x * scale_x+im.getWidth()*bip/2, y * scale_y+im.getHeight()*bip/2);
		canvas.drawBitmap(im, M, p);
	}

	/**
	 * 旋转绘图
	 * 
	 * @param im
	 * @param canvas
	 * @param x
	 * @param y
	 * @param rx
	 * @param ry
	 * @param angle
	 */
	public static void DrawRotate(Bitmap im, Canvas canvas, float x, float y,
			float rx, float ry, float angle) {
		M.set(m);
		float scale_x = MyGameCanvas.SCREEN_WIDTH/480f;
		float scale_y = MyGameCanvas.SCREEN_HEIGHT/854f;
		float bip = Math.max(scale_x, scale_y);
		M.setScale(bip, bip);
		M.postTranslate(x * scale_x, y * scale_y);
		// The pivot is rx, ry times the uniform factor and is not offset by x, y, so it is an
		// absolute design point rather than a point inside the bitmap.
		M.postRotate(angle, rx * bip, ry * bip);
		canvas.drawBitmap(im, M, p);
	}

	/**
	 * 返回int型数组
	 */
	public static int[] getIntS(String[] strs) {
		int[] temp = new int[strs.length];
		for (int i = 0; i < strs.length; i++) {
			// Throws NumberFormatException if any entry is not a plain integer.
			temp[i] = Integer.parseInt(strs[i]);
		}
		return temp;
	}

	public static Bitmap ImageMirror(Bitmap bit) {
		Matrix matrix = new Matrix();
		int width = bit.getWidth();
		int height = bit.getHeight();
		// A horizontal flip; createBitmap with filtering returns a new bitmap of the same size.
		matrix.preScale(-1, 1);
		return Bitmap.createBitmap(bit, 0, 0, width, height, matrix, true);
	}

	public static Bitmap getResourceImage(Context context, int filename) {
		InputStream is = context.getResources().openRawResource(filename);

		BitmapFactory.Options options = new BitmapFactory.Options();
		// 开始decode bitmap 设置为true 这样不占用内存
		options.inJustDecodeBounds = true;
		// RGB_565 stores no alpha, so transparent areas of the resource will not stay transparent.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inInputShareable = true;
		options.inPurgeable = true;
		// 获取资源图片
		BitmapFactory.decodeStream(is, null, options);
		options.inJustDecodeBounds = false;
		// The bounds pass has read the first stream, so the bitmap is decoded from a second one;
		// both are closed once read.
		InputStream bitmapStream = context.getResources().openRawResource(filename);
		try {
			return BitmapFactory.decodeStream(bitmapStream, null, options);
		} finally {
			try {
				is.close();
				bitmapStream.close();
			} catch (IOException e) {
			}
		}
	}

	public static boolean isRam(float x1, float y1, float w1, float h1,
			float x2, float y2, float w2, float h2) {
		// Edges that only touch do not count as overlap: x1=0, w1=10, x2=10 gives 10 <= 10, so the
		// result is false.
		if (x1 + w1 <= x2 || x1 >= x2 + w2 || y1 + h1 <= y2 || y1 >= y2 + h2) {
			return false;
		} else {
			return true;
		}
	}

	public static boolean isRect(RectF rectf1, RectF rectf2) {
		return isRam(rectf1.left, rectf1.top, rectf1.width(), rectf1.height(),
				rectf2.left, rectf2.top, rectf2.width(), rectf2.height());
	}

	public static final float getContentW480(float re) {
		return MyGameCanvas.SCREEN_WIDTH * re / 480f;
	}

	public static final float getContentH854(float re) {
		return MyGameCanvas.SCREEN_HEIGHT * re / 854f;
	}
	/**
	 * Inverse of getContentH854, turning a screen height into design units.
	 */
	public static final float RgetContentH854(float re) {
		return re / MyGameCanvas.SCREEN_HEIGHT * 854f;
	}

	public static boolean isOnXy(float x, float y, float on) {
		// True when x and y differ by at most on; x=5, y=7, on=2 is true.
		if (x + on >= y && x - on <= y)
			return true;
		return false;

	}

	public static final Bitmap bitmapRotate(Bitmap bit, int Rotate) {
		int w = bit.getWidth();
		int h = bit.getHeight();
		Matrix matrix = new Matrix();
		// For angles that are not multiples of 90 the returned bitmap is larger than the input, so
		// it fits the rotated corners.
		matrix.preRotate(Rotate);
		bit = Bitmap.createBitmap(bit, 0, 0, w, h, matrix, true);
		return bit;
	}

	/**
	 * 绘制数字
	 * 
	 * @param canvas
	 * @param im
	 * @param life
	 * @param x
	 * @param y
	 * @param jianju
	 */
	public static void drawNumber(Canvas canvas, Bitmap im[], int life, float x, float y, int jianju) {
		String sLife = life + "";
		int length = sLife.length();
		for (int i = 0; i < length; i++) {
			// Each character's digit value indexes im, so im needs ten images for 0–9 and life
			// must not be negative. jianju is in design units, because Draw scales the offset.
			Draw(im[sLife.charAt(i) - '0'], canvas, jianju * i + x, y);
		}
	}

	public static final void DrawbitmapRotateR(Bitmap bit, int Rot, Canvas canvas, float x ,float y) {

		int w = bit.getWidth();
		int h = bit.getHeight();
		Matrix matrix = new Matrix();
		matrix.preRotate(Rot);
		bit = Bitmap.createBitmap(bit, 0, 0, w, h, matrix,true);
		return;
	}

	public static void Brush(Canvas canvas, Paint paint, Rect src, Rect dst,
			Bitmap hero_bit, int count) {
		try {
			canvas.save();
			// The clip limits drawing to dst; restore below removes the clip again.
			canvas.clipRect(dst);
			canvas.drawBitmap(hero_bit, src, dst, paint);
			canvas.clipRect(0, 0, MyGameCanvas.SCREEN_WIDTH,
					MyGameCanvas.SCREEN_HEIGHT);
			canvas.restore();

		} catch (Exception e) {
		}
	}

	public static void Brush(Canvas canvas, Paint paint, float hero_x,
			float hero_y, float hero_w, float hero_h, float row, float col,
			Bitmap hero_bit, float count) {
		try {
			canvas.save();
			// Draws one frame of a sprite sheet: the whole sheet is shifted so frame (row, col)
			// lands at hero_x, hero_y, and the clip hides the rest. With hero_w=32 and col=2 the
			// sheet starts at hero_x-64.
			canvas.clipRect(hero_x, hero_y, hero_x + hero_w, hero_y + hero_h);

			canvas.drawBitmap(hero_bit, hero_x - col * hero_w, hero_y - row
					* hero_h, paint);
			canvas.clipRect(0, 0, MyGameCanvas.SCREEN_WIDTH,
					MyGameCanvas.SCREEN_HEIGHT);
			canvas.restore();
		} catch (Exception e) {
			System.out.println("hero_bit----------------" + hero_bit + count);
		}
	}

	public static void BrushMx(Canvas canvas, Paint paint, Matrix m,
			Bitmap hero_bit, int count) {
		try {
			canvas.save();

			// m is used as given, with no design-to-screen scaling added.
			canvas.drawBitmap(hero_bit, m, paint);

			canvas.restore();
		} catch (Exception e) {
			System.out.println("hero_bit----------------" + hero_bit + count);
		}
	}

	/**
	 * 屏幕适应宽高
	 * 
	 * @param w
	 * @param h
	 * @return
	 */
	public static float[] shiftRect(float w, float h) {
		float w1 = w * MyGameCanvas.SCREEN_WIDTH / 480f;
		// The height is scaled from a 320 base, not 854, so this suits a 480×320 layout.
		float h1 = h * MyGameCanvas.SCREEN_HEIGHT / 320f;

		return new float[] { w1, h1 };
	}

	public static float[] shiftRects(float w, float h) {
		// Uses a landscape 854×480 base for both axes.
		float w1 = w * MyGameCanvas.SCREEN_WIDTH / 854f;
		float h1 = h * MyGameCanvas.SCREEN_HEIGHT / 480f;

		return new float[] { w1, h1 };
	}

	public static void Rect_isHit(Canvas canvas, float x, float y, float w,
			float h) {
		float scale_w = MyGameCanvas.SCREEN_WIDTH/480f;
		float scale_h = MyGameCanvas.SCREEN_HEIGHT/854f;
		// Outlines a design-unit rectangle in red screen pixels with four separate lines.
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		canvas.drawLine(x * scale_w, y * scale_h, (x + w) * scale_w, y
				* scale_h, paint);
		canvas.drawLine(x * scale_w, (y + h) * scale_h, (x + w) * scale_w,
				(y + h) * scale_h, paint);
		canvas.drawLine(x * scale_w, y * scale_h, x * scale_w, (y + h)
				* scale_h, paint);
		canvas.drawLine((x + w) * scale_w, y * scale_h, (x + w) * scale_w,
				(y + h) * scale_h, paint);
		paint.reset();
	}

	public static int[] R_collide(RectF R_move, RectF R_still, int Priority) {
		int[] IsContact = new int[4];
		// When intersect succeeds, RectF.intersect replaces R_move with the overlap region. The
		// tests below then compare that overlap rather than the caller's rectangle, and the
		// caller's rectangle is changed. No overlap returns null; overlap that matches no branch
		// returns four zeros.
		if (R_move.intersect(R_still) || R_move.contains(R_still)) // 如果两个矩形相交或移动矩形包含静止矩形
		{
			if (R_move.right > R_still.left && R_move.bottom > R_still.top
					&& R_move.left <= R_still.left && R_move.top <= R_still.top) {
				// Priority picks the flag pattern for this corner case; any value other than 2 or
				// 3 gives the same result as 1.
				if (Priority == 1) {
					IsContact = new int[] { 1, 1, 1, 0 };
				} else if (Priority == 2) {
					IsContact = new int[] { 1, 0, 1, 1 };
				} else if (Priority == 3) {
					IsContact = new int[] { 1, 0, 1, 0 };
				} else {
					IsContact = new int[] { 1, 1, 1, 0 };
				}
			} else if (R_move.right > R_still.left
					&& R_move.top < R_still.bottom
					&& R_move.left <= R_still.left
					&& R_move.bottom >= R_still.bottom) {
				if (Priority == 1) {
					IsContact = new int[] { 1, 1, 0, 1 };
				} else if (Priority == 2) {
					IsContact = new int[] { 1, 0, 1, 1 };
				} else if (Priority == 3) {
					IsContact = new int[] { 1, 0, 0, 1 };
				} else {
					IsContact = new int[] { 1, 1, 0, 1 };
				}
			} else if (R_move.left < R_still.right
					&& R_move.bottom > R_still.top
					&& R_move.right >= R_still.right
					&& R_move.top <= R_still.top) {
				if (Priority == 1) {
					IsContact = new int[] { 1, 1, 1, 0 };
				} else if (Priority == 2) {
					IsContact = new int[] { 0, 1, 1, 1 };
				} else if (Priority == 3) {
					IsContact = new int[] { 0, 1, 1, 0 };
				} else {
					IsContact = new int[] { 1, 1, 1, 0 };
				}
			} else if (R_move.left < R_still.right && R_move.top < R_still.bottom
					&& R_move.right >= R_still.right
					&& R_move.bottom >= R_still.bottom) {
				if (Priority == 1) {
					IsContact = new int[] { 1, 1, 0, 1 };
				} else if (Priority == 2) {
					IsContact = new int[] { 0, 1, 1, 1 };
				} else if (Priority == 3) {
					IsContact = new int[] { 0, 1, 0, 1 };
				} else {
					IsContact = new int[] { 1, 1, 0, 1 };
				}
			} else if (R_move.right > R_still.left && R_move.left <= R_still.left
					&& R_move.bottom <= R_still.bottom
					&& R_move.top >= R_still.top) {
				// From here on, the flags no longer depend on Priority.
				IsContact = new int[] { 1, 0, 1, 1 };
			} else if (R_move.right >= R_still.right
					&& R_move.left < R_still.right
					&& R_move.bottom <= R_still.bottom
					&& R_move.top >= R_still.top) {
				IsContact = new int[] { 0, 1, 1, 1 };
			} else if (R_move.right <= R_still.right
					&& R_move.left >= R_still.left && R_move.top <= R_still.top
					&& R_move.bottom > R_still.top) {
				IsContact = new int[] { 1, 1, 1, 0 };
			} else if (R_move.right <= R_still.right
					&& R_move.left >= R_still.left
					&& R_move.bottom >= R_still.bottom
					&& R_move.top < R_still.bottom) {
				IsContact = new int[] { 1, 1, 0, 1 };
			}
		} else {
			IsContact = null;
		}
		return IsContact;
	}

	public static int[] getPoint(int point) {
		// 分数小于10
		if (point < 10) {
			int unit = point;

			return new int[] { 0, 0, 0, 0, unit };
		} else if (point >= 10 && point < 100) {
			int un = point / 10;
			int unit = point % 10;
			return new int[] { 0, 0, 0, un, unit };
		} else if (point >= 100 && point < 1000) {
			int hundreds = point / 100;
			int un = point % 100 / 10;
			int unit = point % 10;
			return new int[] { 0, 0, hundreds, un, unit };
		} else if (point >= 1000 && point < 10000) {
			int thousand = point / 1000;
			int hundreds = point % 1000 / 100;
			int un = point % 100 / 10;
			int unit = point % 10;
			return new int[] { 0, thousand, hundreds, un, unit };
		} else if (point >= 10000 && point < 99999) {
			int ten_thousand = point / 10000;
			int thousand = point % 10000 / 1000;
			int hundreds = point % 1000 / 100;
			int un = point % 100 / 10;
			int unit = point % 10;
			return new int[] { ten_thousand, thousand, hundreds, un, unit };
		} else {
			return new int[] { 9, 9, 9, 9, 9 };
		}

	}

	public static int getAngle(float Sx, float Sy, float Mx, float My) {

		float x;
		float y;
		int Angle;
		double z;
		// Returns degrees measured from the +x axis, turning toward +y (clockwise on screen), from
		// 0 to 360. Each quadrant adds the arcsine of |dy|/distance to its own base: M at
		// (-10,-10) from S at (0,0) gives asin(0.707)=45, then 180+45=225.
		if (Mx <= Sx) {
			if (My <= Sy) {
				x = Math.abs(Mx - Sx);
				y = Math.abs(My - Sy);
				// If M equals S, z is 0 and y/z is NaN. Math.round of NaN gives 0, so this branch
				// returns 180.
				z = Math.sqrt(x * x + y * y);
				Angle = Math
						.round((float) (Math.asin(y / z) / Math.PI * 180))
						+ 180; // 算数反正弦，返回一个角度。
			} else {
				x = Math.abs(Mx - Sx);
				y = Math.abs(My - Sy);
				z = Math.sqrt(x * x + y * y);
				Angle = 90
						- Math
								.round((float) (Math.asin(y / z) / Math.PI * 180))
						+ 90; // 算数反正弦，返回一个角度。
			}
		} else {
			if (My <= Sy) {
				x = Math.abs(Mx - Sx);
				y = Math.abs(My - Sy);
				z = Math.sqrt(x * x + y * y);
				Angle = 90
						- Math
								.round((float) (Math.asin(y / z) / Math.PI * 180))
						+ 270;
			} else {
				x = Math.abs(Mx - Sx);
				y = Math.abs(My - Sy);
				z = Math.sqrt(x * x + y * y);
				Angle = Math
						.round((float) (Math.asin(y / z) / Math.PI * 180)); // 算数反正弦，返回一个角度。
			}
		}
		return Angle; // 将这个角度返回给调用者。
	}

	/**
	 * 手机分辨率适应性的位置绘制
	 * 
	 * @param bitmap
	 * @param x
	 * @param y
	 */
	public static void DrawPo(Bitmap bitmap, Canvas canvas, float x, float y) {
		M.set(m);
		// Does the same as Draw: scaled by m and placed at design coordinates.
		M.postTranslate(MyGameCanvas.SCREEN_WIDTH * x / 480, MyGameCanvas.SCREEN_HEIGHT
				* y / 854);
		canvas.drawBitmap(bitmap, M, p);
	}

	public static boolean rectf(RectF f1, RectF f2) {
		// contains is tested first; only if it fails does intersect run, and a true intersect
		// overwrites f1 with the overlap.
		return (f1.contains(f2) || f1.intersect(f2));
	}

	public static Bitmap ImageScale(Bitmap bit, float x, float y) {
		Matrix matrix = new Matrix();
		float width = bit.getWidth();
		float height = bit.getHeight();
		// Filtering is off, so scaling keeps hard pixel edges; the result measures width*x by
		// height*y.
		matrix.setScale(x, y);
		return Bitmap.createBitmap(bit, 0, 0, (int) width,
				(int) height, matrix, false);

	}

	public static void DrawRotateXY(Bitmap im, Canvas canvas, float x, float y,
			float rotx, float roty, float angle) {
		M.set(m);
		M.postTranslate(MyGameCanvas.SCREEN_WIDTH * x / 480, MyGameCanvas.SCREEN_HEIGHT
				* y / 854);
		// Both position and pivot are in design units and are mapped to screen pixels before
		// rotating.
		M.postRotate(angle, MyGameCanvas.SCREEN_WIDTH * rotx / 480f, MyGameCanvas.SCREEN_HEIGHT
				* roty / 854f);
		canvas.drawBitmap(im, M, p);
	}

	/**
	 * 获取指定范围的随机数
	 * 
	 * @param min
	 * @param max
	 * @return int
	 */
	public static int getRandom(int min, int max) {
		// Inclusive range: min=3, max=5 takes a value mod 3, giving 0–2, then adds 3 for 3–5.
		return Math.abs(random.nextInt()) % (max - min + 1) + min;
	}
	
	  public static Bitmap ChangeColor(Bitmap bmp) 
	     { 
	         int tw = bmp.getWidth(); 
	         int th = bmp.getHeight();
	         //定义数组通过改变像素颜色改变图像颜色
	         int[] datas = new int[tw * th]; 
	         // A new ARGB_8888 bitmap starts fully transparent, so pixels that are skipped stay
	         // transparent.
	         Bitmap bitmap = Bitmap.createBitmap(tw, th, Bitmap.Config.ARGB_8888); 
	         bmp.getPixels(datas, 0, tw, 0, 0, tw, th);
	         int count = 0;
	         //r g b最后都转换成了统一值，颜色改变
	         for(int i = 0;i < bmp.getHeight();i++)
	         {
	        	 for(int j = 0;j < bmp.getWidth();j++) {
	        	 try
	        	 {
	        	 int color = datas[count];
	         
	         // Only a pixel whose whole ARGB value is 0 is skipped. Every other pixel becomes
	         // near-black with its alpha kept, giving a dark silhouette of the image.
	         if(color!=0)
	         {
	         int u = Color.alpha(color);//Alpha值
	       
	         int c = Color.argb(u, 1, 1, 1);//返回rgb颜色
	         bitmap.setPixel(j, i, c);//设置点上颜色

	         }
	         // count walks datas in row order, in step with (j, i), because getPixels was given
	         // stride tw.
	         count++;
	         }
	         catch(Exception e)
	         {}
	    }
	 }
	    return bitmap; 
	    }
}
