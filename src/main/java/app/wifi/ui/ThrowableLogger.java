package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import h.d.a.i_2;

/**
 * Error consumer that logs the throwable through its toString and then swallows it.
 */
public final class ThrowableLogger<T> implements Consumer<Throwable> {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(@i_2 Throwable throwable) {
        Log.e("XXXXXX", "throw:" + throwable);
    }
}
