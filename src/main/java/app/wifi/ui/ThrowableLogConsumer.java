/*
 * Shared RxJava error Consumer that logs each Throwable at error level under a fixed tag; string
 * concatenation logs a null argument as throw:null.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class ThrowableLogConsumer<T> implements Consumer<Throwable> {

    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(@Nullable Throwable throwable) {
        Log.e("XXXXXX", "throw:" + throwable);
    }
}
