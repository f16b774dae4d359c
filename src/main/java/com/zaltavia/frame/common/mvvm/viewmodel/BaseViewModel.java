/*
 * Each event getter creates its SingleLiveEvent on first call and returns that same object
 * afterwards, so the view and the view model share one instance whichever side calls first. The
 * post methods use postValue, so they may be called from a request's background thread, and the
 * value reaches observers on the main thread. Subscriptions added through accept live until
 * onCleared.
 */
package com.zaltavia.frame.common.mvvm.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.zaltavia.frame.common.event.SingleLiveEvent;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * View model base: holds the repository, keeps every request's Disposable (it is passed to
 * doOnSubscribe) until cleared, and posts the UI events that the base activities and fragments
 * observe.
 */
public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver, Consumer<Disposable> {

    public M mRepository;
    public Application mApplication;
    /**
     * True until the first request completes; errors during it show the error or no-data view.
     */
    public boolean initLoading = true;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private UiChangeLiveData uiChange;

    public BaseViewModel(@NonNull Application application, M repository) {
        super(application);
        mApplication = application;
        mRepository = repository;
    }

    @Override
    public void accept(Disposable disposable) {
        // doOnSubscribe calls this with each new subscription. Adding it here is what lets
        // onCleared dispose a request that is still running when the screen goes away.
        disposables.add(disposable);
    }

    public UiChangeLiveData getUiChange() {
        if (uiChange == null) {
            uiChange = new UiChangeLiveData();
        }
        return uiChange;
    }

    /**
     * Returns liveData unchanged when one is given, or a fresh event for null. The caller must
     * keep the result, since nothing here stores it.
     */
    public <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
        return UiChangeLiveData.create(liveData);
    }

    public void postShowDialogEvent(boolean show) {
        // Each post method feeds one event: dialog goes to dialogEvent, init loading to
        // loadingEvent, network error to refreshEvent, and no data to flagEvent. An observer must
        // listen on that same getter.
        getUiChange().getDialogEvent().postValue(show);
    }

    public void postShowInitLoadingViewEvent(boolean show) {
        getUiChange().getLoadingEvent().postValue(show);
    }

    public void postShowNetWorkErrViewEvent(boolean show) {
        getUiChange().getRefreshEvent().postValue(show);
    }

    public void postShowNoDataViewEvent(boolean show) {
        getUiChange().getFlagEvent().postValue(show);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every held subscription and keeps the container usable, unlike dispose.
        disposables.clear();
    }

    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
    }

    public static final class UiChangeLiveData {
        private SingleLiveEvent<Boolean> loadingEvent;
        private SingleLiveEvent<Boolean> transLoadingEvent;
        private SingleLiveEvent<Boolean> dialogEvent;
        private SingleLiveEvent<Boolean> flagEvent;
        private SingleLiveEvent<Boolean> refreshEvent;
        private SingleLiveEvent<Map<String, Object>> navigationEvent;
        private SingleLiveEvent<Void> finishEvent;
        private SingleLiveEvent<Void> backEvent;
        private SingleLiveEvent<View> clickEvent;

        public SingleLiveEvent<Boolean> getLoadingEvent() {
            // Assigning the result of create back to the field makes each getter create its event
            // once and return the same one afterwards.
            return loadingEvent = create(loadingEvent);
        }

        public SingleLiveEvent<Boolean> getTransLoadingEvent() {
            return transLoadingEvent = create(transLoadingEvent);
        }

        public SingleLiveEvent<Boolean> getDialogEvent() {
            return dialogEvent = create(dialogEvent);
        }

        public SingleLiveEvent<Boolean> getFlagEvent() {
            return flagEvent = create(flagEvent);
        }

        public SingleLiveEvent<Boolean> getRefreshEvent() {
            return refreshEvent = create(refreshEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getNavigationEvent() {
            return navigationEvent = create(navigationEvent);
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent = create(finishEvent);
        }

        public SingleLiveEvent<Void> getBackEvent() {
            return backEvent = create(backEvent);
        }

        public SingleLiveEvent<View> getClickEvent() {
            return clickEvent = create(clickEvent);
        }

        /**
         * Shared by every getter: null yields a new event, and anything else is returned as it is.
         */
        private static <T> SingleLiveEvent<T> create(SingleLiveEvent<T> liveData) {
            return liveData == null ? new SingleLiveEvent<>() : liveData;
        }
    }
}
