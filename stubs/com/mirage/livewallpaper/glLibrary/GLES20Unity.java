// Stand-in for the GL wallpaper renderer library's Unity renderer, which is not served by any
// registry. It renders nothing and logs the calls it gets.
package com.mirage.livewallpaper.glLibrary;

import android.content.Context;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class GLES20Unity {
	private static final String TAG = "GLES20Unity";

	public GLES20Unity(UnityPlayer player, int glesMode) {
	}

	public void CreateOpaqueToast(Context context, int gravity) {
		Log.d(TAG, "CreateOpaqueToast(gravity " + gravity + ")");
	}

	public void HideOpaqueToast() {
		Log.d(TAG, "HideOpaqueToast()");
	}

	public void PauseMediaVolume(String volume) {
		Log.d(TAG, "PauseMediaVolume(" + volume + ")");
	}
}
