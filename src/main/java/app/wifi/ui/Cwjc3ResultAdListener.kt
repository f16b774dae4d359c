/*
 * Listens to the reward ad for the page reached through host.owner.activity. Showing the ad
 * disposes the page's timer, and an error sets active back to true. Closing the ad reports the
 * ecpm and opens the finish page with deviceCount.
 */
package app.wifi.ui

import app.ad.gromore.RewardListener
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.Wifi3CwjcResultActivity

class Cwjc3ResultAdListener(val host: ProgressTicker2<*>) : RewardListener {

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        // The ecpm is parsed as a double and then truncated, so "12.7" reports 12; a non-numeric
        // string throws.
        ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
        ArouterNavigator.navigate(
            "/moduleCoreFindyr/Wifi3CwjcFinishActivity",
            host.owner.activity.deviceCount
        )
        host.owner.activity.finish()
    }

    override fun onError() {
        host.owner.activity.active = true
    }

    override fun onAdShow() {
        host.owner.activity.timerDisposable?.dispose()
    }

    override fun onAdComplete() {}

    override fun onAdSkip() {}

    override fun onAdVideoBarClick() {}

    override fun onReward(rewarded: Boolean) {}
}
