/*
 * RxJava Action that does nothing when run; INSTANCE is one shared stateless object.
 */
package app.wifi.ui;

import io.reactivex.functions.Action;

public final class NoOpCompleteAction implements Action {
    public static final NoOpCompleteAction INSTANCE = new NoOpCompleteAction();

    public NoOpCompleteAction() {
    }

    @Override
    public final void run()  {
    }
}
