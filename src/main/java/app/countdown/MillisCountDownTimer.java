package app.countdown;

/**
 * 毫秒倒计时工具--让时间凑整
 */
public class MillisCountDownTimer extends BaseCountDownTimer {

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public MillisCountDownTimer(long millisInFuture, long countDownInterval) {
        // The base adds 499 ms, so values are measured from the longer deadline. A 3000 ms request
        // runs about 3499 ms.
        super(millisInFuture, countDownInterval);
    }

    /**
     * Called once per run, before TickListener gets the same value.
     */
    public interface StartListener {

        void onStart(long millisUntilFinished);

    }

    public interface TickListener {

        void onTick(long millisUntilFinished);

    }

    public interface FinishListener {

        void onFinish();

    }

    /**
     * All listeners are optional. A null listener means its callback is skipped.
     */
    public StartListener startListener = null;

    public TickListener tickListener = null;

    public FinishListener finishListener = null;

    @Override
    public void onTickUpdate(long millisUntilFinished) {
        if (tickListener != null) {
            tickListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFirstTick(long millisUntilFinished) {
        if (startListener != null) {
            startListener.onStart(millisUntilFinished);
        }
    }

    /**
     * Also fires on finishNow(), not only when time runs out.
     */
    @Override
    public void onCountdownEnd() {
        if (finishListener != null) {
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
