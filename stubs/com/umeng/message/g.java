// Stand-in for the Umeng push SDK's agent (com.umeng.message.g), which is not served by any
// registry. It receives no push messages: each call is logged.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class g {
	private static final String TAG = "UmengPush";

	public static g a(Context context) {
		Log.d(TAG, "a(" + context + ")");
		return new g();
	}

	public void a() {
		Log.d(TAG, "a()");
	}

	public void h() {
		Log.d(TAG, "h()");
	}
}
