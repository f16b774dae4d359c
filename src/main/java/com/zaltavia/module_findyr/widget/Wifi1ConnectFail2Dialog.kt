/*
 * Builds and shows a new dialog on each call from an inflated layout whose close icon cancels it;
 * nothing is kept between calls.
 */
package com.zaltavia.module_findyr.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.zaltavia.module_findyr.R

/**
 * wifi1连接失败
 */
object Wifi1ConnectFail2Dialog {

    fun show(context: Context) {
        // The dialog is created before the view so the close listener can capture it.
        val alertDialog = AlertDialog.Builder(context, R.style.AccountDialogStyle).create()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wifi1_connect_fail2, null)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { alertDialog.cancel() }
        alertDialog.setView(view)
        alertDialog.window?.setLayout(-1, -2)
        alertDialog.show()
    }
}
