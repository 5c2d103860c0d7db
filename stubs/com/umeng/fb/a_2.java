// Stand-in for the Umeng feedback SDK's agent (com.umeng.fb), which is not served by any registry.
// It has no conversation to open: each call is logged.
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class a_2 {
	private static final String TAG = "UmengFeedback";

	public a_2(Context context) {
		Log.d(TAG, "a_2(" + context + ")");
	}

	public void c() {
		Log.d(TAG, "c()");
	}

	// Opens the feedback conversation in the real SDK.
	public void f() {
		Log.d(TAG, "f()");
	}
}
