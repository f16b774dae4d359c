/*
 * Forwards each tick of a repeating Rx stream to a TimerListener and registers its subscription
 * with RxTimerUtil, so the stream can later be cancelled.
 */
package app.util;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 轮询的观察者
 */
public final class IntervalObserver implements Observer<Long> {
    public final RxTimerUtil.TimerListener listener;

    public IntervalObserver(RxTimerUtil.TimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Overwrites the single static slot, so a later cancelTimer stops this stream rather than
        // any earlier one.
        RxTimerUtil.setTimerDisposable(d);
    }

    @Override
    public void onNext(@NonNull Long aLong) {
        if (listener != null) listener.onTick(aLong);
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
