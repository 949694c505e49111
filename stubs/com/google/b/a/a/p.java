// Stand-in for the Google Analytics tracker (activity start and stop): it records and sends nothing.
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

public final class p {

	private static final p INSTANCE = new p();

	public static p a(Context context) {
		return INSTANCE;
	}

	/** activity start */
	public void a(Activity activity) {
	}

	/** activity stop */
	public void b(Activity activity) {
	}
}
