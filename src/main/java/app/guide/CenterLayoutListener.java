/*
 * Positions a HorizontalCenterRecycleView on its selected item at its first global layout, when
 * item widths are known. Every later layout does nothing, because the first-init flag is cleared
 * at the end.
 */
package app.guide;

import android.view.ViewTreeObserver;

import com.zaltavia.view.HorizontalCenterRecycleView;

/**
 * 滚动到中间
 */
public class CenterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HorizontalCenterRecycleView view;

    public CenterLayoutListener(HorizontalCenterRecycleView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (HorizontalCenterRecycleView.isFirstInit(view)) {
            // An out-of-range selection is clamped to the last item: for example, selected 7 with
            // 5 items becomes 4.
            if (HorizontalCenterRecycleView.getSelectedPosition(view) >= HorizontalCenterRecycleView.getRealAdapter(view).getItemCount()) {
                HorizontalCenterRecycleView.setSelectedPosition(view, HorizontalCenterRecycleView.getRealAdapter(view).getItemCount() - 1);
            }
            if (HorizontalCenterRecycleView.shouldNotifySelected(view) && HorizontalCenterRecycleView.getSelectedListener(view) != null) {
                HorizontalCenterRecycleView.getSelectedListener(view).onSelected(HorizontalCenterRecycleView.getSelectedPosition(view));
            }
            // Scrolls by a pixel offset measured from item 0: with selection 3 and an item width
            // of 120 px, the offset is -360.
            HorizontalCenterRecycleView.getCenterLayoutManager(view).scrollToPositionWithOffset(0, -HorizontalCenterRecycleView.getSelectedPosition(view) *
                    HorizontalCenterRecycleView.getWrapperAdapter(view).getItemWidth());
            HorizontalCenterRecycleView.setFirstInit(view, false);
        }
    }

}
