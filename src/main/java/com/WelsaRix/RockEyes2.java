/*
 * One-shot three-frame animation. update advances a frame every interval ticks and draw paints the
 * current frame while active. After the last frame the sprite switches itself off until reset is
 * called.
 */
package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class RockEyes2 extends Sprite {

	private int tick = 0;
	private int interval;

	public RockEyes2(Context c, int x, int y) {
		super(c);

		frameIndex = 0;

		frames = new Bitmap[3];

		frames[0] = loadBitmap(R.raw.rocks_eyes_01d);
		frames[1] = loadBitmap(R.raw.rocks_eyes_02d);
		frames[2] = loadBitmap(R.raw.rocks_eyes_03d);

		width = frames[0].getWidth();
		height = frames[0].getHeight();
		active = true;
		// With baseInterval at 10 this gives 9, so each frame shows for 9 updates and a full run
		// takes 27.
		interval = baseInterval - 1;
		tick = 0;

		setPosX(x);
		setPosY(y);
	}
	
	@Override
	public final void reset() {
		active = true;
		// tick is left as is, but it is already 0 after update ends a cycle, so a reset after a
		// finished run starts cleanly.
		frameIndex = 0;
	}

	@Override
	public final void draw(Canvas canvas) {
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			// Width and height follow the drawn frame so that getBounds matches what is on screen.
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
				// Wrapping to 0 keeps draw's index in range for a later reset, even though the
				// sprite stops here.
				if (frameIndex == frames.length) {
					frameIndex = 0;
					tick = 0;
					active = false;
				}
			}

		}
	}

	@Override
	public final boolean isLooping() {
		return false;
	}

}
