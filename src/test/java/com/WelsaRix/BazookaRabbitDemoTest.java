/*
 * Drives the real activity through Robolectric's lifecycle. The tests check that the layout holds
 * the game view, with an ad view added last and left invisible. They check that setup holds a wake
 * lock and starts frames that change the picture, and that pausing releases the lock and freezes
 * it. They also check that saved state carries a flag. The draw helper is shared with RunGame to
 * capture any laid-out view as a bitmap.
 */
package com.WelsaRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.PowerManager.WakeLock;
import android.view.View;
import android.view.ViewGroup;

import com.admob.android.ads.AdView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * The activity as Android starts it: its layout, its game loop and its saved state.
 */
@RunWith(RobolectricTestRunner.class)
public class BazookaRabbitDemoTest {

	@Test
	public void startShowsTheGameViewAndAHiddenAd() {
		BazookaRabbitDemo activity = Robolectric.setupActivity(BazookaRabbitDemo.class);

		assertTrue(activity.findViewById(R.id.lunar) instanceof BazookaRabbitDemoView);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The ad is expected as the content frame's last child, that is, added after the layout's
		// own view.
		View ad = content.getChildAt(content.getChildCount() - 1);
		assertTrue(ad instanceof AdView);
		assertEquals(View.INVISIBLE, ad.getVisibility());
	}

	/**
	 * Native graphics mode makes drawing produce real pixels, so sameAs can detect whether the
	 * scene moved.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void playMovesTheSceneAndPauseStopsIt() {
		ActivityController<BazookaRabbitDemo> controller = Robolectric.buildActivity(BazookaRabbitDemo.class).setup();
		View game = controller.get().findViewById(R.id.lunar);
		WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());

		Bitmap before = draw(game);
		// Advancing the looper by one FRAME_DELAY runs one posted frame, which must change at
		// least one pixel.
		ShadowLooper.idleMainLooper(BazookaRabbitDemoView.FRAME_DELAY, TimeUnit.MILLISECONDS);
		assertFalse(before.sameAs(draw(game)));

		controller.pause();
		assertFalse(lock.isHeld());
		Bitmap paused = draw(game);
		// One second covers 25 frame delays, yet with the loop removed by pause nothing may
		// change.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(paused.sameAs(draw(game)));
	}

	@Test
	public void saveStateKeepsTheFlag() {
		Bundle outState = new Bundle();
		Robolectric.buildActivity(BazookaRabbitDemo.class).setup().saveInstanceState(outState);

		// The flag must be true after a plain setup, with no other state changes.
		assertTrue(outState.getBoolean("prova"));
	}

	/** Draws the view as it stands into a new bitmap. */
	static Bitmap draw(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
