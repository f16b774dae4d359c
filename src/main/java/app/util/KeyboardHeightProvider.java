/*
 * Reports soft-keyboard opening and closing for one Activity. Construction attaches a
 * KeyboardVisibilityListener to the window's decor view. That listener compares the visible frame
 * height against lastHeight and calls the stored callback. removeLayoutListener detaches it when
 * the Activity no longer needs reports.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightProvider {
    /**
     * Baseline visible height; 0 means no layout has been measured yet.
     */
    public int lastHeight;

    /**
     * May be null; the listener checks before each call, so events before setKeyboardCallback are
     * dropped.
     */
    public KeyboardHeightCallback callback;
    public View decorView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardHeightProvider(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        layoutListener = new KeyboardVisibilityListener(this);
        // Registering here means layout passes start reporting immediately, before any callback is
        // set.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setKeyboardCallback(KeyboardHeightCallback callback) {
        this.storeCallback(callback);
    }

    private void storeCallback(KeyboardHeightCallback callback) {
        this.callback = callback;
    }

    public void removeLayoutListener() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public static View getDecorView2(KeyboardHeightProvider provider) {
        return provider.decorView;
    }

    public static KeyboardHeightCallback getCallback(KeyboardHeightProvider provider) {
        return provider.callback;
    }

    public interface KeyboardHeightCallback {
        void onKeyboardClosed(int keyboardHeight);

        void onKeyboardOpened(int keyboardHeight);
    }
}
