/*
 * Animator listener that formats each float frame with the stored String.format pattern and sets
 * it on the TextView. Formatting uses the default locale, so the decimal separator may be a comma.
 */
package app.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class FormatTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;
    public final String format;

    public FormatTextUpdater(TextView textView, String format) {
        this.textView = textView;
        this.format = format;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        if (textView != null) {
            textView.setText(String.format(format, value));
        }

    }
}
