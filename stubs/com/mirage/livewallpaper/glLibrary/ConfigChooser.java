// Stand-in for the GL wallpaper renderer library's EGL config chooser, which is not served by any
// registry. No EGL config is chosen.
package com.mirage.livewallpaper.glLibrary;

public class ConfigChooser {
	public ConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
	}
}
