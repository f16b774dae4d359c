package app.countdown;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntRange;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 原生倒计时实现
 * 可以向上倒计时(stopWatch) 或者向下倒计时(countdown)
 */
public class CountDownController implements Runnable {

    public volatile int state = STATE_IDLE;

    // state start
    public static final int STATE_IDLE = -1;
    public static final int STATE_RUNNING = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_STOPPING = 2;
    // state end

    // group 5 - MSG
    public static final int MSG_START = 0;
    public static final int MSG_TICK = 1;
    public static final int MSG_STOP = 2;
    public static final int MSG_PAUSE = 3;
    public static final int MSG_RESUME = 4;
    // group 5 - MSG end

    public long initialTime = 0;
    /** ms */
    public long interval = 1000;
    /** 倒计时是否向上 - 默认是向下倒计时 */
    public boolean countUp;
    public volatile long currentTime = 0;
    public Listener listener = null;
    /**
     * Tied to the main looper. The executor thread only posts messages here and never calls the
     * listener itself.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new CountDownHandler(this, Looper.getMainLooper());

    /** 一个后台线程调度,定时倒计时 */
    public ScheduledExecutorService executor;

    public static Listener getListener(CountDownController controller) {
        return controller.listener;
    }

    public static long getCurrentTime(CountDownController controller) {
        return controller.currentTime;
    }

    public static CountDownController create() {
        return new CountDownController();
    }

    /**
     * 设置 倒计时 初始时间 - 默认0
     */
    public CountDownController setInitialTime(@IntRange(from = 0) long initialTime) {
        this.initialTime = initialTime;
        return this;
    }

    public CountDownController setInterval(@IntRange(from = 0) long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * 是否<b>向上计时</b><br>
     * See {@link #countUp}
     */
    public CountDownController setCountUp(boolean countUp) {
        this.countUp = countUp;
        return this;
    }

    /**
     * 设置监听 listener
     *
     * @param listener See {@link Listener}
     */
    public CountDownController setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callbacks for the changes of timer status.
     *
     * <p>All callbacks will be run on UI thread.
     *
     */
    public interface Listener {

        /**
         * 倒计时开始回调
         *
         * @param currentTime See {@link #currentTime}
         */
        void onStart(long currentTime);

        /**
         * 倒计时进行中，每隔一个<b>间隔</b>时间回调一次<br>
         * 标记: 回调2 - 到点<b>间隔</b>时间回调<br>
         * See {@link #interval}
         *
         * @param currentTime See {@link #currentTime}
         */
        void onTick(long currentTime);

        /**
         * 倒计时停止回调
         *
         * @param currentTime See {@link #currentTime}
         */
        void onStop(long currentTime);

        /**
         * 倒计时暂停回调
         *
         * @param currentTime See {@link #currentTime}
         */
        void onPause(long currentTime);

        /**
         * 恢复暂停的倒计时
         *
         * @param currentTime See {@link #currentTime}
         */
        void onResume(long currentTime);

    }

    /**
     * 调整时间
     */
    private void updateTime() {
        // 是否<b>向上计时</b>
        if (countUp) {
            // Each run moves time by exactly one interval, whatever delay the scheduler actually
            // had.
            currentTime += interval;
        } else {
            currentTime -= interval;
        }
        // Clamps countdowns at zero. With initialTime 2500 and interval 1000, time goes 1500, 500,
        // then 0 instead of -500.
        if (currentTime < 0) {
            currentTime = 0;
        }
    }

    /**
     * Stop timer
     *
     * @see #STATE_IDLE
     */
    public void stop() {
        // Posts MSG_STOP even when already idle. When time reaches 0 it is called from run() on
        // the executor thread.
        state = STATE_IDLE;
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
            executor = null;
        }
        handler.sendEmptyMessage(MSG_STOP);
    }

    /**
     * Only a running timer pauses. The executor keeps firing, but run() ignores paused ticks, so
     * time stays frozen.
     */
    public void pause() {
        if (state == STATE_RUNNING) {
            state = STATE_PAUSED;
            handler.sendEmptyMessage(MSG_PAUSE);
        }
    }

    public void resume() {
        // The schedule is not reset on resume, so the next tick comes anywhere within one
        // interval.
        if (state == STATE_PAUSED) {
            state = STATE_RUNNING;
            handler.sendEmptyMessage(MSG_RESUME);
        }
    }

    /**
     * Start timer.
     */
    public void start() {
        // set state
        state = STATE_RUNNING;
        // Any executor still running is shut down, and a new one is made.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        executor = Executors.newScheduledThreadPool(1);
        /*
         * 创建并执行在给定的时间可以定期执行的任务,首次是在给定的延迟后启用,随后，以给定的时期,即将在给定的延迟后首先执行,
         * 并且随后使用给定的延迟之间的终止一个执行的可调用对象开始连续执行afterExecution
         *
         * scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit)   方法
         * 主要用于定期执行某些特殊的任务,不管每个任务的执行时间是多长,上次执行任务和下次执行任务之间的时间间隔是固定的,
         * 因此能够始终保持上次任务结束和下次调用任务执行之间的时间是固定的,小于和等于指定时间
         *
         */
        executor.scheduleWithFixedDelay(this, interval, interval, TimeUnit.MILLISECONDS);
        // interval must be above 0, because scheduleWithFixedDelay throws IllegalArgumentException
        // for a zero delay. The first run waits one interval, so setting time here still comes
        // before it.
        currentTime = initialTime;
        // onStart reports initialTime.
        handler.sendEmptyMessage(MSG_START);
    }

    /**
     * Cancel timer.
     *
     * @see #STATE_STOPPING
     */
    public void cancel() {
        // Unlike stop(), this posts no message itself; the next run() reports the stop.
        state = STATE_STOPPING;
    }

    @Override
    public void run() {
        // Runs on the executor thread. Results reach the UI only as handler messages.
        switch (state) {

            case STATE_RUNNING:
                updateTime();
                // check time
                if (currentTime > 0) {
                    // Only times above zero tick. Zero goes to stop(), so the last value arrives
                    // through onStop(0), not onTick. Counting up from a positive step never
                    // reaches zero, so it runs until stopped.
                    handler.sendEmptyMessage(MSG_TICK);
                } else {
                    // 时间已到0，要停止
                    stop();
                }
                break;

            case STATE_PAUSED:
                break;

            case STATE_STOPPING:
                // Stopping moves time one more step before reporting stop.
                updateTime();
                stop();
                break;

            case STATE_IDLE:
                break;

        }
    }

}
