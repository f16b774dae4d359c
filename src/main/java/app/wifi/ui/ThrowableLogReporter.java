package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import h.d.a.i_2;

/**
 * Consumes stream errors by logging them; the error does not propagate any further.
 */
public final class ThrowableLogReporter<T> implements Consumer<Throwable> {

    public static final ThrowableLogReporter INSTANCE = new ThrowableLogReporter();

    @Override // io.reactivex.functions.Consumer
    public final void accept(@i_2 Throwable throwable) {
        Log.e("XXXXXX", "throw:" + throwable);
    }
}
