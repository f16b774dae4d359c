package com.zaltavia.frame.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zaltavia.frame.common.event.SingleLiveEvent;

/**
 * View model of a paged list: page counts from 1; the list refreshes, stops refreshing and ends or
 * fails loading more through the events of getRefreshUiChange(), which BaseMvvmRefreshActivity and
 * BaseMvvmRefreshFragment hand to their SmartRefreshHelper.
 */
public class BaseRefreshViewModel<M> extends BaseViewModel<M> {

    public int page = 1;
    public int lastPage = 0;
    private RefreshUiChange refreshUiChange;

    public BaseRefreshViewModel(@NonNull Application application, M repository) {
        super(application, repository);
    }

    public RefreshUiChange getRefreshUiChange() {
        if (refreshUiChange == null) {
            refreshUiChange = new RefreshUiChange();
        }
        return refreshUiChange;
    }

    public SingleLiveEvent<Void> getStopRefreshEvent() {
        return getRefreshUiChange().getStopRefreshEvent();
    }

    public SingleLiveEvent<Void> getStopLoadMoreEvent() {
        return getRefreshUiChange().getLoadMoreFailEvent();
    }

    public void postStopRefreshEvent() {
        getStopRefreshEvent().postValue(null);
    }

    /** A later page failed: load-more stops with a failure. */
    public void postStopLoadMoreEvent() {
        getStopLoadMoreEvent().postValue(null);
    }

    public boolean isEnableRefresh() {
        return true;
    }

    public boolean isEnableLoadMore() {
        return true;
    }

    /** Pull to refresh: page 1 again. */
    public void refreshData() {
    }

    /** The next page. */
    public void loadMore() {
    }

    public static final class RefreshUiChange {
        private final SingleLiveEvent<Void> autoRefreshEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> stopRefreshEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> loadMoreCompleteEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> loadMoreFailEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> loadMoreEndEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getAutoRefreshEvent() {
            return autoRefreshEvent;
        }

        public SingleLiveEvent<Void> getStopRefreshEvent() {
            return stopRefreshEvent;
        }

        public SingleLiveEvent<Void> getLoadMoreCompleteEvent() {
            return loadMoreCompleteEvent;
        }

        public SingleLiveEvent<Void> getLoadMoreFailEvent() {
            return loadMoreFailEvent;
        }

        public SingleLiveEvent<Void> getLoadMoreEndEvent() {
            return loadMoreEndEvent;
        }
    }
}
