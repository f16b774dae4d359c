/*
 * RxJava Action whose run logs "complete" at error level; INSTANCE is one shared stateless object,
 * so it can be reused across subscriptions.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteLogAction4 implements Action {
    public static final CompleteLogAction4 INSTANCE = new CompleteLogAction4();

    public CompleteLogAction4() {
    }

    @Override
    public final void run()  {
        Log.e("XXXXXX", "complete");
    }
}
