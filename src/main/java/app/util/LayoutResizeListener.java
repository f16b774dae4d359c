/*
 * Finishes a resize done with a scale view animation. When that animation ends, the listener
 * cancels the leftover scale and writes the target width and height into the given layout params.
 * For the new size to take effect on the following layout, params must be the view's own layout
 * params.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class LayoutResizeListener implements Animation.AnimationListener {
    public final View view;
    public final ViewGroup.LayoutParams params;
    public final int targetWidth;
    public final int targetHeight;

    public LayoutResizeListener(View view, ViewGroup.LayoutParams params, int targetWidth, int targetHeight) {
        this.view = view;
        this.params = params;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reset the scale left by the finished animation before applying the final size
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f);
        // Zero duration makes the 1.0 scale apply at once, and fillAfter keeps it in place,
        // overriding any transform the finished animation left behind.
        scaleAnimation.setDuration(0);
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
        params.width = targetWidth;
        params.height = targetHeight;
        view.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
