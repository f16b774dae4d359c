package app.base.observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *SmartRefreshLayout处理类
 */

public class SmartRefreshHelper {
    /**
     * Each method skips a null side and touches the adapter only when loadMoreEnabled, so either
     * side may be absent.
     */
    public SmartRefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;
    public boolean loadMoreEnabled;
    public boolean refreshEnabled;

    public SmartRefreshHelper(SmartRefreshLayout refreshLayout,boolean refreshEnabled, BaseQuickAdapter adapter, boolean loadMoreEnabled) {
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.loadMoreEnabled = loadMoreEnabled;
        this.refreshEnabled = refreshEnabled;
    }

    public void resetLoadState() {
        // Load-more stays off until finishRefresh turns it back on.
        if (adapter != null && loadMoreEnabled) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        // Unlike the load-more methods, this ignores refreshEnabled.
        if (refreshLayout != null) {
            refreshLayout.k();
            refreshLayout.f();
        }
    }

    public void finishLoadMore() {
        if (adapter != null && loadMoreEnabled) {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // finishLoadMore, endLoadMore and failLoadMore differ only in the adapter call and the
        // second layout call.
        if (refreshLayout != null && refreshEnabled) {
            refreshLayout.r(true);
            refreshLayout.e(true);
        }
    }

    public void endLoadMore() {
        if (adapter != null && loadMoreEnabled) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        if (refreshLayout != null && refreshEnabled) {
            refreshLayout.r(true);
            refreshLayout.j();
        }
    }

    public void failLoadMore() {
        if (adapter != null && loadMoreEnabled) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
        if (refreshLayout != null && refreshEnabled) {
            refreshLayout.r(true);
            refreshLayout.e(false);
        }
    }

    public void finishRefresh() {
        // This also ignores refreshEnabled, and it re-enables adapter load-more afterwards.
        if (refreshLayout != null) {
            refreshLayout.d();
        }
        if (adapter != null && loadMoreEnabled) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

}
