/*
 * RxJava Action whose run logs "complete" at error level; INSTANCE is one shared stateless object,
 * so it can be reused across subscriptions.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteLogAction3 implements Action {
    public static final CompleteLogAction3 INSTANCE = new CompleteLogAction3();

    public CompleteLogAction3() {
    }

    @Override
    public final void run()  {
        Log.e("XXXXXX", "complete");
    }
}
