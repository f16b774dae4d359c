/*
 * Handles the reward video that FpjProgressConsumer requests on the first timer tick, reaching the
 * activity through progressConsumer.clicker. Showing the ad stops the progress timer. Closing it
 * reports the ecpm, opens the finish page and finishes the activity. An error only re-enables the
 * activity.
 */
package app.wifi.ui

import app.ad.gromore.RewardListener
import app.dialog.LoadingDialog
import app.wifi.frame.base.config.ArouterNavigator
import app.report.api.ReportUploader
import com.zaltavia.module_findyr.Wifi3FpjResultActivity

internal class FpjAdCallback(private val progressConsumer: FpjProgressConsumer<*>) : RewardListener {
    override fun onReward(rewarded: Boolean) {  }
    override fun onAdComplete() {  }
    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        ReportUploader.reportGromoreAd(java.lang.Double.parseDouble(ecpm).toInt())
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3FpjFinishActivity")
        progressConsumer.clicker.activity.finish()
    }

    override fun onAdVideoBarClick() {  }

    override fun onError() {
        // Reverses the isEnabled = false set on the first tick, so the screen responds again after
        // a failed load.
        progressConsumer.clicker.activity.isEnabled = true
    }

    override fun onAdSkip() {  }

    override fun onAdShow() {
        // Disposing the timer stops the later ticks. Without this, tick 5 would open the finish
        // page and finish the activity behind the ad.
        progressConsumer.clicker.activity.timer?.dispose()
    }
}
