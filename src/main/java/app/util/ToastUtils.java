/*
 * Every entry point ends in showWithDuration, which builds the Toast on AppUtils' application
 * context, so AppUtils.init must have run first. show, showToast(text) and showShort all use
 * LENGTH_SHORT.
 */
package app.util;

import android.widget.Toast;

/**
 * Toasts on the application context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String text) {
        showWithDuration(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text) {
        showWithDuration(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text, int duration) {
        showWithDuration(text, duration);
    }

    public static void showShort(String text) {
        showWithDuration(text, Toast.LENGTH_SHORT);
    }

    public static void showWithDuration(String text, int duration) {
        Toast.makeText(AppUtils.getAppContext(), text, duration).show();
    }
}
