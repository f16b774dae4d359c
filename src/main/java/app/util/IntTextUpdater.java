/*
 * Animator listener that sets each int frame as text through "%d", which formats with the default
 * locale's digits. Nothing happens when the TextView is null.
 */
package app.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class IntTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public IntTextUpdater(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        if (textView != null) {
            textView.setText(String.format("%d", value));
        }
    }
}
