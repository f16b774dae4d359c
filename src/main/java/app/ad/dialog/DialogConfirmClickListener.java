/*
 * When ClickGuard allows the click, calls the completion callback first and then cancels the
 * dialog; clicks that ClickGuard rejects are ignored entirely.
 */
package app.ad.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util.ClickGuard;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final SkinAcquireDialog.CompleteListener callback;
    public final AlertDialog dialog;

    public DialogConfirmClickListener(SkinAcquireDialog.CompleteListener callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        if (ClickGuard.isClickAllowed()) {
            this.callback.complete();
            this.dialog.cancel();
        }
    }
}
