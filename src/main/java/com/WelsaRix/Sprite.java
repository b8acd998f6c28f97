package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

/**
* The sprite class represents a game entity that is drawn on screen
*/
public abstract class Sprite {

	private Context context;

	static int baseInterval = 10;

	protected boolean active = false;

	protected int frameIndex;
	protected Bitmap[] frames;

	protected int posX;
	protected int posY;

	protected int width;
	protected int height;

	private float scale;
	private Rect bounds;
	private int screenWidth;

	public Sprite(Context c) {
		context = c;
		float scaleBase = context.getResources().getDisplayMetrics().density;
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		// Size and speed is adjusted relative to the original surface size of
		// 320px wide
		scale = (scaleBase) * (screenWidth / (320 * scaleBase));

		frameIndex = 0;
		bounds = new Rect();

	}

	/*
	 * Resets the sprite
	 */
	public void reset() {
		active = true;
		frameIndex = 0;
	}

	/* Draw the sprite on Canvas */
	public void draw(Canvas canvas) {
	}

	/* Setter for the X position */
	public final void setPosX(int x) {
		posX = x;
	}

	/* Gets the active flag */
	public boolean isActive() {
		return active;
	}

	// update frame
	public void update() {
	}

	/* Setter for the Y position */
	public final void setPosY(int y) {
		posY = y;
	}

	/*
	 * Helper method to scale the given value according to surface and bitmap
	 * scale
	 */
	protected final int scale(int a) {
		return (int) (a * (scale));
	}

	/* Loads and scales the bitmap according to surface scale */
	protected final Bitmap loadBitmap(int resId) {
		Bitmap bitmap = null;
		InputStream inStream = null;

		try {
			inStream = context.getResources().openRawResource(resId);

			// Backgrounds and full-screen images are read with header mode 1,
			// all other images with mode 0
			if (resId == R.raw.sfondo01 || resId == R.raw.sfondo02 || resId == R.raw.sfondo03
					|| resId == R.raw.sfondo04 || resId == R.raw.sfondo05 || resId == R.raw.sfondo06
					|| resId == R.raw.sfondo07 || resId == R.raw.sfondo08 || resId == R.raw.sfondo09
					|| resId == R.raw.sfondo10 || resId == R.raw.sfondo11 || resId == R.raw.sfondo12
					|| resId == R.raw.sfondo_sole || resId == R.raw.bg_game_over || resId == R.raw.credits
					|| resId == R.raw.inizio || resId == R.raw.menu2 || resId == R.raw.backrect
					|| resId == R.raw.foreground) {
				inStream = new HeaderInputStream(inStream, 1);
			} else {
				inStream = new HeaderInputStream(inStream, 0);
			}
			bitmap = BitmapFactory.decodeStream(inStream);
			inStream.close();
			if (bitmap == null)
				System.out.println("Failed LOADING on " + resId);

			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
					(int) (bitmap.getHeight() * scale), true);
			// createScaledBitmap returns the source itself when the size is unchanged
			if (scaled != bitmap)
				bitmap.recycle();
			bitmap = scaled;

		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;

	}

	// isLooping defines whether the animation ever loops
	public boolean isLooping() {
		return true;
	}

	/* Returns the bounding rectangle for the current sprite image */
	public final Rect getBounds() {

		bounds.set(posX, posY, posX + width, posY + height);
		return bounds;
	}

	/* Gets the X position of the sprite */
	public final int getX() {
		return posX;
	}

	/* Gets the Y position of the sprite */
	public final int getY() {
		return posY;
	}

	/* Clear sprite data and recycle */
	public final void recycleFrames() {
		int l = frames.length;
		for (int i = 0; i < l; i++) {
			if (frames[i] != null) {
				frames[i].recycle();
				frames[i] = null;
			}
		}

	}

}
