// Part of a small working replacement for the rate prompt library (org.apprate.core), which is not
// served by any registry: when the prompt is due.
package org.apprate.core;

public class AppRateConfig {
	// The prompt pops once this many uses have been counted.
	public int usesUntilPrompt = 3;
}
