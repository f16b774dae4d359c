/*
 * Global-layout listener for KeyboardHeightProvider. It turns changes in the window's visible
 * height into keyboard open and close callbacks and keeps its baseline in the provider's
 * lastHeight.
 */
package app.util;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final KeyboardHeightProvider owner;

    public KeyboardVisibilityListener(KeyboardHeightProvider provider) {
        owner = provider;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        KeyboardHeightProvider.getDecorView2(owner).getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        // Prints the height on every layout pass.
        System.out.println("" + visibleHeight);

        // The first measurement only sets the baseline and reports nothing.
        if (owner.lastHeight == 0) {
            owner.lastHeight = visibleHeight;
            return;
        }
        if (owner.lastHeight == visibleHeight) {
            return;
        }
        int diff = owner.lastHeight - visibleHeight;
        // Changes of 200 px or less are ignored and leave the baseline unchanged. Example:
        // baseline 1800, visible 1000 reports opened with 800 and sets baseline 1000; back to 1800
        // reports closed with 800.
        if (diff > 200) {
            if (KeyboardHeightProvider.getCallback(owner) != null) {
                KeyboardHeightProvider.getCallback(owner).onKeyboardOpened(owner.lastHeight - visibleHeight);
            }
            owner.lastHeight = visibleHeight;
        } else if (visibleHeight - owner.lastHeight > 200) {
            if (KeyboardHeightProvider.getCallback(owner) != null) {
                KeyboardHeightProvider.getCallback(owner).onKeyboardClosed(visibleHeight - owner.lastHeight);
            }
            owner.lastHeight = visibleHeight;
        }
    }
}
