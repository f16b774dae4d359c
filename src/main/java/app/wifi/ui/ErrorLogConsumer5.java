/*
 * RxJava error consumer that logs the throwable at error level after the prefix "throw:"; string
 * concatenation turns a null throwable into the text null rather than failing.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer5<T> implements Consumer<Throwable> {
    public static final ErrorLogConsumer5 INSTANCE = new ErrorLogConsumer5();

    public ErrorLogConsumer5() {
    }

    @Override
    public final void accept(@org.jetbrains.annotations.Nullable Throwable th) {
        Log.e("XXXXXX", "throw:" + th);
    }
}
