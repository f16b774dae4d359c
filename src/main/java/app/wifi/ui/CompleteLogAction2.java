/*
 * RxJava Action whose run logs "complete" at error level; INSTANCE is one shared stateless object,
 * so it can be reused across subscriptions.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteLogAction2 implements Action {
    public static final CompleteLogAction2 INSTANCE = new CompleteLogAction2();

    public CompleteLogAction2() {
    }

    @Override
    public final void run()  {
        Log.e("XXXXXX", "complete");
    }
}
