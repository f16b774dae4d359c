/*
 * Shows a modal confirmation dialog with caller-supplied title and body text, built from a custom
 * layout on an AlertDialog. The yes button gets a ConfirmYesClickListener holding the caller's
 * ConfirmListener and the dialog. The no button gets a CancelClickListener holding the dialog.
 */
package app.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.dialog.CancelClickListener
import com.zaltavia.module_mine.R

object ConfirmDialog {

    fun show(context: Context, title: String, content: String, listener: ConfirmListener) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_recommend, null)
        val tvyes = view.findViewById<TextView>(R.id.tv_yes)
        val tvno = view.findViewById<TextView>(R.id.tv_no)
        val tvtitle = view.findViewById<TextView>(R.id.tv_title)
        val tvcontent = view.findViewById<TextView>(R.id.tv_content)
        tvtitle.text = title
        tvcontent.text = content
        tvyes.setOnClickListener(
            ConfirmYesClickListener(listener, dialog)
        )
        // The no button gets the same dialog instance as the yes button.
        tvno.setOnClickListener(CancelClickListener(dialog))
        dialog.setCanceledOnTouchOutside(false)
        // With both outside-touch and back-key cancelling turned off, the dialog is acted on only
        // through the two button listeners.
        dialog.setCancelable(false)
        dialog.setView(view)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Callback that the caller supplies; it is handed to the yes-button listener together with the
     * dialog.
     */
    interface ConfirmListener {
        fun onConfirm()
    }
}
