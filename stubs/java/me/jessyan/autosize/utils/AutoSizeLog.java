package me.jessyan.autosize.utils;

import android.util.Log;

/** Stand-in for AndroidAutoSize, which is not served: its debug log. */
public class AutoSizeLog {
    private static final String TAG = "AndroidAutoSize";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
