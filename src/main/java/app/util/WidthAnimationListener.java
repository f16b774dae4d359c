/*
 * Sets a view's layout width to each Integer a ValueAnimator emits, such as from ofInt, then
 * requests layout so the new width shows on that frame.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;

public final class WidthAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public WidthAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.getLayoutParams().width = (Integer) animation.getAnimatedValue();
        view.requestLayout();
    }
}
