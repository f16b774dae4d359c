/*
 * Runs the delayed part of a speed test started by StartTestClickListener. It triggers a WiFi scan
 * on the fragment and reads total received and transmitted traffic as strings from TrafficUtils.
 * It then posts one updater per value through TaskRunner.
 */
package app.bravero.listener

import android.util.Log
import app.core.base.frame.task.TaskRunner
import app.util.TrafficUtils
import com.zaltavia.module_findyr.fragment.Wifi1WlcsFragment

/**
 * SpeedTestTask - 延迟执行的测速任务
 */
class SpeedTestTask(val owner: StartTestClickListener) : () -> Unit {

    override fun invoke() {
        val fragment = owner.fragment
        val downloadSpeed: String

        Wifi1WlcsFragment.scanWifiStatic(fragment)

        // 下载速度
        downloadSpeed = TrafficUtils.getTotalRxMb()
        Log.e("XXXXXXXXXXXXXdownload", downloadSpeed)
        TaskRunner.post(DownloadSpeedUpdater(this, downloadSpeed))

        // 上传速度
        val uploadSpeed = TrafficUtils.getTotalTxMb()
        Log.e("XXXXXXXXXXXXXupload", uploadSpeed)
        // The upload updater is posted after the download one, and it also unlocks the start
        // button that StartTestClickListener disabled.
        TaskRunner.post(UploadSpeedUpdater(this, uploadSpeed))
    }
}
