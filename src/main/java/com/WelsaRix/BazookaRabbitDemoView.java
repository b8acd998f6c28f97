/*
 * Holds a fixed scene of one background and a grid of animated sprites, and drives it with a
 * Runnable that reposts itself on the view's handler. On each tick every sprite is updated.
 * Sprites that have finished are re-placed inside the view's current bounds when they are a Bird,
 * Sparkle or ShootingStar, and are then reset. The view is then invalidated, so onDraw paints the
 * background first and the sprites over it in array order. resumeGame and pauseGame start and stop
 * the loop. Detaching from the window stops it and recycles every bitmap, so nothing may draw this
 * view afterwards.
 */
package com.WelsaRix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.admob.android.ads.AdView;

/**
 * The game view: builds the scene, runs its frame loop and draws it.
 */
public class BazookaRabbitDemoView extends View {

	/** Milliseconds between two frames. */
	static final int FRAME_DELAY = 40;

	private AdView adView;
	private final Background background;
	/**
	 * Array order is draw order: a later sprite paints over an earlier one where they overlap.
	 */
	private final Sprite[] sprites;

	/** Updates the scene, draws it again and posts itself for the next frame. */
	private final Runnable frameLoop = new Runnable() {
		public void run() {
			nextFrame();
			// The repost happens after the frame's work, so frames are at least FRAME_DELAY apart:
			// 40 ms gives at most 25 frames a second.
			postDelayed(this, FRAME_DELAY);
		}
	};

	/**
	 * Creates the view from the layout, with the level background and its sprites placed on a
	 * 320 wide scene, scaled to the screen.
	 */
	public BazookaRabbitDemoView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The background is built first because its scale() turns the 320-wide layout coordinates
		// below into screen pixels for every sprite.
		background = new Background(context, R.raw.sfondo01);
		sprites = new Sprite[] {
				new Ball(context, background.scale(20), background.scale(60)),
				new BallAvoid(context, background.scale(3), background.scale(430)),
				new Bird(context, background.scale(100), 5, 0),
				new Bolicine(context, background.scale(150), 6),
				new Butterfly(context, background.scale(100), background.scale(60)),
				new ButterflyAlt(context, background.scale(180), background.scale(60)),
				new Explosion(context, background.scale(260), background.scale(60)),
				new Flag(context, background.scale(20), background.scale(160)),
				new Geyser(context, background.scale(100), background.scale(160)),
				new Geyser2(context, background.scale(180), background.scale(160)),
				new Light(context, background.scale(260), background.scale(160)),
				new LightSmall(context, background.scale(20), background.scale(230)),
				new LightningDark(context, background.scale(100), background.scale(230)),
				new LightningSmall(context, background.scale(180), background.scale(230)),
				new Petrol(context, background.scale(260), background.scale(230)),
				new PongBall(context, background.scale(20), background.scale(300)),
				new RockEyes(context, background.scale(100), background.scale(300)),
				new RockEyes2(context, background.scale(180), background.scale(300)),
				new ShootingStar(context, background.scale(320), background.scale(20), 4, 0),
				new Smoke(context, background.scale(260), background.scale(300)),
				new Smoke2(context, background.scale(20), background.scale(370)),
				new Sparkle(context, background.scale(100), background.scale(370), 4, 20),
				new Worm(context, background.scale(180), background.scale(370)),
				new Worm2(context, background.scale(260), background.scale(370)) };
	}

	/**
	 * Keeps the ad view that the activity shows over the game.
	 */
	public void setAdView(AdView adView) {
		this.adView = adView;
	}

	/**
	 * Stops the frame loop.
	 */
	public void pauseGame() {
		removeCallbacks(frameLoop);
	}

	/**
	 * Starts the frame loop; a loop already running is replaced, not doubled.
	 */
	public void resumeGame() {
		// Without this removal, calling resumeGame twice would chain two loops and double the
		// frame rate.
		removeCallbacks(frameLoop);
		postDelayed(frameLoop, FRAME_DELAY);
	}

	/**
	 * Updates every sprite, starts again those that are done, and asks for a new drawing.
	 */
	private void nextFrame() {
		// The rectangle is the view's size at this tick, so re-placed sprites follow the current
		// layout.
		Rect area = new Rect(0, 0, getWidth(), getHeight());
		for (Sprite sprite : sprites) {
			sprite.update();
			if (!sprite.isActive()) {
				// Only these three kinds move to a new spot; every other finished effect restarts
				// where it stands.
				if (sprite instanceof Bird) {
					((Bird) sprite).placeRandomly(area);
				} else if (sprite instanceof Sparkle) {
					((Sparkle) sprite).placeRandomly(area);
				} else if (sprite instanceof ShootingStar) {
					((ShootingStar) sprite).respawn(area);
				}
				// reset makes the sprite active again, so a finished effect replays on the very
				// next frame.
				sprite.reset();
			}
		}
		// invalidate only schedules onDraw, so drawing happens after this method returns, not
		// inside the loop.
		invalidate();
	}

	/**
	 * Draws the background, then every sprite.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		background.draw(canvas);
		for (Sprite sprite : sprites) {
			sprite.draw(canvas);
		}
	}

	/**
	 * Stops the frame loop and frees the sprites' images.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The callback is removed before the bitmaps are recycled, so no later frame updates or
		// redraws sprites whose images are freed.
		removeCallbacks(frameLoop);
		background.recycleFrames();
		for (Sprite sprite : sprites) {
			sprite.recycleFrames();
		}
	}
}
