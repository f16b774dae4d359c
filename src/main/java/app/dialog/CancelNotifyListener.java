/*
 * Click handler that cancels its alert dialog, then calls the withdraw listener's onConfirm. The
 * listener is dereferenced without a null check, so it must be non-null.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelNotifyListener implements View.OnClickListener {
    public final WithdrawSuccessDialog.WithdrawListener callback;
    public final AlertDialog dialog;


    public CancelNotifyListener(AlertDialog dialog, WithdrawSuccessDialog.WithdrawListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        callback.onConfirm();
    }
}
