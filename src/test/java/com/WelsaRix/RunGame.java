/*
 * Captures the whole window, game view and ad together, after the main looper has run three
 * seconds of posted frames. The result is for looking at, since nothing is asserted.
 */
package com.WelsaRix;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game under Robolectric, the Android host here: the activity is created and resumed,
 * its frame loop runs for three seconds of frames, and its window is saved as target/screen.png.
 * Not part of the test suite: run it with mvn -B test -Dtest=RunGame.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunGame {

	@Test
	public void run() throws IOException {
		BazookaRabbitDemo activity = Robolectric.setupActivity(BazookaRabbitDemo.class);
		// At 40 ms a frame, three seconds of looper time allow up to 75 frames.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

		Bitmap screen = BazookaRabbitDemoTest.draw(activity.getWindow().getDecorView());
		// The path is relative to the working directory, and FileOutputStream fails if target does
		// not exist there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
