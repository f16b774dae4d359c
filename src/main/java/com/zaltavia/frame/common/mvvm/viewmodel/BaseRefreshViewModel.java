package com.zaltavia.frame.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zaltavia.frame.common.event.SingleLiveEvent;

/**
 * View model of a paged list: page counts from 1; the list stops refreshing or loading more
 * through these events.
 */
public class BaseRefreshViewModel<M> extends BaseViewModel<M> {

    public int page = 1;
    public int lastPage = 0;
    private final SingleLiveEvent<Void> stopRefreshEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> stopLoadMoreEvent = new SingleLiveEvent<>();

    public BaseRefreshViewModel(@NonNull Application application, M repository) {
        super(application, repository);
    }

    public SingleLiveEvent<Void> getStopRefreshEvent() {
        return stopRefreshEvent;
    }

    public SingleLiveEvent<Void> getStopLoadMoreEvent() {
        return stopLoadMoreEvent;
    }

    public void postStopRefreshEvent() {
        stopRefreshEvent.postValue(null);
    }

    public void postStopLoadMoreEvent() {
        stopLoadMoreEvent.postValue(null);
    }
}
