/*
 * Shows the logout confirmation dialog. A new CommonService is created from the shared Retrofit
 * instance on each call. The yes button gets a LogoutClickListener holding that service and the
 * dialog. The no button gets a CancelClickListener holding the dialog.
 */
package app.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import app.dialog.CancelClickListener
import com.zaltavia.module_mine.R

object LogoutDialog {

    fun show(context: Context) {
        val service =
            RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java)

        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_logout, null)
        val tvyes = view.findViewById<TextView>(R.id.tv_yes)
        val tvno = view.findViewById<TextView>(R.id.tv_no)
        // The dialog instance travels from here through LogoutClickListener to LogoutObserver,
        // which cancels it on success.
        tvyes.setOnClickListener(LogoutClickListener(service, dialog))
        tvno.setOnClickListener(
            CancelClickListener(
                dialog
            )
        )
        // Unlike ConfirmDialog, this dialog can be dismissed by touching outside it. The back key
        // also still cancels it, since setCancelable is never called.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setView(view)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

}
