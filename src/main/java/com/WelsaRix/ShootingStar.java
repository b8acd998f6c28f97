/*
 * Single-image sprite that flies horizontally across a field 320 scaled units wide. It speeds up
 * on every update and deactivates once it has left the screen. Direction 0 moves left and uses one
 * bitmap; any other value moves right and uses the other. To relaunch it, reset restores the
 * active flag and the starting speed, and respawn puts it back at the entry edge at a random
 * height.
 */
package com.WelsaRix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public final class ShootingStar extends Sprite {

	private int speed = 4;
	private int startSpeed = 4;
	public int direction;

	public ShootingStar(Context c, int x, int y, int pSpeed, int dir) {
		super(c);

		// Initialize the Sprite attributes
		frameIndex = 0;

		frames = new Bitmap[1];

		if (dir == 0)
			frames[0] = loadBitmap(R.raw.stellafugace);
		else
			frames[0] = loadBitmap(R.raw.stellafugace1);

		direction = dir;
		width = frames[0].getWidth();
		height = frames[0].getHeight();
		active = true;

		// Set the position of the sprite
		setPosX(x);
		setPosY(y);
		// startSpeed keeps the initial value so that reset can undo the acceleration.
		speed = pSpeed;
		startSpeed = pSpeed;
	}

	/*
	 * Resets the sprite
	 */
	@Override
	public final void reset() {
		active = true;
		frameIndex = 0;
		speed = startSpeed;
	}

	public final void setDirection(int dir) {
		// The bitmap is reloaded only when the direction actually changes.
		if (dir != direction) {
			direction = dir;
			if (dir == 0)
				frames[0] = loadBitmap(R.raw.stellafugace);
			else
				frames[0] = loadBitmap(R.raw.stellafugace1);
		}

	}

	@Override
	public final void draw(Canvas canvas) {
		if (active) {
			canvas.drawBitmap(frames[frameIndex], posX, posY, null);
			width = frames[frameIndex].getWidth();
			height = frames[frameIndex].getHeight();
		}

	}

	public final void respawn(Rect bounds) {
		int y;
		Random rand = new Random();
		do {
			// y is drawn from [top, bottom) and retried until the star fits completely. For
			// example, with top 0, bottom 480 and height 20, only values 1 through 460 are
			// accepted.
			y = rand.nextInt(bounds.height()) + bounds.top;
		} while (!(y > bounds.top && y <= bounds.bottom - height));
		// Leftward stars enter at the right edge, scale(320); others start one width off the left
		// edge.
		if (direction == 0)
			setPosX(scale(320));
		else
			setPosX(-width);
		setPosY(y);
	}

	public final boolean isActive() {
		return active;
	}

	@Override
	public final void update() {
		if (active) {
			if (direction == 0)
				setPosX(getX() - speed);
			else
				setPosX(getX() + speed);
			// Speed grows by scale(1) per update, so at scale 1 with speed 4 the star moves 4,
			// then 5, then 6 units.
			speed = speed + scale(1);
			frameIndex++;
			if (frameIndex == frames.length) {
				frameIndex = 0;
			}

			if (direction == 0) {
				// Leftward stars are removed only after they pass a further scale(20) beyond their
				// own width.
				if (getX() < (-(width + scale(20))))
					active = false;
			} else if (getX() > scale(320))
				active = false;

		}
	}

}
