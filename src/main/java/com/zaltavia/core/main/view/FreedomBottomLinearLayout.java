/*
 * A horizontal bar that, on construction, parses the stored navigation JSON into items. It adds
 * one equal-width TextView per item, showing the item's name, a shared tab icon and a state-list
 * text colour. Tapping a tab or calling setSelectorPosition marks only that child as selected and
 * reports the child and its index to the listener. The tabs reflect the config as it was at
 * construction, because items is parsed once and never refreshed.
 */
package com.zaltavia.core.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ad.sdk.JsonParser2;

import com.zaltavia.core.main.R;
import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.frame.api.config.ConfigManager;

import java.util.List;

/**
 * The main screen's bottom bar, built from the navigation items that /config/app sent (stored as
 * ConfigManager.config_navigation). Selecting a position, by tap or by code, tells the listener.
 */
public class FreedomBottomLinearLayout extends LinearLayout {

    public interface OnClickBottomListener {
        void clickView(View view, int position);
    }

    private final List<NavigationData.Item> items;
    private OnClickBottomListener clickListener;

    public FreedomBottomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The position given to the listener indexes this list, so a caller can use getItems to
        // map a position back to its item.
        items = JsonParser2.parseList(ConfigManager.INSTANCE.getConfig_navigation(), NavigationData.Item.class);
        for (int i = 0; i < items.size(); i++) {
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setText(items.get(i).getName());
            tab.setTextColor(ContextCompat.getColorStateList(context, R.color.tab_text_state));
            tab.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.tab_icon), null, null);
            // Copied into a local variable because the lambda cannot capture the loop variable i,
            // which keeps changing.
            int position = i;
            tab.setOnClickListener(v -> setSelectorPosition(position));
            // Width 0 with weight 1 splits the bar evenly; for example, three tabs each take a
            // third.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public List<NavigationData.Item> getItems() {
        return items;
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        clickListener = listener;
    }

    /**
     * Shows the position as selected and hands it to the listener; a position past the last item
     * changes nothing.
     */
    public void setSelectorPosition(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        // The selection is shown even when no listener is set; only the callback is skipped.
        if (clickListener != null) {
            clickListener.clickView(getChildAt(position), position);
        }
    }
}
