/*
 * RxJava error consumer that logs each received Throwable at error level under a fixed tag,
 * prefixed with "throw:".
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

/**
 * Observable 出错时打印异常日志
 */
public final class LogErrorConsumer<T> implements Consumer<Throwable> {

    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer<>();

    @Override
    public final void accept(@Nullable Throwable throwable) {
        // String concatenation calls toString, so a null throwable logs "throw:null" instead of
        // throwing.
        Log.e("XXXXXX", "throw:" + throwable);
    }
}
