/*
 * Lets tests act through the visible button labels and check behaviour through the messages the
 * SDK classes log.
 */
package com.elrero.aquarium;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

// What the tests of several screens share.
class Helpers {

	// Clicks the screen's button labelled with the named string, as a user would.
	static void click(Activity activity, String stringName) {
		Context app = RuntimeEnvironment.getApplication();
		// An unknown string name gives identifier 0, and getString then throws, so a misspelled
		// name fails the test.
		String label = app.getString(app.getResources().getIdentifier(stringName, "string", app.getPackageName()));
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		// The search is a case-insensitive substring match, so every button whose text contains
		// the label is clicked; if none matches, nothing happens.
		for (View view : found)
			if (view instanceof Button)
				view.performClick();
	}

	static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.contains(message))
				return true;
		return false;
	}
}
