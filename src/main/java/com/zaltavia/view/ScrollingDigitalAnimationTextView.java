/*
 * Runs a one-second ValueAnimator over BigDecimal values and passes each frame to a
 * ScrollingTextUpdater built with this view. The static getters expose the prefix, suffix and
 * rounded text for each frame. scale is set before the animator starts, so every frame is rounded
 * to the target's decimals.
 */
package com.zaltavia.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.guide.ScrollingTextUpdater;
import app.util.BigDecimalEvaluator;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A number that counts up from one value to another: prefix, number, suffix; the number keeps as
 * many decimals as the target has.
 */
public class ScrollingDigitalAnimationTextView extends AppCompatTextView {

    /**
     * Prefix and suffix start empty, so a plain number shows when nothing else is set.
     */
    private String prefix = "";
    private String suffix = "";
    private int scale;

    public ScrollingDigitalAnimationTextView(Context context) {
        super(context);
    }

    public ScrollingDigitalAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateNumber(String from, String to) {
        // new BigDecimal throws NumberFormatException when either text is not a decimal number.
        BigDecimal target = new BigDecimal(to);
        // scale is the count of digits after the point in to. "12.50" gives 2, so a frame value of
        // 7.3 shows as "7.30".
        scale = target.scale();
        ValueAnimator animator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(from), target);
        animator.addUpdateListener(new ScrollingTextUpdater(this));
        animator.setDuration(1000);
        animator.start();
    }

    public static String getPrefix(ScrollingDigitalAnimationTextView view) {
        return view.prefix;
    }

    public static String getSuffix(ScrollingDigitalAnimationTextView view) {
        return view.suffix;
    }

    public static String formatValue(ScrollingDigitalAnimationTextView view, BigDecimal value) {
        // HALF_UP turns 3.456 into 3.46 when the scale is 2. toPlainString keeps large or small
        // values out of exponent notation.
        return value.setScale(view.scale, RoundingMode.HALF_UP).toPlainString();
    }
}
