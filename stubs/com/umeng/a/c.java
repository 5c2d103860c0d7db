// Stand-in for the Umeng analytics SDK's agent (com.umeng.a.c), which is not served by any
// registry under this name. It sends nothing: each call is logged with its arguments.
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class c {
	private static final String TAG = "UmengAnalytics";

	public static void a(boolean value) {
		Log.d(TAG, "a(" + value + ")");
	}

	public static void b(boolean value) {
		Log.d(TAG, "b(" + value + ")");
	}

	public static void a(long interval) {
		Log.d(TAG, "a(" + interval + ")");
	}

	public static void c(Context context) {
		Log.d(TAG, "c(" + context + ")");
	}

	public static void a(Context context) {
		Log.d(TAG, "a(" + context + ")");
	}

	public static void b(Context context) {
		Log.d(TAG, "b(" + context + ")");
	}

	public static void a(String page) {
		Log.d(TAG, "a(" + page + ")");
	}

	public static void b(String page) {
		Log.d(TAG, "b(" + page + ")");
	}

	public static void a(Context context, String event) {
		Log.d(TAG, "a(" + context + ", " + event + ")");
	}

	public static void a(Context context, String event, String value) {
		Log.d(TAG, "a(" + context + ", " + event + ", " + value + ")");
	}
}
