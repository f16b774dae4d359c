/*
 * Pull-to-refresh layout built on SmartRefreshLayout. Its constructor installs its own refresh and
 * load-more handlers, both built around this layout, and static getters expose the refreshListener
 * and loadMoreListener fields.
 */
package com.zaltavia.view;

import android.content.Context;
import android.util.AttributeSet;

import app.guide.RefreshListener;
import app.guide.LoadMoreListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CjyyRefreshLayout extends SmartRefreshLayout {

    /**
     * Both start as null and have no setter here, so callers assign the public fields directly.
     */
    public OnRefreshListener refreshListener = null;
    public OnLoadMoreListener2 loadMoreListener = null;

    public CjyyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
            setOnRefreshListener(new RefreshListener(this));
            setOnLoadMoreListener(new LoadMoreListener(this));
    }

    public static OnRefreshListener getRefreshListener(CjyyRefreshLayout layout) {
        return layout.refreshListener;
    }

    public static OnLoadMoreListener2 getLoadMoreListener(CjyyRefreshLayout layout) {
        return layout.loadMoreListener;
    }

    /**
     * The flag is passed to SmartRefreshLayout as the success result when the load-more animation
     * ends; setRefreshing does the same for refresh.
     */
    public void setLoadMore(boolean loadMore) {
        super.finishLoadMore(loadMore);
    }

    public void setRefreshing(boolean refreshing) {
        super.finishRefresh(refreshing);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener2 {
        void onLoadMore();
    }

}
