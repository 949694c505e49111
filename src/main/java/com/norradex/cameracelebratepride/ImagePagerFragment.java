/*
 * Lists the JPEG files in the public DCIM/Camera folder, newest first, and pages through them in a
 * ViewPager with one downscaled ImageView per page. A tap on a page opens DetectionActivity on
 * that file. onCreateView fills photos before the adapter reads it. It also registers the fragment
 * with MainActivity, so back presses step back through the pages before the activity finishes.
 */
package com.norradex.cameracelebratepride;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * 端末の写真をページングで表示するFragment
 */
public class ImagePagerFragment extends Fragment implements BackPressHandler {

	ViewPager pager;
	/**
	 * Newest-first list shared by onCreateView, the adapter and the tests; page i shows photos[i].
	 */
	File[] photos;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fr_image_pager, container, false);
		// Must be filled before the adapter is set, since getCount and instantiateItem read it.
		photos = findPhotos();
		pager = (ViewPager) view.findViewById(R.id.pager);
		pager.setAdapter(new PhotoPagerAdapter());
		// 写真がない時だけメッセージを表示する
		view.findViewById(R.id.tv_no_photos).setVisibility(photos.length == 0 ? View.VISIBLE : View.GONE);
		((MainActivity) getActivity()).setBackPressHandler(this);
		return view;
	}

	/** カメラフォルダのjpgファイルを新しい順に返す */
	static File[] findPhotos() {
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
		File[] files = dir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File folder, String name) {
				// Locale.US makes the lowercase step independent of the device language, so
				// NAME.JPG matches too.
				return name.toLowerCase(Locale.US).endsWith(".jpg");
			}
		});
		// listFiles gives null when the folder is missing or cannot be listed; an empty array
		// keeps the length checks in callers working.
		if (files == null) {
			return new File[0];
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				// The arguments are swapped to get a descending order: times 2000 and 1000 put the
				// 2000 file first, and the Long comparison avoids the overflow an int subtraction
				// could hit.
				return Long.valueOf(b.lastModified()).compareTo(a.lastModified());
			}
		});
		return files;
	}

	/** 前のページに戻り、最初のページではアクティビティを終了する */
	@Override
	public void onBackPressed() {
		int current = pager.getCurrentItem();
		if (current > 0) {
			pager.setCurrentItem(current - 1);
		} else {
			getActivity().finish();
		}
	}

	class PhotoPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return photos.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			final File photo = photos[position];
			// DetectionActivityと同じく、サイズだけ読んでから縮小して読み込む
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the dimensions into options and allocates no pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(photo.getPath(), options);
			int width = getResources().getDisplayMetrics().widthPixels;
			// The screen width is used for both bounds, so each page is shrunk toward about one
			// screen width.
			options.inSampleSize = DetectionActivity.calculateInSampleSize(options, width, width);
			options.inJustDecodeBounds = false;
			ImageView imageView = new ImageView(getActivity());
			imageView.setImageBitmap(BitmapFactory.decodeFile(photo.getPath(), options));
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(), DetectionActivity.class).setData(Uri.fromFile(photo)));
				}
			});
			container.addView(imageView);
			// The view itself is the page key, which isViewFromObject matches by identity and
			// destroyItem removes.
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
