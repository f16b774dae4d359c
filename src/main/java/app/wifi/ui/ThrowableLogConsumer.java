package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import h.d.a.i_2;

/**
 * Logs the stream error and swallows it; nothing is rethrown to the caller.
 */
public final class ThrowableLogConsumer<T> implements Consumer<Throwable> {

    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(@i_2 Throwable throwable) {
        Log.e("XXXXXX", "throw:" + throwable);
    }
}
