/*
 * Sets a view's layout height to each Integer a ValueAnimator emits, such as from ofInt, then
 * requests layout so the new height shows on that frame.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;

public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public HeightAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        view.requestLayout();
    }
}
