/*
 * Starts one-shot delays and repeating intervals whose callbacks run on the Android main thread.
 * Each observer stores its subscription in the shared static timerDisposable when it subscribes,
 * so cancelTimer can cancel only the most recently started timer.
 */
package app.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Rx倒计时类
 */
public class RxTimerUtil {

    /**
     * 计时器回调
     */
    public interface TimerListener {
        void onTick(long tick);
    }

    public static Disposable timerDisposable;

    /**
     * 设置定时器的 Disposable，供外部取消 Observable
     */
    public static Disposable setTimerDisposable(Disposable d) {
        timerDisposable = d;
        return d;
    }

    /**
     * 延时执行
     *
     * @param millis   延时的时间（单位：毫秒）
     * @param listener 计时器的回调
     */
    public static void startTimer(long millis, final TimerListener listener) {
        // Emits a single 0 after the delay and then completes, and TimerObserver disposes on
        // completion.
        Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerObserver(listener));
    }

    /**
     * 轮询
     *
     * @param millis   轮询时间（单位：毫秒）
     * @param listener 计时器的回调
     */
    public static void startInterval(long millis, final TimerListener listener) {
        // Emits 0, 1, 2 and so on, the first only after one full period; millis 1000 gives ticks
        // at 1 s, 2 s and 3 s. It never completes by itself.
        Observable.interval(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntervalObserver(listener));
    }

    /**
     * 取消计时
     */
    public static void cancelTimer() {
        // Skips an already disposed timer, so the log line marks a real cancellation.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            Logger.error("RxTimerUtil---->", "====定时器取消======");
        }
    }
}
