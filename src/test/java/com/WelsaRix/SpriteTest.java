/*
 * Tests sprite rules in isolation by calling update directly rather than through the view's loop.
 * One-shot effects must step through every frame once, end inactive at index 0, and play the same
 * way again after reset. Sparkle must draw nothing during its delay. BallAvoid must reverse only
 * past its borders. Bird and ShootingStar must go inactive only once fully off-screen, and must be
 * re-placed inside a given rectangle. Two cases run in native graphics mode to compare loaded
 * bitmap sizes with scaling by screen width / 320.
 */
package com.WelsaRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules of the sprites that the scene runs: one-shot effects, the delayed sparkle, the
 * bouncing ball, birds and the shooting star, and the loading of their images.
 */
@RunWith(RobolectricTestRunner.class)
public class SpriteTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void oneShotEffectsPlayEveryFrameOnceAndStartAgainOnReset() {
		Sprite[] effects = { new Ball(context, 0, 0), new Bolicine(context, 0, 5),
				new Butterfly(context, 0, 0), new ButterflyAlt(context, 0, 0), new Explosion(context, 0, 0),
				new Flag(context, 0, 0), new Geyser(context, 0, 0), new Geyser2(context, 0, 0),
				new Light(context, 0, 0), new LightSmall(context, 0, 0), new LightningDark(context, 0, 0),
				new LightningSmall(context, 0, 0), new Petrol(context, 0, 0), new PongBall(context, 0, 0),
				new RockEyes(context, 0, 0), new RockEyes2(context, 0, 0), new Smoke(context, 0, 0),
				new Smoke2(context, 0, 0), new Worm(context, 0, 0), new Worm2(context, 0, 0) };
		for (Sprite effect : effects) {
			String name = effect.getClass().getSimpleName();
			// A looping effect would never go inactive, so the tick loop below would stop only at
			// its 1000-tick cap.
			assertFalse(name, effect.isLooping());
			// The second run proves that reset restores a full playback, not just the active flag.
			for (int run = 0; run < 2; run++) {
				// shown counts the frames seen so far, and frame 0 counts as seen before the first
				// tick.
				int shown = 1;
				for (int tick = 0; effect.isActive() && tick < 1000; tick++) {
					effect.update();
					// A frame may repeat across ticks, but each change must go to the next index:
					// 0, then 1, then 2, with no skips.
					if (effect.isActive() && effect.frameIndex != shown - 1) {
						assertEquals(name, shown, effect.frameIndex);
						shown++;
					}
				}
				assertFalse(name, effect.isActive());
				// Every frame was shown exactly once, so shown ends equal to frames.length.
				assertEquals(name, effect.frames.length, shown);
				assertEquals(name, 0, effect.frameIndex);
				effect.reset();
				assertTrue(name, effect.isActive());
			}
		}
	}

	@Test
	public void sparkleDrawsNothingBeforeItsDelayThenPlaysOnce() {
		int[] drawn = new int[1];
		Canvas canvas = new Canvas() {
			@Override
			public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
				drawn[0]++;
			}
		};
		// interval 10 - 8 = 2: four frames after a delay of 5 ticks end it at tick 13
		Sparkle sparkle = new Sparkle(context, 0, 0, 8, 5);
		for (int tick = 1; tick <= 5; tick++) {
			sparkle.update();
			sparkle.draw(canvas);
		}
		assertEquals(0, drawn[0]);

		for (int tick = 6; tick <= 13; tick++) {
			assertTrue(sparkle.isActive());
			sparkle.update();
			sparkle.draw(canvas);
		}
		assertFalse(sparkle.isActive());
		// The updates at ticks 6 to 13 give eight draws, but the update at tick 13 ends the
		// sparkle, so its draw adds nothing and the count is 7.
		assertEquals(7, drawn[0]);
	}

	@Test
	public void ballAvoidBouncesBetweenTheBordersAndStaysActive() {
		BallAvoid ball = new BallAvoid(context, 3, 100);
		// A 3 px margin is mirrored on a 320-wide scene: a reversal while heading right must start
		// beyond rightBorder, and one while heading left must start below 3.
		int rightBorder = 320 - ball.getBounds().width() - 3;
		int direction = 1;
		int rightTurns = 0;
		int leftTurns = 0;
		int previous = ball.getX();
		for (int i = 0; i < 200; i++) {
			ball.update();
			assertTrue(ball.isActive());
			// step is the sign of the last move, so a change of sign marks a bounce.
			int step = Integer.signum(ball.getX() - previous);
			if (step != direction) {
				if (direction > 0) {
					assertTrue(previous > rightBorder);
					rightTurns++;
				} else {
					assertTrue(previous < 3);
					leftTurns++;
				}
				direction = step;
			}
			previous = ball.getX();
		}
		// More than one turn each way shows repeated bouncing, not a single reflection.
		assertTrue(rightTurns > 1 && leftTurns > 1);
	}

	@Test
	public void birdLeavesTheSceneAtEitherEdgeAndIsPlacedInsideARectangle() {
		// delta 9 makes the interval 1, so the bird moves on every update
		Bird right = new Bird(context, 200, 9, 0);
		int last = flyUntilInactive(right);
		// The bird is still within the edge on its last active step and past it afterwards, so it
		// goes inactive only once it has left the scene.
		assertTrue(last <= 320 && right.getX() > 320);

		// Direction 1 flies left; starting at 100 keeps the trip short.
		Bird left = new Bird(context, 200, 9, 1);
		left.setPosX(100);
		last = flyUntilInactive(left);
		int width = left.getBounds().width();
		// On the left, leaving means the whole width is past the edge, not just the left side.
		assertTrue(last >= -width && left.getX() < -width);

		Rect rect = new Rect(10, 20, 200, 300);
		// Random placement is repeated to make an out-of-bounds result likely to show up.
		for (int i = 0; i < 50; i++) {
			left.placeRandomly(rect);
			assertTrue(rect.contains(left.getBounds()));
		}
	}

	@Test
	@Config(qualifiers = "w640dp-h940dp")
	public void shootingStarSpeedsUpLeavesTheScreenAndRespawnsAtItsEdge() {
		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		ShootingStar star = new ShootingStar(context, screenWidth, 100, 4, 0);
		int step = 0;
		while (star.isActive()) {
			int x = star.getX();
			star.update();
			// Each leftward step must be strictly larger than the one before it, so the star keeps
			// accelerating.
			assertTrue(x - star.getX() > step);
			step = x - star.getX();
		}
		assertTrue(star.getX() < -star.getBounds().width());

		Rect rect = new Rect(0, 50, screenWidth, 150);
		star.respawn(rect);
		assertEquals(screenWidth, star.getX());
		// The top must be strictly below 50, while the bottom may touch 150.
		assertTrue(star.getY() > 50 && star.getBounds().bottom <= 150);

		star = new ShootingStar(context, 0, 100, 4, 1);
		star.respawn(rect);
		// Direction 1 respawns the star one full width off the left edge, and it must then fly out
		// past the right one.
		assertEquals(-star.getBounds().width(), star.getX());
		while (star.isActive()) {
			star.update();
		}
		assertTrue(star.getX() > screenWidth);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void loadBitmapScalesFramesAndBackgroundsToTheScreen() {
		assertLoadedScaled();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w480dp-h800dp")
	public void loadBitmapScalesToAWiderScreen() {
		assertLoadedScaled();
	}

	/** A sprite frame and a background come out at their image's size times screen width / 320. */
	private void assertLoadedScaled() {
		// For example, a 480 px wide screen gives 1.5, so a 320 by 480 background must load at 480
		// by 720.
		float scale = context.getResources().getDisplayMetrics().widthPixels / 320f;
		Bitmap frame = new Ball(context, 0, 0).frames[0];
		Bitmap frameImage = BitmapFactory.decodeStream(context.getResources().openRawResource(R.raw.palle_01));
		assertEquals((int) (frameImage.getWidth() * scale), frame.getWidth());
		assertEquals((int) (frameImage.getHeight() * scale), frame.getHeight());

		Bitmap background = new Background(context, R.raw.sfondo01).frames[0];
		// The background image is expected to be 320 by 480 before scaling, the size of the scene
		// it spans.
		assertEquals((int) (320 * scale), background.getWidth());
		assertEquals((int) (480 * scale), background.getHeight());
	}

	/** Updates the bird until it goes inactive and returns its last position while active. */
	private static int flyUntilInactive(Bird bird) {
		// Starting from the current position keeps the result defined even when the bird is
		// already inactive.
		int last = bird.getX();
		while (bird.isActive()) {
			last = bird.getX();
			bird.update();
		}
		return last;
	}
}
