package com.norradex.cameracelebratepride;

import com.google.android.gms.ads.a_2;

/** DetectionActivity用の広告リスナ */
class DetectionAdListener extends a_2 {

	final DetectionActivity activity;

	DetectionAdListener(DetectionActivity activity) {
		this.activity = activity;
	}

	/**
	 * Both ad callbacks are empty, so ad load and failure events are ignored.
	 */
	@Override
	public void d(){
	}

	@Override
	public void a(int errorCode){
	}
}
