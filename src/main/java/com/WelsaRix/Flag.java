package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class Flag extends Sprite {

	private int tick = 0;
	private int interval;

	public Flag(Context c, int x, int y) {
		super(c);
		// Initialize the Sprite attributes
		frameIndex = 0;

		frames = new Bitmap[4];

		frames[0] = loadBitmap(R.raw.bandiera_01);
		frames[1] = loadBitmap(R.raw.bandiera_02);
		frames[2] = loadBitmap(R.raw.bandiera_03);
		frames[3] = loadBitmap(R.raw.bandiera_04);

		width = frames[0].getWidth();
		height = frames[0].getHeight();
		active = true;
		interval = baseInterval - 4;
		tick = 0;

		// Set the position of the sprite
		setPosX(x);
		setPosY(y);
	}

	/* Resets the animation */
	@Override
	public final void reset() {
		active = true;
		frameIndex = 0;
	}

	@Override
	public final void draw(Canvas canvas) {

		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			width = frames[frameIndex].getWidth();
			height = frames[frameIndex].getHeight();
		}

	}

	public final boolean isActive() {
		return active;
	}

	@Override
	public final void update() {
		if (active) {
			tick++;
			if (tick % interval == 0) {
				frameIndex++;

				// When the sprite fades completely, reset it to the beginning
				// of the animation
				// and make it inactive

				if (frameIndex == frames.length) {
					frameIndex = 0;
					tick = 0;
					active = false;
				}
			}

		}
	}

	// isLooping switched to false because flag does not loop
	@Override
	public final boolean isLooping() {
		return false;
	}

}
