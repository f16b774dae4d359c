/*
 * Drives a KeyboardResizer from global layout passes of its content view.
 */
package app.util;

import android.view.ViewTreeObserver;

public class ResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final KeyboardResizer resizer;

    public ResizeListener(KeyboardResizer resizer) {
        this.resizer = resizer;
    }

    @Override
    public void onGlobalLayout() {
        // The natural height is recorded only once, on the first pass. Every pass, including that
        // one, then calls adjustContentHeight.
        if (KeyboardResizer.isNeedsLayout(this.resizer)) {
            KeyboardResizer.setContentHeight(this.resizer, KeyboardResizer.getContentView(this.resizer).getHeight());
            KeyboardResizer.setNeedsLayout(this.resizer, false);
        }
        KeyboardResizer.triggerAdjust(this.resizer);
    }
}
