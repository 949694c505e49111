/*
 * Click listener that forwards any click on its view to the given DetectionActivity's back-press
 * handling.
 */
package com.norradex.cameracelebratepride;

import android.view.View;

/**
 * クリックでバック処理を行うリスナー
 */
class BackButtonListener implements View.OnClickListener {

	final DetectionActivity activity;

	BackButtonListener(DetectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.onBackPressed();
	}
}
