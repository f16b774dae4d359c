/*
 * Shows each String a ValueAnimator emits in a TextView, skipping the update when no TextView was
 * given.
 */
package app.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public TextViewUpdateListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Strings, for instance through a String TypeEvaluator, or this
        // cast fails.
        String updateString = (String) animation.getAnimatedValue();
        if (textView != null) {
            textView.setText(updateString);
        }
    }
}
