/*
 * ConstraintLayout that gives press feedback by swapping its background color. It uses the
 * background color resource on press and color_white on release or cancel. The touch handler only
 * recolors, then defers to ConstraintLayout. setTouch switches the recoloring and the enabled
 * state together.
 */
package com.zaltavia.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MyConstraintLayout extends ConstraintLayout {
    public boolean touchEnabled = true;

    /**
     * Only this code-created path starts white. Layouts inflated from XML keep their own
     * background until the first release or cancel sets it to white.
     */
    public MyConstraintLayout(Context context) {
        super(context);
        setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
    }

    public MyConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(16)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            // Other actions such as moves leave the color as it is. getAction is not masked, so
            // only these three raw values match.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setBackgroundColor(getContext().getResources().getColor(R.color.background));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
                    break;
            }
        } return super.onTouchEvent(event);
    }

    public void setTouch(boolean touchEnabled){
        if (!touchEnabled)
            setEnabled(false);
        else setEnabled(true);
        this.touchEnabled = touchEnabled;
    }
}
