/*
 * Writes speed, unchanged, into tv_download_speed of the activity reached through owner.owner, so
 * it has to run on the UI thread.
 */
package app.wifi.ui

import android.view.View
import android.widget.TextView
import com.zaltavia.module_findyr.R

/**
 * 在界面上显示下载速度。
 */
class DownloadSpeedUpdater(
    val owner: CsSpeedTestStep,
    val speed: String
) : Runnable {
    override fun run() {
        (owner.owner.activity.findViewById<View>(R.id.tv_download_speed) as TextView).text = speed
    }
}
