/*
 * Delivers the single tick of a one-shot Rx timer to a TimerListener, then disposes the shared
 * timer subscription once the stream ends, whether it completes or fails.
 */
package app.util;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 延时执行的观察者
 */
public final class TimerObserver implements Observer<Long> {

    public final RxTimerUtil.TimerListener listener;

    public TimerObserver(RxTimerUtil.TimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        RxTimerUtil.setTimerDisposable(d);
    }

    @Override
    public void onNext(@NonNull Long aLong) {
        if (listener != null) listener.onTick(aLong);

    }

    @Override
    public void onError(@NonNull Throwable e) {
        // cancelTimer disposes whatever subscription is stored at that moment, which is the one
        // registered most recently.
        RxTimerUtil.cancelTimer();
    }

    @Override
    public void onComplete() {
        RxTimerUtil.cancelTimer();
    }
}
