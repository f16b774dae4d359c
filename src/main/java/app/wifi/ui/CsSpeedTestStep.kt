/*
 * Runs the delayed part of the speed test. It starts the activity's background thread, reads the
 * total received and sent megabytes from TrafficUtils, and posts each value to the UI thread for
 * display.
 */
package app.wifi.ui

import android.util.Log
import app.util.TrafficUtils
import com.zaltavia.module_findyr.Wifi1WlcsActivity

class CsSpeedTestStep(val owner: CsStartClickListener) : () -> Unit {
    override fun invoke() {
        owner.activity.startBackgroundThread()
        val download = TrafficUtils.getTotalRxMb()
        Log.e("XXXXXXXXXXXXXdownload", download)
        owner.activity.runOnUiThread(
            DownloadSpeedUpdater(
                this,
                download
            )
        )
        val upload = TrafficUtils.getTotalTxMb()
        Log.e("XXXXXXXXXXXXXupload", upload)
        owner.activity.runOnUiThread(
            SpeedResultUpdater(
                this,
                upload
            )
        )
    }
}
