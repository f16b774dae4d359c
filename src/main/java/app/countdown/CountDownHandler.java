/*
 * Delivers a CountDownController's state changes to its Listener on the main thread. The
 * controller posts bare message codes, either from the thread that calls it or from its scheduler
 * thread, and handleMessage turns each code into the matching callback. The time passed is read
 * when the message is handled, not when it was sent, so it can already reflect a later tick.
 */
package app.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 倒计时 Handler
 */
public class CountDownHandler extends Handler {

    public final CountDownController timer;

    public CountDownHandler(CountDownController timer, Looper mainLooper) {
        super(mainLooper);
        this.timer = timer;
    }

    /**
     * Subclasses must implement this to receive messages.
     *
     * @param msg the message
     */
    @Override
    public void handleMessage(Message msg) {
        // With no listener set, the message is dropped.
        if (CountDownController.getListener(timer) == null) {
            return;
        }

        // group 5 - MSG
        switch (msg.what) {
            case CountDownController.MSG_START:
                CountDownController.getListener(timer).onStart(CountDownController.getCurrentTime(timer));
                break;

            case CountDownController.MSG_TICK:
                CountDownController.getListener(timer).onTick(CountDownController.getCurrentTime(timer));
                break;

            case CountDownController.MSG_STOP:
                CountDownController.getListener(timer).onStop(CountDownController.getCurrentTime(timer));
                break;

            case CountDownController.MSG_PAUSE:
                CountDownController.getListener(timer).onPause(CountDownController.getCurrentTime(timer));
                break;

            case CountDownController.MSG_RESUME:
                CountDownController.getListener(timer).onResume(CountDownController.getCurrentTime(timer));
                break;
        }

    }

}
