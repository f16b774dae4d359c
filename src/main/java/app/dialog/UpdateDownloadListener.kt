/*
 * Turns download callbacks into changes on the update dialog held by the given
 * UpdateClickListener.
 */
package app.dialog

import app.download.core.task.callback.DownloadCallback
import app.util.ToastUtils
import com.zaltavia.view.CustomProgressBar
import java.io.File

class UpdateDownloadListener(val state: UpdateClickListener) : DownloadCallback {
    override fun onMessage(p0: String?) {
    }

    override fun onSuccess(p0: File?) {
        state.progressBar.progress=100
        state.dialog.cancel()
        // In mode 0 the same dialog is rebuilt and shown again with the original arguments after
        // the old one is cancelled.
        if (state.mode==0){
            UpdateDialog.showUpdateDialog(state.context,state.title,state.version,state.versionCode,state.content,state.apkUrl,state.mode)
        }
    }

    override fun onCancel() {
        state.dialog.cancel()
    }

    override fun onAlreadyRunning(p0: Boolean) {

        // A toast is shown only when the flag is true.
        if (p0){
            ToastUtils.show("已经在下载中,请勿重复下载。")
        }

    }

    override fun onProgress(progress: Long, total: Long, p2: Boolean) {
        if (p2) {
            state.progressBar.setState(CustomProgressBar.STATE_DOWNLOADING)
            // The two 0.1 factors cancel, so this is progress/total as a percentage in double
            // arithmetic. For example, 512 of 2048 gives 25.
            val result=(progress*0.1/(total*0.1)*100).toInt()
            state.progressBar.setProgress(result)
        }
    }

    override fun onFailure(p0: Exception?) {
        ToastUtils.show("下载失败，请检查网络情况")
        state.dialog.cancel()
    }
}
