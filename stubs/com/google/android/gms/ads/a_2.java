// Stand-in for the AdMob ad listener base class (an ad service, not rebuilt here).
package com.google.android.gms.ads;

public abstract class a_2 {

	/** the ad was loaded */
	public void d() {
	}

	/** the ad failed to load */
	public void a(int errorCode) {
	}
}
