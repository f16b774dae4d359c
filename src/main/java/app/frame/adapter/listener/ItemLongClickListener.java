/*
 * Long-click counterpart of ItemClickListener: it forwards the data and position captured at
 * construction to the adapter's onItemLongClickListener.
 */
package app.frame.adapter.listener;

import android.view.View;

import com.zaltavia.frame.common.adapter.BaseAdapter;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final BaseAdapter adapter;
    public final Object data;
    public final int position;

    public ItemLongClickListener(BaseAdapter adapter, Object data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The callback's result is returned unchanged; true tells Android the long click was
        // consumed, so no click follows.
        return adapter.onItemLongClickListener.onItemLongClick(data, position);
    }
}
