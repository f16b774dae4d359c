/*
 * When ClickGuard allows the click, reports completion to the callback and then cancels the
 * dialog; a blocked click does nothing, so a fast second tap does not report twice.
 */
package app.ad.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util.ClickGuard;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final SkinAcquireDialog.CompleteListener callback;
    public final AlertDialog dialog;

    public DialogCancelClickListener(SkinAcquireDialog.CompleteListener callback, AlertDialog dialog) {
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
