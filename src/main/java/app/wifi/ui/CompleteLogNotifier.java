/*
 * Shared RxJava Action, reached through INSTANCE, that writes "complete" to the error log under a
 * fixed tag when run.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteLogNotifier implements Action {

    public static final CompleteLogNotifier INSTANCE = new CompleteLogNotifier();

    @Override // io.reactivex.functions.Action
    public final void run() {
        Log.e("XXXXXX", "complete");
    }
}
