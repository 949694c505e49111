/*
 * Drives DetectionActivity under Robolectric with native graphics. Each test writes a solid-color
 * 60x40 JPEG into the mounted camera folder and opens the screen on that file, as a tap in the
 * pager does. It then checks the saved image (size, EXIF turn, blended flag, target folder), the
 * theme painted on resume, the back and interstitial logic, and the share, rate and hint views.
 */
package com.norradex.cameracelebratepride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetectionActivityTest {

	/**
	 * Solid fill for the test photos, so any pixel of the saved image can be predicted from this
	 * color and the flag.
	 */
	private static final int PHOTO_COLOR = Color.rgb(20, 40, 200);

	private SharedPreferences prefs;
	private File photo;

	/**
	 * Writes a width x height image of PHOTO_COLOR as a quality-100 JPEG and returns the same
	 * file; MainActivityTest reuses it.
	 */
	static File writePhoto(File file, int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(PHOTO_COLOR);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}

	@Before
	public void setUp() throws Exception {
		File camera = StartApp.mountCameraFolder();
		camera.mkdirs();
		// 60x40 is wider than tall, so a 90-degree EXIF turn shows up as a 40x60 result.
		photo = writePhoto(new File(camera, "photo.jpg"), 60, 40);
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Starts the photo screen as the pager does. */
	private ActivityController<DetectionActivity> start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetectionActivity.class)
				.setData(Uri.fromFile(photo));
		// setup() runs create, start, resume and makes the activity visible, and the tests read
		// savedPath right after it, so the save is done by the time get() returns.
		return Robolectric.buildActivity(DetectionActivity.class, intent).setup();
	}

	private static void assertNear(int expected, int actual) {
		// JPEG re-encoding shifts the channels slightly, so each channel may differ by up to 6.
		assertTrue(expected + " ~ " + actual, Math.abs(expected - actual) <= 6);
	}

	@Test
	public void locatorsResolveToPicturesAndDcim() {
		assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a"),
				new PicturesFileLocator().getFile("a"));
		// Pictures resolves in the public Pictures directory, while DCIM here is a lowercase dcim
		// folder under the storage root, not the public DCIM constant.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/a"), new DcimFileLocator().getFile("a"));
	}

	@Test
	public void sampleSizeKeepsBothHalvesAboveTheBounds() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 400;
		options.outHeight = 300;
		// 400x300 already fits 400x400 bounds, so no reduction is expected.
		assertEquals(1, DetectionActivity.calculateInSampleSize(options, 400, 400));
		options.outWidth = 4000;
		options.outHeight = 1300;
		// For 4000x1300 into 300x300 the expected factor is 4, giving 1000x325, which is still at
		// least 300 on both sides.
		assertEquals(4, DetectionActivity.calculateInSampleSize(options, 300, 300));
	}

	@Test
	public void savesPhotoWithFlagInAlbumAndCountsTheSave() {
		DetectionActivity activity = start().get();
		File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				activity.getString(R.string.album_name));
		// The saved file must sit in a folder named after album_name inside the public Pictures
		// directory.
		assertEquals(album, activity.savedFile.getParentFile());
		Bitmap saved = BitmapFactory.decodeFile(activity.savedPath);
		// The output keeps the source size: 60x40 in, 60x40 out.
		assertEquals(60, saved.getWidth());
		assertEquals(40, saved.getHeight());

		// The flag's first pixel and its alpha give the expected blend: with alpha 0.5, a photo
		// red of 20 and a flag red of 220, the center pixel reads 120.
		int flag = BitmapFactory.decodeResource(activity.getResources(), R.drawable.iv_flag3_30).getPixel(0, 0);
		float alpha = Color.alpha(flag) / 255f;
		int pixel = saved.getPixel(30, 20);
		assertNear(Math.round(Color.red(PHOTO_COLOR) * (1 - alpha) + Color.red(flag) * alpha), Color.red(pixel));
		assertNear(Math.round(Color.green(PHOTO_COLOR) * (1 - alpha) + Color.green(flag) * alpha), Color.green(pixel));
		assertNear(Math.round(Color.blue(PHOTO_COLOR) * (1 - alpha) + Color.blue(flag) * alpha), Color.blue(pixel));
		// After one save the stored AdsCounter reads 2; the default of 1 passed here applies only
		// if the key is absent.
		assertEquals(2, prefs.getInt("AdsCounter", 1));
	}

	@Test
	public void turnsPhotoByItsExifOrientation() throws Exception {
		ExifInterface exif = new ExifInterface(photo.getPath());
		// Tagging the file ROTATE_90 before the activity starts makes it load the photo turned.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		Bitmap saved = BitmapFactory.decodeFile(start().get().savedPath);
		assertEquals(40, saved.getWidth());
		assertEquals(60, saved.getHeight());
	}

	/** Metadata that cannot be read. */
	@Implements(ExifInterface.class)
	public static class UnreadableExif {
		@Implementation
		protected void __constructor__(String filename) throws IOException {
			throw new IOException("unreadable");
		}
	}

	@Test
	@Config(shadows = UnreadableExif.class)
	public void savesPhotoUnturnedWhenExifCannotBeRead() {
		// With the orientation unreadable, the photo is saved at its stored 60x40.
		Bitmap saved = BitmapFactory.decodeFile(start().get().savedPath);
		assertEquals(60, saved.getWidth());
		assertEquals(40, saved.getHeight());
	}

	@Test
	public void savesInTempFolderWhenStorageIsNotMounted() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		// The temp file serves only to find the system temp directory, which is its parent.
		File temp = File.createTempFile("probe", null);
		// With external storage unmounted, the save must go to that temp directory.
		assertEquals(temp.getParentFile(), start().get().savedFile.getParentFile());
	}

	@Test
	public void paintsThemeColorsOnResumeAndKeepsThemForUnknownIds() {
		ActivityController<DetectionActivity> controller = start();
		DetectionActivity activity = controller.get();
		// The preference changes after start, so the pause/resume cycle is what makes the activity
		// repaint.
		prefs.edit().putString("ThemeColor", "3").commit();
		controller.pause().resume();
		int red = activity.getResources().getColor(R.color.red_background);
		assertEquals(red, ((ColorDrawable) activity.layoutRoot.getBackground()).getColor());
		assertEquals(activity.getResources().getColor(R.color.red_title_menu_banner),
				((ColorDrawable) activity.titleBar.getBackground()).getColor());

		// An id with no matching theme leaves the red from the previous resume in place.
		prefs.edit().putString("ThemeColor", "42").commit();
		controller.pause().resume();
		assertEquals(red, ((ColorDrawable) activity.layoutRoot.getBackground()).getColor());
	}

	@Test
	public void backShowsInterstitialOnlyAtCounterOneAndLeaves() {
		// The first start runs with the counter preset to 0; the second starts from whatever value
		// the first left stored.
		prefs.edit().putInt("AdsCounter", 0).commit();
		DetectionActivity first = start().get();
		first.backButton.performClick();
		// The interstitial is read by reflection; show() clears its loaded flag, so false here
		// fits a shown ad, and true below fits one loaded but kept.
		assertFalse(((InterstitialAd) ReflectionHelpers.getField(first, "interstitialAd")).isLoaded());
		assertTrue(first.isFinishing());

		DetectionActivity second = start().get();
		// The second screen takes the system back path instead of the on-screen button; both paths
		// must finish the activity.
		second.onBackPressed();
		assertTrue(((InterstitialAd) ReflectionHelpers.getField(second, "interstitialAd")).isLoaded());
		assertTrue(second.isFinishing());
	}

	@Test
	public void sharesTheSavedImageAndNothingAfterAFailedSave() {
		DetectionActivity activity = start().get();
		activity.shareButton.performClick();
		// The share goes through a chooser whose EXTRA_INTENT carries the ACTION_SEND intent.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(activity.savedFile), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// Clearing both fields mimics a failed save; the listener must then start nothing.
		activity.savedFile = null;
		activity.savedPath = null;
		activity.shareButton.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void rateOpensTheAppInTheStore() {
		DetectionActivity activity = start().get();
		activity.rateButton.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=com.norradex.cameracelebratepride"), intent.getData());
	}

	@Test
	public void touchOnPhotoHidesPinchZoomHint() {
		DetectionActivity activity = start().get();
		// A single ACTION_DOWN at (1,1) is enough to hide the pinch-zoom hint.
		activity.photoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(View.GONE, activity.pinchZoomView.getVisibility());
	}
}
