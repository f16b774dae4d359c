/*
 * Ties a whole-second countdown to one View. The helper registers itself as all three listeners of
 * a SecondsCountDownTimer that uses a one-second interval, and passes each event on to its own
 * Listener together with the view.
 */
package app.countdown;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View 直接带倒计时功能的实现
 */
public class ViewCountDownHelper<V extends View>
        implements
        SecondsCountDownTimer.TickListener, SecondsCountDownTimer.StartListener,
        SecondsCountDownTimer.FinishListener {

    public final SecondsCountDownTimer timer;

    public Listener<V> listener = null;

    public final V view;

    public interface Listener<V> {

        /**
         * 1 - 倒计时回调 <br/>
         * 2 - 首次调用 tick 回调 start() 方法  <br/>
         *
         * @param view 视图
         * @param currentTime 倒计时时间
         */
        void onViewStart(V view, long currentTime);

        /**
         * 倒计时进行中回调 <br/>
         *
         * @param view 视图
         * @param currentTime 剩余秒数
         * @see #onViewStart(View, long)
         */
        void onViewTick(V view, long currentTime);

        /**
         * 倒计时结束回调 <br/>
         *
         * @param view 视图
         */
        void onViewFinish(V view);
    }

    public ViewCountDownHelper<V> setListener(Listener<V> listener) {
        this.listener = listener;
        return this;
    }

    public ViewCountDownHelper(int initial, @NonNull V createView) {
        view = createView;
        // The base timer adds 499 ms, so an initial value of 10 runs for 10499 ms and the first
        // tick reports 10499 / 1000 = 10 seconds rather than 9.
        timer = new SecondsCountDownTimer(initial, 1);
        timer.setStartListener(this);
        timer.setTickListener(this);
        timer.setFinishListener(this);
    }

    public void start() {
        // The started flag is set on the first tick and cleared on finish, so calling this while a
        // countdown is ticking does not restart it.
        if (!timer.isStarted()) {
            timer.start();
        }
    }

    public void cancel() {
        timer.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onViewTick(view, millisUntilFinished);
        }
    }

    /**
     * On the first tick the timer calls this before onTick with the same seconds value, so
     * onViewStart is followed at once by onViewTick.
     */
    @Override
    public void onStart(long START) {
        if (listener != null) {
            listener.onViewStart(view, START);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onViewFinish(view);
        }
    }

}
