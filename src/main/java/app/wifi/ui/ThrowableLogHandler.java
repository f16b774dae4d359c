package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import h.d.a.i_2;

/**
 * Logs any throwable as "throw:" plus its string form and does not rethrow it.
 */
public final class ThrowableLogHandler<T> implements Consumer<Throwable> {

    public static final ThrowableLogHandler INSTANCE = new ThrowableLogHandler();

    @Override // io.reactivex.functions.Consumer
    public final void accept(@i_2 Throwable throwable) {
        Log.e("XXXXXX", "throw:" + throwable);
    }
}
