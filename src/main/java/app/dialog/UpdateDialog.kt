/*
 * Builds and shows the update dialog from a title, version text, release notes and APK URL. mode
 * decides whether the dialog can be dismissed. The update button hands every argument to
 * UpdateClickListener, which downloads the APK and may, through UpdateDownloadListener, call this
 * method again.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import android.widget.ImageView
import android.widget.TextView
import com.zaltavia.view.CustomProgressBar
import com.zaltavia.view.R

object UpdateDialog {

    @JvmStatic
    fun showUpdateDialog(context: Context, title: String, version: String, versionCode:Int,content: String,apkUrl: String,mode: Int) {
        val dialog = AlertDialog.Builder(context, R.style.AccountDialogStyle1).create()

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null)

        val iv_close = view.findViewById<ImageView>(R.id.iv_close)

        val tv_title = view.findViewById<TextView>(R.id.tv_title)

        val tv_versions = view.findViewById<TextView>(R.id.tv_versions)

        val tv_content = view.findViewById<TextView>(R.id.tv_content)

        val tv_update = view.findViewById<TextView>(R.id.tv_update)

        val progressBar = view.findViewById<CustomProgressBar>(R.id.progress)

        // The dialog is built fresh on each call, so the bar starts at zero even when the dialog
        // is reopened after a download.
        progressBar.progress=0

        tv_title.text = title

        tv_versions.text = version

        tv_content.text = content

        // Mode 0 hides the close icon and blocks cancelling, which forces the update. Any other
        // value shows the icon and allows cancelling.
        if (mode===0){
            iv_close.visibility=View.GONE
            dialog.setCancelable(false)
        }else{
            iv_close.visibility=View.VISIBLE
            dialog.setCancelable(true)
        }

        iv_close.setOnClickListener(CancelClickListener(dialog))

        tv_update.setOnClickListener(UpdateClickListener(tv_update,progressBar,apkUrl,versionCode,context,dialog,mode,title,version,content))

        // Outside taps never close the dialog, even when mode allows cancelling.
        dialog.setCanceledOnTouchOutside(false)

        dialog.setView(view)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

}
