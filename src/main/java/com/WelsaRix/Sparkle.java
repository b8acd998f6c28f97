/*
 * One-shot four-frame sparkle that waits startDelay updates before it is drawn or advanced. update
 * counts ticks from construction or from reset. After the delay, a frame advances every interval
 * ticks, and once the last frame has shown the sprite deactivates and tick returns to 0.
 * placeRandomly picks a position where the whole image fits inside the given bounds.
 */
package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

// Star sparkle animation that starts after a delay and plays once

public final class Sparkle extends Sprite {

	private int tick = 0;
	private int startDelay = 0;
	private int interval;

	public Sparkle(Context c, int x, int y, int playSpeed, int sDelay) {
		super(c);
		// Initialize the Sprite attributes
		frameIndex = 0;

		frames = new Bitmap[4];

		frames[0] = loadBitmap(R.raw.stella_brillo_01);
		frames[1] = loadBitmap(R.raw.stella_brillo_02);
		frames[2] = loadBitmap(R.raw.stella_brillo_03);
		frames[3] = loadBitmap(R.raw.stella_brillo_04);

		width = frames[0].getWidth();
		height = frames[0].getHeight();
		active = true;
		// A higher playSpeed shortens the interval: with baseInterval 10 and playSpeed 3, each
		// frame lasts 7 ticks. playSpeed must stay below 10 so the modulo divisor in update stays
		// positive.
		interval = baseInterval - playSpeed;
		startDelay = sDelay;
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
		// Clearing tick also restarts the start delay.
		tick = 0;

	}

	/**
	 * The new interval applies from the next update and follows the same positive-divisor rule as
	 * the constructor.
	 */
	public final void setInterval(int playSpeed) {
		interval = baseInterval - playSpeed;
	}

	/* Draws the sparkle bitmap once the start delay has passed */
	@Override
	public final void draw(Canvas canvas) {
		// Until the delay has passed nothing is drawn, and width and height still hold frame 0's
		// size.
		if (tick > startDelay && active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			width = frames[frameIndex].getWidth();
			height = frames[frameIndex].getHeight();
		}
	}

	public final void placeRandomly(Rect bounds) {
		int x;
		int y;
		Random rand = new Random();
		do {
			// Each axis is retried until the image lies strictly past the left or top edge and
			// ends within the right or bottom edge.
			x = rand.nextInt(bounds.width()) + bounds.left;
		} while (!(x > bounds.left && x <= bounds.right - width));
		do {
			y = rand.nextInt(bounds.height()) + bounds.top;
		} while (!(y > bounds.top && y <= bounds.bottom - height));
		setPosX(x);
		setPosY(y);
	}

	public final boolean isActive() {
		return active;
	}

	/* Updates the sprite animation */
	@Override
	public final void update() {
		if (active) {
			tick++;
			// Counting from startDelay puts the first step exactly interval ticks after the delay.
			// With a delay of 5 and an interval of 7, frames advance at ticks 12, 19, 26 and 33,
			// and the last of these deactivates the sprite.
			if (tick > startDelay && (tick - startDelay) % interval == 0) {
				frameIndex++;

				if (frameIndex == frames.length) {
					frameIndex = 0;
					tick = 0;
					active = false;
				}
			}

		}
	}

}
