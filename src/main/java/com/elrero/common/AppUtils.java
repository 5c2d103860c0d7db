/*
 * Each link appends the installed package's id to a fixed prefix, so both follow whatever package
 * name the app is built with.
 */
package com.elrero.common;

import android.content.Context;

/**
 * Store links of this app, built from its package name.
 */
public class AppUtils {

	// The app's store web page, shared with the share text.
	public static String getAppLink(Context context) {
		return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
	}

	// The store app's own link to this app's page, opened to rate it.
	public static String getRateLink(Context context) {
		return "market://details?id=" + context.getPackageName();
	}
}
