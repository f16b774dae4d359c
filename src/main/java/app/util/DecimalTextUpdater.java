/*
 * Animator listener that casts each animated value to BigDecimal and writes it to the TextView,
 * truncated to scale decimals. With scale 2, 3.789 shows as "3.78" and -1.239 as "-1.23".
 */
package app.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.math.BigDecimal;

public final class DecimalTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;
    public final int scale;

    public DecimalTextUpdater(TextView textView, int scale) {
        this.textView = textView;
        this.scale = scale;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        BigDecimal decimal = (BigDecimal) animation.getAnimatedValue();
        if (textView != null) {
            textView.setText(decimal.setScale(scale, BigDecimal.ROUND_DOWN).toString());
        }
    }
}
