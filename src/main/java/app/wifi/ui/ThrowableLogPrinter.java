package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import h.d.a.i_2;

/**
 * Swallows the stream error after logging it, so no exception escapes this handler.
 */
public final class ThrowableLogPrinter<T> implements Consumer<Throwable> {

    public static final ThrowableLogPrinter INSTANCE = new ThrowableLogPrinter();

    @Override // io.reactivex.functions.Consumer
    public final void accept(@i_2 Throwable throwable) {
        Log.e("XXXXXX", "throw:" + throwable);
    }
}
