/*
 * Horizontal progress bar that animates between values and draws a filled bar with a blurred dot
 * at its leading edge. setProgress starts a 300ms ValueAnimator from the current value, and each
 * frame writes progress and invalidates. onDraw sizes the bar from the width measured in
 * onMeasure. Once progress reaches 100, each draw posts a ProgressResetRunnable after 100ms.
 */
package com.zaltavia.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.guide.ProgressResetRunnable;

/**
 * 功能描述：进度条
 */
public class ProgressView extends View {

    public ValueAnimator animator;
    //默认颜色
    public int defaultColor = 0xFF1A8AFA;

    public Paint paint = null;
    public Paint blurPaint = null;

    public int progress = 0;
    public int targetProgress = 0;
    public boolean finished = false;

    public int width = 0;
    public int height = 0;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors chain here, so the paints exist before any draw or color change.
     */
    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPaints();
    }

    private void scheduleInvalidate() {
        postDelayed(new ProgressResetRunnable(this), 100L);
    }

    private void initPaints() {
        // Software rendering is set so the BlurMaskFilter on blurPaint is applied when drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setColor(defaultColor);
        blurPaint = new Paint();
        blurPaint.setColor(defaultColor);
        blurPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID));
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // finished is public. When it is true and progress is at most 100, this draw clears it and
        // restores full opacity.
        if(progress <= 100 && finished) {
            finished = false;
            setAlpha(1f);
        }

        // The bar's right edge is width × progress / 100, so a width of 600 at progress 40 gives
        // 240.
        canvas.drawRect(0, 0, (float)(width * (progress / 100.0)), height, paint);

        // The dot is centred half the height left of the bar end, with a radius equal to the
        // height. With height 10 and the bar end at 240, it sits at (235, 5). height / 2 is
        // integer division.
        canvas.drawCircle((float) (width * (progress / 100.0)) - height / 2, height / 2, height, blurPaint);

        if(progress >= 100)
            scheduleInvalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width excludes horizontal padding, while the height is the full measured height.
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight();
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        // Both paints copied the old color when they were created, so each one is updated before
        // the redraw.
        paint.setColor(defaultColor);
        blurPaint.setColor(defaultColor);
        invalidate();
    }

    public void setProgress(int p){
        this.targetProgress = p;

        // Cancelling leaves progress at its current frame value, so the new animation starts from
        // wherever the bar is. For example, a bar at 30 set to 80 animates 30 to 80 over 300ms.
        if(animator != null && animator.isRunning())
            animator.cancel();

        animator = ValueAnimator.ofInt(progress, targetProgress);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            // ofInt yields Integer values, hence the cast.
            progress = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
