/*
 * Ends the Wifi3SjjsActivity flow after the reward video started by ProgressTimerConsumer. Both
 * close and error open Wifi3SjjsFinishActivity and finish the activity held by that consumer, and
 * the reward flag is never checked. Only close dismisses the loading dialog and reports the ecpm.
 */
package app.wifi.ui

import app.ad.gromore.RewardVideoManager
import app.dialog.LoadingDialog
import app.wifi.frame.base.config.ArouterNavigator
import app.report.api.ReportUploader

class WifiFinishAdListener(
    val progressConsumer: ProgressTimerConsumer<*>
) : RewardVideoManager.RewardListener {

    override fun onReward(verify: Boolean) {}

    override fun onAdShow() {}

    override fun onAdVideoBarClick() {}

    override fun onAdComplete() {}

    override fun onAdSkip() {}

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        // The ecpm is parsed as a double and truncated; non-numeric text throws here before the
        // navigation and finish run.
        ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3SjjsFinishActivity")
        progressConsumer.activity.finish()
    }

    override fun onError() {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3SjjsFinishActivity")
        progressConsumer.activity.finish()
    }
}
