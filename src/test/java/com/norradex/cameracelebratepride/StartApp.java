/*
 * Runs the app end to end in Robolectric and leaves its output on disk. Photos from the directory
 * in the photos system property are copied into the camera folder, the launcher activity is built,
 * and its screen is saved as target/main.png. A tap on the visible page opens DetectionActivity,
 * whose screen goes to target/detection.png and whose saved image is copied to target/saved.jpg.
 * The two helpers are shared with the other tests.
 */
package com.norradex.cameracelebratepride;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start: runs the app in its host, Robolectric, doing the device's part and no more.
 * mvn -q test -Dtest=StartApp -Dphotos=DIR
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	/** Mounts the storage and lets MediaPlayer play any sound. */
	static File mountCameraFolder() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Each data source gets empty media info, so setting any sound as a MediaPlayer source
		// does not fail.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// Returns DCIM/Camera without creating it; callers run mkdirs when they need it.
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
	}

	/** Taps the pager's current page and returns the Intent that the tap started. */
	static Intent tapCurrentPage(Activity main) {
		ViewGroup pager = main.findViewById(R.id.pager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// The child whose left edge equals the pager's scroll offset is the page on screen.
			if (page.getLeft() == pager.getScrollX()) {
				page.performClick();
			}
		}
		// Returns null when no page was clicked or the click started nothing.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void start() throws Exception {
		File camera = mountCameraFolder();
		camera.mkdirs();
		// The photos property defaults to the working directory, and a missing directory makes
		// listFiles return null, which the loop treats as empty.
		File[] photos = new File(System.getProperty("photos", ".")).listFiles();
		for (File photo : photos == null ? new File[0] : photos) {
			String name = photo.getName().toLowerCase();
			if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
				// COPY_ATTRIBUTES keeps the modification times, which set the pager's newest-first
				// order.
				Files.copy(photo.toPath(), new File(camera, photo.getName()).toPath(), StandardCopyOption.COPY_ATTRIBUTES);
			}
		}
		Context app = RuntimeEnvironment.getApplication();
		// The launcher activity comes from the package's launch intent instead of a fixed class.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity main = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		screenshot(main, "target/main.png");
		Intent tapped = tapCurrentPage(main);
		// With no photos there is no page to tap, so the run stops after the first screenshot.
		if (tapped != null) {
			DetectionActivity detection = Robolectric.buildActivity(DetectionActivity.class, tapped).setup().get();
			screenshot(detection, "target/detection.png");
			// The device's storage goes when the run ends: a copy of the saved image stays in target/.
			Files.copy(detection.savedFile.toPath(), new File("target/saved.jpg").toPath(), StandardCopyOption.REPLACE_EXISTING);
			System.out.println("saved image: " + detection.savedPath + " (copied to target/saved.jpg)");
		}
	}

	static void screenshot(Activity activity, String path) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The bitmap matches the decor view's laid-out size, which follows the configured 360x640
		// dp xhdpi screen.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + new File(path).getAbsolutePath());
	}
}
