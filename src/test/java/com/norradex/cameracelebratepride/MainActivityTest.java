/*
 * Checks MainActivity and its ImagePagerFragment. The fragment is added once under its class's
 * simple name and survives recreation without a second copy. The camera folder's JPEG files are
 * paged newest first, and a tap opens DetectionActivity on the first one. Back steps through the
 * pages before finishing, and an empty folder shows the no-photos text.
 */
package com.norradex.cameracelebratepride;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	/**
	 * The tests find the fragment by its simple class name used as the tag.
	 */
	private static String tag = ImagePagerFragment.class.getSimpleName();

	@Test
	public void showsPagerFragmentOnceAcrossRecreation() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag(tag) instanceof ImagePagerFragment);
		assertEquals(activity.getString(R.string.ac_name_image_pager), activity.getTitle());

		activity = controller.recreate().get();
		Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
		assertNotNull(fragment);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// After recreate, content must hold exactly one child, the restored fragment's view, so no
		// fresh fragment may be added over it.
		assertEquals(1, content.getChildCount());
		assertTrue(content.getChildAt(0) == fragment.getView());
	}

	/** Three photos and a text file in the camera folder, the oldest written first. */
	private static File[] cameraPhotos() throws Exception {
		File camera = StartApp.mountCameraFolder();
		camera.mkdirs();
		// notes.txt must be skipped by the .jpg filter, while mid.JPG must pass because the match
		// ignores case.
		new File(camera, "notes.txt").createNewFile();
		String[] names = {"old.jpg", "mid.JPG", "new.jpg"};
		File[] newestFirst = new File[3];
		for (int i = 0; i < 3; i++) {
			// Photo i is stored at index 2 - i, so old.jpg lands last and new.jpg first.
			newestFirst[2 - i] = DetectionActivityTest.writePhoto(new File(camera, names[i]), 40, 30);
			// The times are one minute apart: old at the base, mid at plus 60000 ms and new at
			// plus 120000 ms, which gives a strict newest-first order.
			newestFirst[2 - i].setLastModified(1000000000000L + i * 60000L);
		}
		return newestFirst;
	}

	@Test
	public void pagesThroughCameraPhotosNewestFirst() throws Exception {
		File[] photos = cameraPhotos();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ImagePagerFragment fragment = (ImagePagerFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
		assertArrayEquals(photos, fragment.photos);
		assertEquals(3, fragment.pager.getAdapter().getCount());
		assertEquals(View.GONE, activity.findViewById(R.id.tv_no_photos).getVisibility());

		// The page on screen is the first and newest one, so the tap must carry photos[0].
		Intent tapped = StartApp.tapCurrentPage(activity);
		assertEquals(DetectionActivity.class.getName(), tapped.getComponent().getClassName());
		assertEquals(Uri.fromFile(photos[0]), tapped.getData());
	}

	@Test
	public void backTurnsToThePreviousPageThenFinishes() throws Exception {
		cameraPhotos();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewPager pager = activity.findViewById(R.id.pager);
		pager.setCurrentItem(2);
		activity.onBackPressed();
		assertEquals(1, pager.getCurrentItem());
		assertFalse(activity.isFinishing());
		// From page 1 the second back reaches page 0, and only the third back, made at page 0,
		// finishes the activity.
		activity.onBackPressed();
		activity.onBackPressed();
		assertEquals(0, pager.getCurrentItem());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutCameraFolderShowsNoPhotosText() {
		// No camera folder is created, so the fragment gets an empty list, the pager a count of
		// zero, and the text shows.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewPager pager = activity.findViewById(R.id.pager);
		assertEquals(0, pager.getAdapter().getCount());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_photos).getVisibility());
	}
}
