/*
 * Shared RxJava error Consumer that writes each Throwable to the error log under a fixed tag; null
 * is logged as throw:null.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class ThrowableLogger<T> implements Consumer<Throwable> {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(@Nullable Throwable throwable) {
        Log.e("XXXXXX", "throw:" + throwable);
    }
}
