/*
 * RelativeLayout with a press fade: the background captured at construction drops to alpha 125 on
 * press and returns to 255 on release or cancel. setTouch clears the flag and disables the view in
 * one step, and every event still reaches RelativeLayout afterwards.
 */
package com.zaltavia.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    /**
     * Captured once, right after RelativeLayout's constructor has applied attributes. It is null
     * when no background was given, which turns the fade off.
     */
    public Drawable backgroundDrawable = getBackground();
    public boolean touchEnabled = true;

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(16)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled && backgroundDrawable != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // mutate() comes first, so a drawable shared through its resource keeps its
                    // alpha for other views.
                    backgroundDrawable.mutate().setAlpha(125);
                    this.setBackground(backgroundDrawable);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    backgroundDrawable.mutate().setAlpha(255);
                    this.setBackground(backgroundDrawable);
                    break;
            }
        } return super.onTouchEvent(event);
    }

    /**
     * Passing false disables the view and stops the fade. Passing true brings both back.
     */
    public void setTouch(boolean touchEnabled){
        if (!touchEnabled)
            this.setEnabled(false);
        else this.setEnabled(true);
        this.touchEnabled = touchEnabled;
    }
}
