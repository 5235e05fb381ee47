/*
 * Drives one launch end to end under Robolectric and records each screen. It builds
 * SplashActivity, waits until it starts another activity, builds MainActivity from that intent,
 * then builds HomeAct directly, waiting for HTTP after each. show lays each screen out at 480×800,
 * prints its visible texts and writes a PNG under target/screens. Last it prints every line the
 * local log server received.
 */
package com.jalrirex.czg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrirex.czg.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the app as Android would (its launcher activity, SplashActivity) against the stand-ins,
 * follows it to MainActivity and its current tab, prints each screen and saves it as target/screens/*.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

	@Test
	public void start() throws Exception {
		System.out.println("API server stand-in: " + api.base() + ", log server stand-in: 127.0.0.1:" + log.getPort());
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		show(splash.get());
		// peekNextStartedActivity leaves the intent in place, so next() can still take it
		// afterwards.
		waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
		Intent intent = next(splash.get());
		// The splash goes through pause, stop and destroy before MainActivity is built.
		splash.pause().stop().destroy();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		awaitHttp();
		show(main);
		// under Robolectric the TabHost creates no child activity: run the current tab's own intent
		Intent tabIntent = new Intent(main, com.jalrirex.czg.ui.home.HomeAct.class);
		Activity home = Robolectric.buildActivity(com.jalrirex.czg.ui.home.HomeAct.class, tabIntent).setup().get();
		awaitHttp();
		show(home);
		log.await(1, 5000);
		for (String line : log.lines) {
			System.out.println("log: " + line);
		}
	}

	private static void show(Activity activity) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The decor view is measured and laid out at a fixed 480×800, the same size as the bitmap
		// drawn below.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		List<String> texts = new ArrayList<String>();
		collect(root, texts);
		String name = activity.getClass().getSimpleName();
		System.out.println("== " + name + " " + texts);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		// The file is named after the activity's simple name, so a rerun overwrites it, for
		// example HomeAct.png.
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	private static void collect(View view, List<String> texts) {
		// A view that is invisible or gone is skipped together with all its children, so texts
		// holds only what is shown.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// TextViews with empty text add nothing.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
