/*
 * Watches the adapter that holds the real items of a HorizontalCenterRecycleView. On each change
 * it refreshes the view's wrapper adapter in full, then lets the view adjust to the change.
 */
package app.guide;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltavia.view.HorizontalCenterRecycleView;

/**
 * 观察者
 */
public class CenterAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final HorizontalCenterRecycleView view;

    public CenterAdapterObserver(HorizontalCenterRecycleView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        HorizontalCenterRecycleView.getWrapperAdapter(view).notifyDataSetChanged();
        HorizontalCenterRecycleView.onDataChanged(view);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Only the start position is passed on; itemCount is not used, and the whole wrapper is
        // redrawn rather than just the changed range.
        HorizontalCenterRecycleView.getWrapperAdapter(view).notifyDataSetChanged();
        HorizontalCenterRecycleView.onItemsInserted(view, positionStart);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        HorizontalCenterRecycleView.getWrapperAdapter(view).notifyDataSetChanged();
        HorizontalCenterRecycleView.onItemsRemoved(view, positionStart);
    }

}
