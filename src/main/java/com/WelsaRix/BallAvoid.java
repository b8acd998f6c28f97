package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BallAvoid extends Sprite {
	
	//To determine the movements of the ball
	private int speed = 16;
	
	//Frame indicator
	private int frame = 0;
	
	/**
	 * BallAvoid constructor.
	 */
	public BallAvoid(Context display, int x, int y) {
		super(display);

		frameIndex = 0;
		frames = new Bitmap[3];
		frames[0] = loadBitmap(R.raw.ball_avoid01);
		frames[1] = loadBitmap(R.raw.ball_avoid02);
		frames[2] = loadBitmap(R.raw.ball_avoid03);
		width = frames[0].getWidth();
		height = frames[0].getHeight();

		active = true;

		// The field default of 16 is always replaced. speed is 9 before scaling.
		speed = 9;
		frame = 0;

		setPosX(x);
		setPosY(y);
		//scale the speed to the screen
		speed = scale(speed);
	}
	
	/**
	 * Re-start the BallAvoid to its original state.
	 */
	@Override
	public final void reset() {
		active = true;
		frameIndex = 0;
	}

	/**
	 * Draw BallAvoid.
	 */
	@Override
	public final void draw(Canvas canvas) {

		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);

			width = frames[frameIndex].getWidth();
			height = frames[frameIndex].getHeight();
		}
	}

	/**
	 * @return true if this BallAvoid is active.
	 */
	@Override
	public final boolean isActive() {
		return active;
	}

	/**
	 * @return true if animation is looping.
	 */
	@Override
	public final boolean isLooping() {
		return true;
	}

	/**
	 * set BallAvoid position and animation frame.
	 */
	@Override
	public final void update() {
		if (active) {

			frame = frame + 1;
			// Frames advance on every update, with no interval, and loop. update never clears
			// active.
			frameIndex = frameIndex + 1;
			if (frameIndex == frames.length) {
				frameIndex = 0;
				frame = 0;
			}

			// The move happens before the border checks, so the ball can pass a border by up to
			// one step before turning.
			setPosX(getX() + speed);

			// Bounces between scale(3) and scale(320) minus width minus scale(3). For example,
			// with scale(n) equal to n and a 20-pixel ball, it turns back above x 297 and below x
			// 3.
			if (getX() > (scale(320) - width - scale(3))) {
				// ball hits the border
				// swap the direction
				speed = -speed;
			}

			if (getX() < scale(3)) {
				// ball hits the border
				// swap the direction
				speed *= -1;
			}

		}
	}
}
