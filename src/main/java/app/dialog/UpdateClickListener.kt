/*
 * Starts the update download when the update button is tapped. The button is hidden and the
 * progress bar is reset to zero in downloading state. A DownloadTask then saves to kkz.apk and
 * auto-installs, reporting to an UpdateDownloadListener that reads this listener's fields.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.download.core.task.DownloadTask
import com.zaltavia.view.CustomProgressBar

/**
 * Every dialog argument is kept so UpdateDownloadListener can update the bar, cancel the dialog or
 * rebuild it.
 */
class UpdateClickListener(val updateButton: TextView, val progressBar: CustomProgressBar, val apkUrl: String, val versionCode: Int, val context: Context, val dialog: AlertDialog, val mode: Int, val title: String, val version: String, val content: String) :View.OnClickListener{
     override fun onClick(p0: View?) {
            updateButton.visibility= View.GONE
            progressBar.visibility= View.VISIBLE
            progressBar.setProgress(0)
            progressBar.setState(CustomProgressBar.STATE_DOWNLOADING)
            DownloadTask.Builder().url(apkUrl).versionCode(versionCode).fileName("kkz.apk").autoInstall(true).context(context).listener(UpdateDownloadListener(this)).start()
        
    }
}
