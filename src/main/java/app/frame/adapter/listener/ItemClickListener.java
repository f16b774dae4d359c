/*
 * Click listener for one adapter row that forwards the row's data and position to the adapter's
 * onItemClickListener. Both values are captured at construction, so a click reports the position
 * the row had when this listener was created.
 */
package app.frame.adapter.listener;

import android.view.View;

import com.zaltavia.frame.common.adapter.BaseAdapter;

public class ItemClickListener implements View.OnClickListener {

    public final BaseAdapter adapter;
    public final Object data;
    public final int position;

    public ItemClickListener(BaseAdapter adapter, Object data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClickListener.onItemClick(data, position);
    }
}
