/*
 * Shrinks an Activity's content view to the visible window area while the soft keyboard is up, and
 * restores its original height afterwards. A ResizeListener registered on the content view records
 * the natural height on the first layout and then calls adjustContentHeight on every layout pass.
 * That method changes the LayoutParams height only when the visible frame height has changed.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardResizer {
    /**
     * Natural height, captured once by ResizeListener and restored when the keyboard is down.
     */
    public int contentHeight;
    public int extraOffset;
    /**
     * True until the first layout has recorded contentHeight.
     */
    public boolean needsLayout = true;
    /**
     * Starts at 0, so the first layout pass always runs an adjustment.
     */
    public int lastVisibleHeight;
    public View contentView;
    public FrameLayout.LayoutParams layoutParams;

    public KeyboardResizer(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ResizeListener(this));
        // The child of android.R.id.content sits in a FrameLayout, so its params are
        // FrameLayout.LayoutParams. The object is kept and edited in place before each
        // requestLayout.
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    // Shrinks the content to the visible frame while the soft keyboard covers more than a quarter of the screen.
    private void adjustContentHeight() {
        int visibleHeight = getVisibleFrameHeight();
        if (visibleHeight != lastVisibleHeight) {
            int height = contentView.getRootView().getHeight() - 50;
            int i = height - visibleHeight;
            // Example: root 1920 gives height 1870; a visible frame of 1000 makes i 870, above
            // 467, so the content is set to 1000 plus extraOffset. A visible frame of 1800 makes i
            // 70, so contentHeight is restored.
            if (i > height / 4) {
                if (Build.VERSION.SDK_INT >= 19) {
                    layoutParams.height = height - i + extraOffset;
                } else {
                    layoutParams.height = height - i;
                }
            } else {
                layoutParams.height = contentHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private int getVisibleFrameHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    public static void assistActivity(Activity activity) {
        // No reference is kept; the view tree holds the listener, which holds this resizer.
        new KeyboardResizer(activity);
    }

    public static boolean setNeedsLayout(KeyboardResizer resizer, boolean value) {
        resizer.needsLayout = value;
        return value;
    }

    public static int setContentHeight(KeyboardResizer resizer, int value) {
        resizer.contentHeight = value;
        return value;
    }

    public static boolean isNeedsLayout(KeyboardResizer resizer) {
        return resizer.needsLayout;
    }

    public static View getContentView(KeyboardResizer resizer) {
        return resizer.contentView;
    }

    public static void triggerAdjust(KeyboardResizer resizer) {
        resizer.adjustContentHeight();
    }
}
