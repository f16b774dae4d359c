/*
 * Shared RxJava Action, reached through INSTANCE, that logs "complete" at error level under a
 * fixed tag when run.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteLogAction implements Action {

    public static final CompleteLogAction INSTANCE = new CompleteLogAction();

    @Override // io.reactivex.functions.Action
    public final void run() {
        Log.e("XXXXXX", "complete");
    }
}
