/*
 * Host fix, not app code: Robolectric 4.18.1's wallpaper shadow names this class, which SDK 35's
 * android-all lacks, so every WallpaperManager call fails without it. Empty on purpose.
 */
package android.app.wallpaper;

public class WallpaperDescription {
}
