/*
 * RxJava Action that logs "complete" at error level under a fixed tag when run; the stateless
 * INSTANCE can be shared.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Observable 完成时打印日志
 */
public final class LogCompleteAction implements Action {

    public static final LogCompleteAction INSTANCE = new LogCompleteAction();

    @Override
    public final void run() {
        Log.e("XXXXXX", "complete");
    }
}
