/*
 * Shared RxJava Action, used through INSTANCE, that logs "complete" at error level under a fixed
 * tag each time it runs.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteLogRunner implements Action {

    public static final CompleteLogRunner INSTANCE = new CompleteLogRunner();

    @Override // io.reactivex.functions.Action
    public final void run() {
        Log.e("XXXXXX", "complete");
    }
}
