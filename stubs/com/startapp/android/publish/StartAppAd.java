// Stand-in for the StartApp ads SDK's ad (com.startapp.android.publish), which is not served by any
// registry. No ad is loaded or shown: each call is logged.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {
	private static final String TAG = "StartApp";

	public StartAppAd(Context context) {
		Log.d(TAG, "StartAppAd(" + context + ")");
	}

	public static void showSlider(Activity activity) {
		Log.d(TAG, "showSlider(" + activity + ")");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.d(TAG, "showSplash(" + activity + ")");
	}

	public void onResume() {
		Log.d(TAG, "onResume()");
	}

	public void onPause() {
		Log.d(TAG, "onPause()");
	}

	public void onBackPressed() {
		Log.d(TAG, "onBackPressed()");
	}

	public void showAd() {
		Log.d(TAG, "showAd()");
	}

	public void loadAd() {
		Log.d(TAG, "loadAd()");
	}
}
