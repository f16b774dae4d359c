/*
 * A horizontal progress bar that keeps its own display state as one of four int codes and a shared
 * Paint configured for monospace text. setState records the code, then applyState resets the
 * progress and picks the paint colour for that code, then invalidate makes onDraw run. onDraw maps
 * the stored code to a drawState call, with a flag set only for the complete state. initPaint runs
 * in both constructors, and it must run before setState because applyState writes to the paint.
 */
package com.zaltavia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;

public class CustomProgressBar3 extends ProgressBar {
    public CustomProgressBar3(Context context) {
        // Passes the horizontal bar style explicitly, so a bar built in code gets the horizontal
        // style, while one inflated from XML takes its style from attrs.
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        // Kept so applyState can resolve colour resources through ContextCompat.
        this.context = context;
        initPaint();
    }

    public CustomProgressBar3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public Context context;

    public Paint paint;
    public PorterDuffXfermode xfermode;

    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);// 防抖动
        paint.setAntiAlias(true);// 去锯齿
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.LEFT); // 靠左显示
        // textSize is 17 sp, turned into pixels for the current screen density before the paint
        // uses it.
        paint.setTextSize(DensityUtils.spToPx(textSize));// 字体大小
        paint.setTypeface(Typeface.MONOSPACE);// 字体类型
        // SRC_IN keeps source pixels only where the destination already has pixels.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // state starts at 0, which matches no case, so a bar whose setState was never called falls
        // to the default branch and is drawn as idle.
        switch (state) {
            case idleState:
                drawState(canvas, idleState, false);
                break;
            case updatingState:
                drawState(canvas, updatingState, false);
                break;
            case updatedState:
                drawState(canvas, updatedState, false);
                break;
            case completeState:
                drawState(canvas, completeState, true);
                break;
            default:
                drawState(canvas, idleState, false);
                break;
        }
    }

    private void drawState(Canvas canvas, int state, boolean isComplete) {
    }

    public int state;
    public static final int idleState = 101;
    public static final int updatingState = 102;
    public static final int updatedState = 103;
    public static final int completeState = 104;
    public static final float textSize = 17f;
    public static final float strokeWidth = 5;
    /**
     * Synchronized so the stored code and the paint and progress changes from applyState happen as
     * one step for callers on different threads.
     */
    synchronized public void setState(int state) {
        this.state = state;
        applyState(state);
        invalidate();
    }

    /**
     * Idle and complete both reset progress to 0 with white paint; updating and updated leave the
     * progress alone and use the color_update2 resource; any other code sets progress to 100 with
     * white paint.
     */
    private void applyState(int state) {
        switch (state) {
            case idleState:
                setProgress(0);
                paint.setColor(0xffffffff);
                break;
            case updatingState:
                paint.setColor(ContextCompat.getColor(context, R.color.color_update2));
                break;
            case updatedState:
                paint.setColor(ContextCompat.getColor(context, R.color.color_update2));
                break;
            case completeState:
                setProgress(0);
                paint.setColor(0xffffffff);
                break;
            default:
                setProgress(100);
                paint.setColor(0xffffffff);
                break;
        }
    }
}
