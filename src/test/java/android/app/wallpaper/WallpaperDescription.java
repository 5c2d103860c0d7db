package android.app.wallpaper;

// Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which android-all 15 lacks;
// this empty class lets WallpaperManager load in tests and the start.
public class WallpaperDescription {
}
