package app.countdown;

import android.os.CountDownTimer;

/**
 * 倒计时工具
 * - - 毫秒倒计时工具--让时间凑整
 * - - 即时以毫秒为参数，倒计时显示为秒
 */
public abstract class BaseCountDownTimer extends CountDownTimer {

    /** 是否已收到首次 tick */
    public boolean started = false;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public BaseCountDownTimer(long millisInFuture, long countDownInterval) {
        // 毫秒修正--让时间凑整, 把毫秒时间加499
        super(millisInFuture + 499, countDownInterval);
    }

    /**
     * 立即结束倒计时
     */
    public void finishNow() {
        // onFinish() is called by hand because cancel() stops the timer's own finish callback.
        // This clears started and fires onCountdownEnd() once.
        this.onFinish();
        this.cancel();
    }

    /**
     * Turns true only at the first tick and false only in onFinish(). cancel() alone leaves it
     * true.
     */
    public boolean isStarted() { return started; }

    /**
     * during countdown
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTickUpdate(long millisUntilFinished);

    /**
     * first count with no prefix time
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onFirstTick(long millisUntilFinished);

    /**
     * countdown finished
     */
    public abstract void onCountdownEnd();

    /**
     * @param millisUntilFinished The amount of time until finished.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        // Only the first tick of a run goes to onFirstTick(). That same value then also goes to
        // onTickUpdate().
        if (!started) {
            started = true;
            onFirstTick(millisUntilFinished);
        }
        onTickUpdate(millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        // Reset before onCountdownEnd() so a restart from the end callback gets a fresh first
        // tick.
        started = false;
        onCountdownEnd();
    }

}
