/*
 * Ad listener tied to a DetectionActivity, overriding the ad load and load-failure callbacks of
 * the Google Mobile Ads AdListener.
 */
package com.norradex.cameracelebratepride;

import com.google.android.gms.ads.AdListener;

/** DetectionActivity用の広告リスナ */
class DetectionAdListener extends AdListener {

	final DetectionActivity activity;

	DetectionAdListener(DetectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(){
	}

	@Override
	public void onAdFailedToLoad(int errorCode){
	}
}
