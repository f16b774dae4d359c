/*
 * A NestedScrollView that intercepts a touch only when it would normally intercept it and a
 * gesture detector also judges the drag mostly vertical. The detector's listener compares the
 * scroll deltas to decide this. The fading edge is turned off at construction.
 */
package com.zaltavia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 可滑动的ScrollView
 * 通过监听MotionEvent确定手势
 */
public class CustomScrollView extends NestedScrollView {
    public View.OnTouchListener touchListener;
    public GestureDetector gestureDetector;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(new ScrollGestureListener());
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so the detector only sees events for which the parent already
        // chose to intercept.
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }

    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A drag of distanceY 10 and distanceX 4 returns true; equal deltas return false, so a
            // perfectly diagonal move is not intercepted.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }
}
