/**
 * Stand-in for FlycoTabLayout's SlidingScaleTabLayout (com.flyco.tablayout), which is not served:
 * SlidingTabLayout's tabs, with the selected title drawn larger and bold.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class SlidingScaleTabLayout extends SlidingTabLayout {

    /**
     * Fixed here; the library's SlidingScaleTabLayout reads selected and unselected text sizes
     * from layout attributes.
     */
    private static final float SELECTED_TEXT_SIZE_SP = 18f;

    public SlidingScaleTabLayout(Context context) {
        super(context);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void styleTab(TextView tab, boolean selected) {
        super.styleTab(tab, selected);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? SELECTED_TEXT_SIZE_SP : TEXT_SIZE_SP);
        tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
