/*
 * Click handler for one item of a BottomLinearLayout. It moves the layout's selection to this
 * item's position first, then reports the click and the position to the layout's click listener if
 * one is set.
 */
package app.guide;

import android.view.View;

import com.zaltavia.view.BottomLinearLayout;

/**
 * BottomLinearLayout item 点击事件监听
 */
public class BottomTabClickListener implements View.OnClickListener {

    public final BottomLinearLayout layout;

    public final int position;

    public BottomTabClickListener(BottomLinearLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        layout.setSelectorPosition(position);
        if (BottomLinearLayout.getClickListener(layout) != null) {
            BottomLinearLayout.getClickListener(layout).clickView(v, position);
        }
    }

}
