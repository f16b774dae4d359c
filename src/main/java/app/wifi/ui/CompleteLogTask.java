/*
 * Shared RxJava Action, used through INSTANCE, that writes "complete" to the error log under a
 * fixed tag.
 */
package app.wifi.ui;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteLogTask implements Action {

    public static final CompleteLogTask INSTANCE = new CompleteLogTask();

    @Override // io.reactivex.functions.Action
    public final void run() {
        Log.e("XXXXXX", "complete");
    }
}
