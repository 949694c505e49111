/*
 * Opens the app's own store page, built from its package name, when the bound view is clicked.
 */
package com.norradex.cameracelebratepride;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * クリックでストアのアプリページを開くリスナー
 */
class RateClickListener implements View.OnClickListener {

	final DetectionActivity activity;

	RateClickListener(DetectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + this.activity.getPackageName())));
	}
}
