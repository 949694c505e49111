/*
 * Hides the activity's pinch-zoom view on any touch.
 */
package com.norradex.cameracelebratepride;

import android.view.MotionEvent;
import android.view.View;

/**タッチでビューを非表示にする*/
class HideOnTouchListener implements View.OnTouchListener {

	final DetectionActivity activity;

	HideOnTouchListener(DetectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.activity.pinchZoomView.setVisibility(View.GONE);
		// Returning false leaves the touch unconsumed, so other handling of it still runs.
		return false;
	}
}
