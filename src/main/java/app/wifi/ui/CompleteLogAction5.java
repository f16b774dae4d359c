/*
 * RxJava Action whose run logs "complete" at error level; INSTANCE is one shared stateless object,
 * so it can be reused across subscriptions.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteLogAction5 implements Action {
    public static final CompleteLogAction5 INSTANCE = new CompleteLogAction5();

    public CompleteLogAction5() {
    }

    @Override
    public final void run()  {
        Log.e("XXXXXX", "complete");
    }
}
