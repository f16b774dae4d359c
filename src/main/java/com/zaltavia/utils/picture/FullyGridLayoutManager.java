/*
 * Sizes a grid RecyclerView to fit its content rather than the space offered. onMeasure fetches
 * every adapter item from the recycler through measureItem and measures it. It then adds up the
 * first item of each row (vertical) or each column (horizontal). measureItem writes each result
 * into the shared childSize array, which onMeasure reads right after each call. A dimension the
 * parent fixes with EXACTLY still replaces the summed value.
 */
package com.zaltavia.utils.picture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Scratch output of measureItem: [0] is the width plus horizontal margins, [1] is the height
     * plus vertical margins. It is overwritten for each item, so an item that fails to measure
     * leaves the previous item's size here, and onMeasure uses that size.
     */
    public int[] childSize = new int[2];
    final public RecyclerView.State recyclerState = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int measureWidth = 0;
        int measureHeight = 0;
        int childCount = this.getItemCount();
        int spanCount = this.getSpanCount();


        for (int i = 0; i < childCount; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, 0), View.MeasureSpec.makeMeasureSpec(i, 0), childSize);
            // Only items where i % spanCount == 0 start a new line, so only those are added. For
            // example, 7 items, 3 spans and 100 px per item in a vertical grid give lines at 0, 3
            // and 6, for a height of 300. The cross size comes from item 0 alone.
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % spanCount == 0) {
                    measureWidth += childSize[0];
                }
                if (i == 0) {
                    measureHeight = childSize[1];
                }
            } else {
                if (i % spanCount == 0) {
                    measureHeight += childSize[1];
                }
                if (i == 0) {
                    measureWidth = childSize[0];
                }
            }
        }
        // A fixed size from the parent replaces the content size. AT_MOST and UNSPECIFIED keep the
        // summed value, even when it exceeds the offered size.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            measureWidth = width;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            measureHeight = height;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    private void measureItem(RecyclerView.Recycler recycler, int i, int widthSpec, int heightSpec, int[] childSize) {
        if (i < this.getItemCount()) {
            try {
                View view = recycler.getViewForPosition(i);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // The child spec comes from the spec passed in, minus this manager's padding,
                    // and from the child's LayoutParams size, which follows the rules ViewGroup
                    // applies to its own children.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    childSize[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    childSize[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // The view goes back to the recycler so the real layout pass can reuse it. Any
                    // exception is printed and swallowed, which leaves childSize unchanged.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
