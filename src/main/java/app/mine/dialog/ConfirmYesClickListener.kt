package app.mine.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * The confirm button: closes the dialog, then runs the confirmed action.
 */
class ConfirmYesClickListener(val listener: ConfirmDialog.ConfirmListener, val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.cancel()
        listener.onConfirm()
    }
}
