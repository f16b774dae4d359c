/*
 * Shared RxJava Action, reached through INSTANCE, that logs "complete" at error level under a
 * fixed tag when it runs.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteLogSignal implements Action {

    public static final CompleteLogSignal INSTANCE = new CompleteLogSignal();

    @Override // io.reactivex.functions.Action
    public final void run() {
        Log.e("XXXXXX", "complete");
    }
}
