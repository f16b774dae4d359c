/*
 * RxJava Action whose run logs "complete" at error level; INSTANCE is one shared stateless object,
 * so it can be reused across subscriptions.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteLogAction1 implements Action {
    public static final CompleteLogAction1 INSTANCE = new CompleteLogAction1();

    public CompleteLogAction1() {
    }

    @Override
    public final void run()  {
        Log.e("XXXXXX", "complete");
    }
}
