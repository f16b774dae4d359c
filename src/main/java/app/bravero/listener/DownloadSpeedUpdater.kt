/*
 * Writes a download-speed string, captured earlier by SpeedTestTask, into the tv_download_speed
 * text view of the owning fragment's layout.
 */
package app.bravero.listener

import android.widget.TextView
import com.zaltavia.module_findyr.R

/**
 * DownloadSpeedUpdater - 显示下载速度
 */
class DownloadSpeedUpdater(val outer: SpeedTestTask, val downloadSpeed: String) : () -> Unit {

    override fun invoke() {
        val tvDownloadSpeed = outer.owner.fragment.view!!.findViewById<TextView>(R.id.tv_download_speed)
        tvDownloadSpeed.text = downloadSpeed
    }
}
