/*
 * Keeps one shared loading AlertDialog. showLoading builds and shows a full-width dialog with
 * TransDialogStyle and the dialog_loading layout, and dismissLoading cancels it. setDialog and
 * getDialog let callers replace or read the held instance.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.zaltavia.view.R

object LoadingDialog {
    private  var dialog: AlertDialog?=null

    fun setDialog(alertDialog: AlertDialog?){
        dialog=alertDialog
    }

    fun getDialog():AlertDialog?{
        return dialog
    }

    @JvmStatic
    fun showLoading(context: Context) {
        // A dialog that is still showing is cancelled before the reference is overwritten, so it
        // is not left on screen with no handle.
        if (dialog?.isShowing == true) dialog?.cancel()
        dialog = AlertDialog.Builder(context, R.style.TransDialogStyle).create()

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)

        dialog?.setCanceledOnTouchOutside(false)

        dialog?.setView(view)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }

    @JvmStatic
    fun dismissLoading() {
       if (dialog==null||dialog!!.isShowing){
           dialog?.cancel()
       }
    }
}
