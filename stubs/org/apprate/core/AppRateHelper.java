// Small working replacement for the rate prompt library (org.apprate.core), which is not served by
// any registry. init() counts a use; attach() pops a dialog asking to rate the app once the
// config's number of uses is reached, unless the user has rated or declined before. Rate opens the
// app's store page and, like No thanks, ends the prompts for good; Later starts the count again.
package org.apprate.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRateHelper {
	private static final String USES = "uses";
	private static final String DONE = "done";

	// Whether the last attach popped the dialog.
	public static boolean popped = false;

	private static AppRateConfig config = new AppRateConfig();
	// Uses counted by init() and not yet stored by attach().
	private static int newUses = 0;

	public static void setConfig(AppRateConfig appRateConfig) {
		config = appRateConfig;
	}

	public static void init() {
		newUses++;
	}

	public static void attach(final Activity activity) {
		final SharedPreferences prefs = activity.getSharedPreferences("AppRate", Context.MODE_PRIVATE);
		int uses = prefs.getInt(USES, 0) + newUses;
		newUses = 0;
		prefs.edit().putInt(USES, uses).commit();
		popped = !prefs.getBoolean(DONE, false) && uses >= config.usesUntilPrompt;
		if (!popped)
			return;
		new AlertDialog.Builder(activity)
			.setMessage("If you enjoy this app, please take a moment to rate it.")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean(DONE, true).commit();
					activity.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
				}
			})
			.setNeutralButton("Later", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putInt(USES, 0).commit();
				}
			})
			.setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean(DONE, true).commit();
				}
			})
			.show();
	}
}
