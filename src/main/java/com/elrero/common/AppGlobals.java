/*
 * Plain static fields, so the screens and the wallpaper service share one copy per process, kept
 * until the process ends.
 */
package com.elrero.common;

/**
 * Values shared by the screens and the wallpaper service.
 */
public class AppGlobals {

	// Width of the default display, stored by ChinaActivity on every create.
	public static int screenWidth;

	public static boolean adPurchased = false;

	// Pixels of horizontal drag that move the wallpaper offset by one 0.25 step.
	public static float swipeScale = 400f;
}
