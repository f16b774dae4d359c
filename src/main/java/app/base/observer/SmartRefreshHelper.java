/*
 * Keeps a SmartRefreshLayout and a BaseQuickAdapter's load-more module in step for a paged list. A
 * refresh starts with autoRefresh and ends with stopRefresh, and each later page ends with
 * loadMoreComplete, loadMoreEnd or loadMoreFail. Either component may be null, and the two flags
 * gate the calls that touch them.
 */
package app.base.observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *SmartRefreshLayout处理类
 */

public class SmartRefreshHelper {
    public SmartRefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;
    /**
     * Gates every adapter load-more call in this class.
     */
    public boolean loadMoreEnabled;
    /**
     * Gates the layout calls in the three load-more methods only; autoRefresh and stopRefresh
     * ignore it.
     */
    public boolean refreshEnabled;

    public SmartRefreshHelper(SmartRefreshLayout refreshLayout,boolean refreshEnabled, BaseQuickAdapter adapter, boolean loadMoreEnabled) {
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.loadMoreEnabled = loadMoreEnabled;
        this.refreshEnabled = refreshEnabled;
    }

    public void autoRefresh() {
        // Load-more stays off until stopRefresh turns it back on.
        if (adapter != null && loadMoreEnabled) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        if (refreshLayout != null) {
            // Clears an earlier no-more-data state so a fresh first page can load more again.
            refreshLayout.resetNoMoreData();
            refreshLayout.autoRefresh();
        }
    }

    public void loadMoreComplete() {
        if (adapter != null && loadMoreEnabled) {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // loadMoreComplete, loadMoreEnd and loadMoreFail differ only in the adapter call and the
        // second layout call.
        if (refreshLayout != null && refreshEnabled) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.finishLoadMore(true);
        }
    }

    public void loadMoreEnd() {
        if (adapter != null && loadMoreEnabled) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        if (refreshLayout != null && refreshEnabled) {
            refreshLayout.setEnableRefresh(true);
            // Marks the layout as having no more data, a state that autoRefresh later resets.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void loadMoreFail() {
        if (adapter != null && loadMoreEnabled) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
        if (refreshLayout != null && refreshEnabled) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.finishLoadMore(false);
        }
    }

    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (adapter != null && loadMoreEnabled) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

}
