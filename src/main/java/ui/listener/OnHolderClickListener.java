/*
 * Callback for a click on a RecyclerView holder, with its position and the view.
 */
package ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * desc:ViewHolder点击的回调接口
 */

public interface OnHolderClickListener {
    void onHolderClick(RecyclerView.ViewHolder holder, int position, View view);
}
