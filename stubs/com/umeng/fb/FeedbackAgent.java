// Stand-in for the Umeng feedback SDK's agent (com.umeng.fb), which is not served by any registry.
// It has no conversation to open: each call is logged.
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class FeedbackAgent {
	private static final String TAG = "UmengFeedback";

	public FeedbackAgent(Context context) {
		Log.d(TAG, "FeedbackAgent(" + context + ")");
	}

	public void c() {
		Log.d(TAG, "c()");
	}

	// Opens the feedback conversation in the real SDK.
	public void startFeedbackActivity() {
		Log.d(TAG, "startFeedbackActivity()");
	}
}
