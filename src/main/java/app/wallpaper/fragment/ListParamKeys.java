/*
 * Holds the key string "param", the same value as SelectedParamKeys and
 * WallpaperSelectedParamKeys.
 */
package app.wallpaper.fragment;

public final class ListParamKeys {
    public static final String PARAM_KEY = "param";
}
