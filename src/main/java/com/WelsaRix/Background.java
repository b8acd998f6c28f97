/*
 * Wraps one level image as a single-frame sprite that is always active, sits at the top-left
 * corner and is drawn unscaled with no paint.
 */
package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Sprite that draws a level background.
 */

public final class Background extends Sprite {

	/**
	 * Creates new Background from the given image.
	 * @param display
	 * @param resId the raw image of the background
	 */
	public Background(Context display, int resId) {
		super(display);

		frameIndex = 0;
		frames = new Bitmap[1];
		frames[0] = loadBitmap(resId);
		// The size comes from the loaded bitmap, so it already includes whatever screen scaling
		// loadBitmap applied.
		width = frames[0].getWidth();
		height = frames[0].getHeight();

		active = true;
		setPosX(0);
		setPosY(0);
	}

	/**
	 * Draw the Background.
	 */
	@Override
	public final void draw(Canvas canvas) {
		canvas.drawBitmap(frames[frameIndex], posX, posY, null);
	}
}
