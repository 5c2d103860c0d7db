// Stand-in for the GL wallpaper renderer library's service (com.mirage.livewallpaper.glLibrary),
// which is not served by any registry. Its engine makes no GL surface and draws nothing: it holds
// what it is given.
package com.mirage.livewallpaper.glLibrary;

import android.service.wallpaper.WallpaperService;

public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends Engine {
		public ContextFactory contextFactory;
		public ConfigChooser configChooser;
		public GLES20Unity renderer;
		public int renderMode;

		public GLEngine(GLWallpaperService service) {
		}

		public void setEGLContextFactory(ContextFactory factory) {
			contextFactory = factory;
		}

		public void setEGLConfigChooser(ConfigChooser chooser) {
			configChooser = chooser;
		}

		public void setRenderer(GLES20Unity renderer) {
			this.renderer = renderer;
		}

		public void setRenderMode(int renderMode) {
			this.renderMode = renderMode;
		}
	}
}
