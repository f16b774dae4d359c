/*
 * Reads a Material TabLayout's private tab strip by reflection and gives every tab view an equal
 * share of its width. Each tab view's padding is cleared and the given left and right margins are
 * applied.
 */
package app.util;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutUtils {

    public static void setTabIndicatorPadding(TabLayout tabLayout, int leftDip, int rightDip) {
        // The tab strip is a private field of TabLayout, read via reflection
        Field tabField = null;
        try {
            // The lookup depends on the field name used by the Material library version in the
            // app.
            tabField = TabLayout.class.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabField.setAccessible(true);
        LinearLayout layout = null;
        try {
            layout = (LinearLayout) tabField.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // dip is converted to pixels with the system display metrics and truncated, so 8 dip at
        // density 2.0 gives 16.
        int leftDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int rightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip equally between tabs, and each margin comes
            // out of its tab's share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftDp;
            params.rightMargin = rightDp;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

}
