/*
 * Plays splash sequences under Robolectric and checks what is shown and when. The game splash
 * activity shows its asset images in order, about 2000 ms each, then hides its root view and calls
 * onSplashFinish. A sequence skips an asset that fails to load and goes on to the next.
 */
package com.telvato.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvato.SdkTestCase;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends SdkTestCase {

	public static class GameSplash extends GTSplashActivity {
		boolean finished;

		@Override
		public void onSplashFinish() {
			finished = true;
		}

		@Override
		public int getBackgroundColor() {
			return Color.BLACK;
		}
	}

	private static int shownColour(ImageView image) {
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		// Centre pixel of the shown bitmap; the test images are told apart by a red or blue value
		// of 200.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** Runs the main looper task by task, on the clock of each task, until done says so. */
	private static long runUntil(BooleanSupplier done) {
		// Capped at 1000 tasks so a condition that never holds fails the assert instead of looping
		// forever. runOneTask moves the clock to each task's time, so uptimeMillis tells when the
		// condition came true.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			shadowOf(getMainLooper()).runOneTask();
		}
		assertTrue(done.getAsBoolean());
		return SystemClock.uptimeMillis();
	}

	@Test
	public void playsEachImageInNameOrderThenFinishes() {
		GameSplash splash = Robolectric.buildActivity(GameSplash.class).create().start().resume().get();
		// The splash root is the first child of the content frame, and its first child is the
		// image.
		ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		ImageView image = (ImageView) root.getChildAt(0);

		long first = runUntil(() -> image.getDrawable() != null);
		assertEquals(200, Color.red(shownColour(image)));
		assertEquals(View.VISIBLE, root.getVisibility());
		long second = runUntil(() -> Color.blue(shownColour(image)) == 200);
		// Each image stays 2000 ms, give or take 50 ms.
		assertEquals(2000, second - first, 50);
		assertFalse(splash.finished);
		long end = runUntil(() -> splash.finished);
		assertEquals(2000, end - second, 50);
		// When done, the root is made INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, root.getVisibility());
	}

	@Test
	public void imageThatFailsToLoadIsSkipped() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ImageView image = new ImageView(activity);
		activity.setContentView(image);
		GTSplashSequence sequence = new GTSplashSequence();
		// One view serves as both splash view and image in a bare activity.
		sequence.addSplash(new GTAssetSplash(image, image, "splash_images/missing.png"));
		sequence.addSplash(new GTAssetSplash(image, image, "splash_images/02.png"));
		boolean[] finished = new boolean[1];

		sequence.play(activity, () -> finished[0] = true);
		runUntil(() -> image.getDrawable() != null);
		// missing.png never shows; the first image seen is the blue one from 02.png.
		assertEquals(200, Color.blue(shownColour(image)));
		runUntil(() -> finished[0]);
	}
}
