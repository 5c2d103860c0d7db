// Stand-in for the GL wallpaper renderer library's EGL context factory, which is not served by any
// registry. It holds the GLES mode it is made for and makes no context.
package com.mirage.livewallpaper.glLibrary;

public class ContextFactory {
	public final int glesMode;

	public ContextFactory(int glesMode) {
		this.glesMode = glesMode;
	}
}
