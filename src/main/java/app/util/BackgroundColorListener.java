/*
 * Recolors a view's background on every ValueAnimator frame by blending a fixed start and end
 * color with the animated fraction.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;

public final class BackgroundColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int startColor;
    public final int endColor;

    public BackgroundColorListener(View view, int startColor, int endColor) {
        this.view = view;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must emit Float values, such as from ValueAnimator.ofFloat(0f, 1f), or this
        // cast fails.
        float fraction = (float) animation.getAnimatedValue();
        view.setBackgroundColor(ColorUtils.blendColors(startColor, endColor, fraction));
    }
}
