/*
 * Static helpers that start one-shot animations on views: size, position and rotation changes
 * through view animations, value animators and property animators, plus count-up effects that
 * rewrite a TextView's text on every frame through the updater listeners. The ...FromText and
 * ...FromCurrent methods form chains. The target is parsed from a string and the start from the
 * view's current text, each falling back to zero when parsing fails, before the base method starts
 * the animator. Methods that take an interpolator use a DecelerateInterpolator when it is null.
 * The two flip methods mark the view with a string tag before starting and refuse to start while
 * that tag is present.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * 专门用来做动画的工具类
 */
public class AnimationUtils2 {

    /**
     * 给view设置缩放动画
     */
    public static void scaleAnimate(final View view, int toWidth, int toHeight, long duration, Interpolator interpolator) {
        // Scale factors are relative to the width and height in the layout params, not the
        // measured size. With params.width 200 and toWidth 300, toX is 1.5.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        float fromX = 1f;
        float toX = (float) toWidth / params.width;
        float fromY = 1f;
        float toY = (float) toHeight / params.height;
        // Pivot 0,0 is in absolute pixels, so the view grows or shrinks from its top-left corner.
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY, 0, 0);
        animation.setDuration(duration);
        // Keeps the last frame's scale applied after the animation ends. The layout params and
        // target size are handed to LayoutResizeListener.
        animation.setFillAfter(true);
        animation.setInterpolator(interpolator == null ? new DecelerateInterpolator() : interpolator);
        animation.setAnimationListener(new LayoutResizeListener(view, params, toWidth, toHeight));
        view.startAnimation(animation);
    }

    /**
     * 扩展宽高的动画
     */
    public static void resizeAnimate(final View view, final int toWidth, final int toHeight, long duration, TimeInterpolator interpolator) {
        // The starting width and height are read from the layout params once, before the animator
        // runs, and passed with the targets to SizeAnimationListener.
        final ViewGroup.LayoutParams params = view.getLayoutParams();

        final int width = params.width;
        final int height = params.height;

        // The animator emits a fraction from 0 to 1 rather than sizes. The listener receives both
        // ends of each dimension.
        final ValueAnimator animation = ValueAnimator.ofFloat(0.0f, 1.0f);
        animation.setDuration(duration);
        animation.setInterpolator(interpolator == null ? new DecelerateInterpolator() : interpolator);
        animation.addUpdateListener(
                new SizeAnimationListener(width, toWidth, height, toHeight, params, view));
        animation.start();
    }

    /**
     * 扩展View的高度
     */
    public static void animateHeight(final View view, int height, long duration, TimeInterpolator interpolator) {
        // Starts from the measured height, which is 0 if the view has not been laid out yet. Each
        // int frame goes to HeightAnimationListener.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getHeight(), height);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(interpolator == null ? new DecelerateInterpolator() : interpolator);
        valueAnimator.addUpdateListener(new HeightAnimationListener(view));
        valueAnimator.start();
    }

    /**
     * Animates translationY from startY to targetY pixels, an offset from the view's layout
     * position, with a fixed DecelerateInterpolator.
     */
    public static void animateTranslationY(View view, int startY, int targetY, long duration) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", startY, targetY);
        translationY.setDuration(duration);
        translationY.setInterpolator(new DecelerateInterpolator());
        translationY.start();
    }

    /**
     * Same as animateTranslationY but on the translationX property.
     */
    public static void animateTranslationX(View view, int startX, int targetX, long duration) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", startX, targetX);
        translationX.setDuration(duration);
        translationX.setInterpolator(new DecelerateInterpolator());
        translationX.start();
    }

    public static void animateWidth(View view, int width, long duration, TimeInterpolator interpolator) {
        // Unlike animateHeight, the start value is the width stored in the layout params rather
        // than the measured width.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getLayoutParams().width, width);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(interpolator == null ? new DecelerateInterpolator() : interpolator);
        valueAnimator.addUpdateListener(new WidthAnimationListener(view));
        valueAnimator.start();
    }

    public static void animateMove(final View view, final int startX, final int targetX, long duration, TimeInterpolator interpolator) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(interpolator == null ? new DecelerateInterpolator() : interpolator);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Linear interpolation on the eased fraction: startX 100, targetX 300 and fraction
                // 0.5 give setX(200). setX adjusts translationX so the left edge lands at that
                // position in the parent.
                float fraction = (float) animation.getAnimatedValue();
                view.setX(startX + (targetX - startX) * fraction);
            }
        });
        valueAnimator.start();
    }

    public static void rotateAnimate(View target, float fromDegrees, float toDegrees, long duration) {
        int pivotXType = Animation.ABSOLUTE;
        int pivotYType = Animation.ABSOLUTE;
        // The pivot is the view's centre in absolute pixels, taken from its current size. Before
        // layout both sizes are 0 and the rotation turns around the top-left corner.
        float pivotXValue = target.getWidth() / 2f;
        float pivotYValue = target.getHeight() / 2f;
        // 以View中心为支点旋转
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                pivotXType, pivotXValue, pivotYType, pivotYValue);
        rotateAnimation.setDuration(duration);
        // Holds the final angle after the animation ends, since a view animation does not change
        // the view's own rotation property.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        target.startAnimation(rotateAnimation);
    }

    public static void rotateAnimateFromText(TextView textView, String targetText, int x, long duration) {
        float targetDegrees;
        try {
            // The target is parsed as a float, falling back to 0 when it is not a number. The text
            // is then animated from its current numeric value with x decimals through
            // animateFloatFromCurrent.
            targetDegrees = Float.valueOf(targetText);
        } catch (NumberFormatException e) {
            targetDegrees = 0;
        }
        animateFloatFromCurrent(textView, targetDegrees, x, duration);
    }


    /**
     * 动画从起始数值到指定数值
     */
    public static void animateDecimal(TextView textView, BigDecimal startValue, BigDecimal targetValue, int scale, long duration) {
        // BigDecimalEvaluator produces the in-between values, and DecimalTextUpdater writes each
        // one, cut to scale decimals, into the text.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BigDecimalEvaluator(), startValue, targetValue);
        valueAnimator.addUpdateListener(new DecimalTextUpdater(textView, scale));
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 动画从当前数值到指定数值
     */
    public static void animateDecimalFromCurrent(TextView textView, BigDecimal targetValue, int scale, long duration) {
        BigDecimal startValue;
        try {
            // Any text that BigDecimal cannot parse, such as an empty string or one carrying a
            // currency sign, starts the count from zero.
            startValue = new BigDecimal(textView.getText().toString());
        } catch (NumberFormatException e) {
            startValue = new BigDecimal(0);
        }
        animateDecimal(textView, startValue, targetValue, scale, duration);
    }

    public static void animateDecimalFromText(TextView textView, String targetText, int x, long duration) {
        BigDecimal targetDecimal;
        try {
            // A null target is caught here as well as a malformed one, and both animate towards
            // zero.
            targetDecimal = new BigDecimal(targetText);
        } catch (NumberFormatException | NullPointerException e) {
            targetDecimal = new BigDecimal(0);
        }
        animateDecimalFromCurrent(textView, targetDecimal, x, duration);
    }

    public static void animateStringText(TextView textView, String fromText, String destText, long duration) {
        // Null ends or equal strings start no animator, so the text is left as it is.
        if (fromText == null || destText == null) return;
        if (TextUtils.equals(fromText, destText)) return;
        // RandomTextEvaluator produces each frame's string from the two ends, and
        // TextViewUpdateListener sets it.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new RandomTextEvaluator(), fromText, destText);
        valueAnimator.addUpdateListener(new TextViewUpdateListener(textView));
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }


    public static void animateFloatText(final TextView textView, float fromText, float destText, int x, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(fromText, destText);
        // x is the number of decimals: x 2 gives the pattern "%.2f", which turns 3.14159 into
        // "3.14".
        String formatBuilder = "%." + x + "f";
        valueAnimator.addUpdateListener(new FormatTextUpdater(textView, formatBuilder));
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    public static void animateFloatFromCurrent(TextView textView, float targetValue, int x, long duration) {
        float startValue;
        try {
            // Falls back to 0 when the current text is not a float. Float.valueOf trims
            // surrounding spaces, so " 12.5 " still parses.
            startValue = Float.valueOf(textView.getText().toString());
        } catch (NumberFormatException e) {
            startValue = 0;
        }
        animateFloatText(textView, startValue, targetValue, x, duration);
    }

    public static void animateIntText(final TextView textView, int fromText, int destText, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromText, destText);
        valueAnimator.addUpdateListener(new IntTextUpdater(textView));
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    public static void animateIntFromCurrent(final TextView textView, int targetValue, long duration) {
        String currentText = textView.getText().toString();
        int startValue;
        try {
            // Integer.parseInt rejects decimals and spaces, so text such as "12.5" starts the
            // count at 0.
            startValue = Integer.parseInt(currentText);
        } catch (NumberFormatException e) {
            startValue = 0;
        }
        animateIntText(textView, startValue, targetValue, duration);
    }

    public static void animateIntFromText(TextView textView, String targetText, long duration) {
        int targetValue;
        try {
            // A null or non-numeric target becomes 0, since Integer.valueOf reports null as a
            // NumberFormatException.
            targetValue = Integer.valueOf(targetText);
        } catch (NumberFormatException e) {
            targetValue = 0;
        }
        animateIntFromCurrent(textView, targetValue, duration);
    }

    public static void flipHorizontal(final View originView, final View switchedInView, final View switchOutView, long duration, boolean isClose) {
        Object tag = originView.getTag();
        // The tag doubles as a busy flag. It is set just before the first animator starts, so
        // another call on the same view returns while the tag is still "flipHorizontal".
        if (tag instanceof String && TextUtils.equals("flipHorizontal", (String) tag)) {
            //如果正在执行动画的话，直接返回
            return;
        }
        float originViewFromScaleX, originViewToScaleX, switchedInFromScaleX, switchedInToScaleX;
        // Closing turns from the current rotationX to 90 and then from -90 back to 0. Opening
        // mirrors the signs, going to -90 and coming back from 90.
        if (isClose) {//如果在关闭
            originViewFromScaleX = originView.getRotationX();
            originViewToScaleX = 90;
            switchedInFromScaleX = -90f;
            switchedInToScaleX = 0f;
        } else {//如果在打开状态
            originViewFromScaleX = originView.getRotationX();
            originViewToScaleX = -90f;
            switchedInFromScaleX = 90;
            switchedInToScaleX = 0f;
        }
        // The first half accelerates into the edge-on position. The second half, with
        // OvershootInterpolator tension 2, swings slightly past 0 before settling.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(originView, "rotationX", originViewFromScaleX, originViewToScaleX).setDuration(duration);
        firstAnimator.setInterpolator(new AccelerateInterpolator(2f));
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(originView, "rotationX", switchedInFromScaleX, switchedInToScaleX).setDuration(duration);
        secondAnimator.setInterpolator(new OvershootInterpolator(2f));
        // Only the first animator is started here. The second is handed to ViewSwitchListener
        // together with the two swapped views.
        firstAnimator.addListener(new ViewSwitchListener(switchedInView, switchOutView, secondAnimator));
        originView.setTag("flipHorizontal");
        firstAnimator.start();
    }


    public static void flipVertical(final View originView, final View switchedInView, final View switchOutView, long duration, float depth, boolean isClose) {
        Object tag = originView.getTag();
        if (tag instanceof String && TextUtils.equals("flipVertical", (String) tag)) {
            //如果正在执行动画的话，直接返回
            return;
        }
        float originViewFromScaleY, originViewToScaleY, switchedInFromScaleY, switchedInToScaleY;
        if (isClose) {//如果在关闭
            originViewFromScaleY = originView.getRotationY();
            originViewToScaleY = 90;
            switchedInFromScaleY = -90f;
            switchedInToScaleY = 0f;
        } else {//如果在打开状态
            originViewFromScaleY = originView.getRotationY();
            originViewToScaleY = -90f;
            switchedInFromScaleY = 90;
            switchedInToScaleY = 0f;
        }
        Context context = originView.getContext();
        // Camera distance is depth scaled by screen density; density 3 and depth 8000 give 24000.
        // A larger distance flattens the perspective while the view turns around its Y axis.
        float scale = context.getResources().getDisplayMetrics().density * depth;
        originView.setCameraDistance(scale);
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(originView, "rotationY", originViewFromScaleY, originViewToScaleY).setDuration(duration);
        firstAnimator.setInterpolator(new AccelerateInterpolator(2f));
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(originView, "rotationY", switchedInFromScaleY, switchedInToScaleY).setDuration(duration);
        secondAnimator.setInterpolator(new OvershootInterpolator(2f));
        // As in flipHorizontal, the second animator is not started here but passed to the
        // listener, which here also receives originView.
        firstAnimator.addListener(new ViewSwapListener(originView, switchedInView, switchOutView, secondAnimator));

        originView.setTag("flipVertical");

        firstAnimator.start();
    }
}
