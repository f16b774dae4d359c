/*
 * Passes the refresh library's load-more event on to the CjyyRefreshLayout's own listener.
 */
package app.guide;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zaltavia.view.CjyyRefreshLayout;

/**
 * onLoadmore 回调
 */
public class LoadMoreListener implements OnLoadMoreListener {

    public final CjyyRefreshLayout layout;

    public LoadMoreListener(CjyyRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer is told to finish after a 5000 ms delay, so it closes on its own even if the
        // listener never ends loading.
        refreshLayout.finishLoadMore(5000);
        CjyyRefreshLayout.getLoadMoreListener(layout).onLoadMore();

    }

}
