/*
 * Inherits every gesture callback unchanged from SimpleOnGestureListener, where each returns
 * false, and adds only one writable flag.
 */
package com.elrero.aquarium;

import android.view.GestureDetector;

/**
 * Gesture listener of the wallpaper engine. MyFish.onTouchEvent does the swiping itself; this
 * listener only holds the flag MyFish sets when its preferences change.
 */
public class SwipeListener extends GestureDetector.SimpleOnGestureListener {

	private boolean needsRefresh;

	public void setNeedsRefresh(boolean needsRefresh) {
		this.needsRefresh = needsRefresh;
	}
}
