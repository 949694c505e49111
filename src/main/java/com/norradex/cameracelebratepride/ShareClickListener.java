/*
 * Sends the image that DetectionActivity saved to a share chooser as a JPEG stream when the bound
 * view is clicked.
 */
package com.norradex.cameracelebratepride;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * クリックで保存した画像を共有するリスナー
 */
class ShareClickListener implements View.OnClickListener {

	final DetectionActivity activity;

	ShareClickListener(DetectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A failed save leaves savedPath null, and then there is nothing to share.
		if (this.activity.savedPath == null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.activity.savedFile));
		// createChooser shows the app picker on each share instead of a remembered default.
		this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(R.string.s_share)));
	}
}
