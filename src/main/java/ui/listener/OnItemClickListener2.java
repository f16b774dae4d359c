/*
 * Callback for an item click, given its position and the view.
 */
package ui.listener;

import android.view.View;

/**
 * desc:点击回调接口(两个参数的)
 */

public interface OnItemClickListener2 {
    void onItemClick(int position, View view);
}
