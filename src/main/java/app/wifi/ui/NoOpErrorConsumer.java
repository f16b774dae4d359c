/*
 * RxJava error consumer that does nothing with any throwable it receives, null included; INSTANCE
 * is one shared stateless object.
 */
package app.wifi.ui;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    public NoOpErrorConsumer() {
    }

    @Override
    public final void accept(@org.jetbrains.annotations.Nullable Throwable th) {
    }
}
