/*
 * Resizes a view in both directions at once by writing interpolated width and height into its
 * layout params on every ValueAnimator frame.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class SizeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int startWidth;
    public final int startHeight;
    public final int endWidth;
    public final int endHeight;
    public final ViewGroup.LayoutParams params;
    public final View view;

    /**
     * Arguments take the width pair first and then the height pair.
     */
    public SizeAnimationListener(int startWidth, int endWidth, int startHeight, int endHeight, ViewGroup.LayoutParams params, View view) {
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.params = params;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Expects Float fractions, such as from ValueAnimator.ofFloat(0f, 1f).
        float fraction = (float) animator.getAnimatedValue();
        // For width 100 to 300 at fraction 0.25 this gives 100 + 200 × 0.25 = 150, and the int
        // cast below truncates toward zero.
        float width = startWidth + (endWidth - startWidth) * fraction;
        float height = startHeight + (endHeight - startHeight) * fraction;
        params.width = (int) width;
        params.height = (int) height;
        view.requestLayout();
    }
}
