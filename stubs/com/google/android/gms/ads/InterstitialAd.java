// Stand-in for the AdMob interstitial (an ad service, not rebuilt here): a load request makes it
// count as loaded and tells its listener; showing it shows nothing and marks it no longer loaded.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private a_2 listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** ad unit id */
	public void a(String adUnitId) {
	}

	/** listener */
	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** load */
	public void a(AdRequest request) {
		loaded = true;
		if (listener != null) {
			listener.d();
		}
	}

	/** is loaded */
	public boolean a() {
		return loaded;
	}

	/** show */
	public void b() {
		loaded = false;
	}
}
