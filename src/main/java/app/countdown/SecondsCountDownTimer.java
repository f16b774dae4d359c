package app.countdown;

/**
 * 秒倒计时工具--让时间凑整
 * - - 以秒为参数，倒计时回调也为秒
 */
public class SecondsCountDownTimer extends BaseCountDownTimer {

    /**
     * @param secondsInFuture    The number of seconds in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval in seconds along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public SecondsCountDownTimer(long secondsInFuture, long countDownInterval) {
        // Seconds become milliseconds, then the base adds 499. 10 s becomes 10499 ms, so a first
        // tick at about 10490 ms reports 10, not 9.
        super(secondsInFuture * 1000, countDownInterval * 1000);
    }

    public interface StartListener {

        void onStart(long secondsUntilFinished);

    }

    public interface TickListener {

        void onTick(long secondsUntilFinished);

    }

    public interface FinishListener {

        void onFinish();

    }

    public StartListener startListener = null;

    public TickListener tickListener = null;

    public FinishListener finishListener = null;

    @Override
    public void onTickUpdate(long millisUntilFinished) {
        if (tickListener != null) {
            // Integer division truncates. 1999 ms reports 1, and any tick under 1000 ms reports 0.
            tickListener.onTick(millisUntilFinished / 1000);
        }
    }

    @Override
    public void onFirstTick(long millisUntilFinished) {
        if (startListener != null) {
            // Same truncation as ticks. The start value is whole seconds.
            startListener.onStart(millisUntilFinished / 1000);
        }
    }

    @Override
    public void onCountdownEnd() {
        if (finishListener != null) {
            // Also fires on finishNow().
            finishListener.onFinish();
        }
    }

    public void setStartListener(StartListener startListener) {
        this.startListener = startListener;
    }

    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

}
