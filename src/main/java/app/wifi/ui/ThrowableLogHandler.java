/*
 * Shared RxJava error Consumer that writes each Throwable to the error log under a fixed tag; a
 * null argument becomes throw:null through concatenation.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class ThrowableLogHandler<T> implements Consumer<Throwable> {

    public static final ThrowableLogHandler INSTANCE = new ThrowableLogHandler();

    @Override // io.reactivex.functions.Consumer
    public final void accept(@Nullable Throwable throwable) {
        Log.e("XXXXXX", "throw:" + throwable);
    }
}
