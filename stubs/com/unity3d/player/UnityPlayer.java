// Stand-in for the Unity engine's player (com.unity3d.player.UnityPlayer), which is not served by
// any registry. It runs no scene: it keeps the context, gives the player's SharedPreferences and
// logs the life cycle calls and every message sent to the scene.
package com.unity3d.player;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Log;

public class UnityPlayer {
	private static final String TAG = "UnityPlayer";

	private final ContextWrapper context;

	public UnityPlayer(ContextWrapper context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public SharedPreferences getSettings() {
		return context.getSharedPreferences("UnityPlayer", Context.MODE_PRIVATE);
	}

	public void resume() {
		Log.d(TAG, "resume()");
	}

	public void pause() {
		Log.d(TAG, "pause()");
	}

	public void quit() {
		Log.d(TAG, "quit()");
	}

	public static void UnitySendMessage(String object, String method, String message) {
		Log.d(TAG, "UnitySendMessage(" + object + ", " + method + ", " + message + ")");
	}
}
