/*
 * Host part (not app code): Robolectric's ShadowWallpaperManager names this API 36 class in its
 * method signatures, and the SDK 35 framework the tests run on has none, so WallpaperManager could not
 * load under Robolectric. An empty class of that name lets it load; nothing here uses it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
