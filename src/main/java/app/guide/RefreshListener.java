/*
 * Passes the refresh library's pull-to-refresh event on to the CjyyRefreshLayout's own listener.
 */
package app.guide;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltavia.view.CjyyRefreshLayout;

/**
 * Pull 下刷新回调 <br/>
 */
public class RefreshListener implements OnRefreshListener {

    public final CjyyRefreshLayout layout;

    public RefreshListener(CjyyRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // The header is set to close after 5000 ms, marked unsuccessful and without a no-more-data
        // state, so it closes even if the listener never finishes.
        refreshLayout.finishRefresh(5000, false, false);
        CjyyRefreshLayout.getRefreshListener(layout).onRefresh();
    }

}
