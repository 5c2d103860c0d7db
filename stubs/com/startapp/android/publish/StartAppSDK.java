// Stand-in for the StartApp ads SDK (com.startapp.android.publish), which is not served by any
// registry. No ad network is reached: the call is logged.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
		Log.d("StartApp", "init(" + context + ", " + developerId + ", " + appId + ", " + returnAds + ")");
	}
}
