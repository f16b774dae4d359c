/*
 * Runs on each frame of a number animation. The animated value must be a BigDecimal, and the text
 * becomes the view's prefix, then the value in the view's format, then its suffix.
 */
package app.guide;

import android.animation.ValueAnimator;

import com.zaltavia.view.ScrollingDigitalAnimationTextView;

import java.math.BigDecimal;

/**
 * 数字滚动动画更新<br/>
 */
public class ScrollingTextUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ScrollingDigitalAnimationTextView view;

    public ScrollingTextUpdater(ScrollingDigitalAnimationTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        BigDecimal value = (BigDecimal) animation.getAnimatedValue();
        view.setText(ScrollingDigitalAnimationTextView.getPrefix(view) + ScrollingDigitalAnimationTextView.formatValue(view, value) +
                ScrollingDigitalAnimationTextView.getSuffix(view));
    }

}
