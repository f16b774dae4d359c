/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager. The first three methods
 * get the manager from the application obtained through AppUtils; toggleKeyboard uses the given
 * context.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppUtils.getApp()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppUtils.getApp()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the keyboard again only if hiding reported that it was actually hidden. Returns that
     * same result, so false means nothing was re-shown.
     */
    public static boolean hideThenShowKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppUtils.getApp()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean result = inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (result)
            inputMethodManager.showSoftInput(view, 0);
        return result;
    }

    /**
     * HIDE_NOT_ALWAYS keeps a keyboard that the user opened explicitly from being hidden by this
     * toggle.
     */
    public static void toggleKeyboard(Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).
                toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
