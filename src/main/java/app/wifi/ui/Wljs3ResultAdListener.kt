/*
 * Handles the reward ad started at the first Wljs3 progress tick. Showing it disposes the
 * activity's disposable, and an error calls setRunning(true) to undo that tick's pause. Closing it
 * dismisses the loading dialog, reports the truncated ecpm and opens the finish page.
 */
package app.wifi.ui

import app.ad.gromore.RewardListener
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.Wifi3WljsResultActivity

class Wljs3ResultAdListener(val owner: Wljs3ProgressConsumer<*>) : RewardListener {

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
        ArouterNavigator.navigate(
            "/moduleCoreFindyr/Wifi3WljsFinishActivity",
            owner.host.activity.getRandomPercent()
        )
        owner.host.activity.finish()
    }

    override fun onError() {
        owner.host.activity.setRunning(true)
    }

    override fun onAdShow() {
        owner.host.activity.disposable?.dispose()
    }

    override fun onAdComplete() {}

    override fun onAdSkip() {}

    override fun onAdVideoBarClick() {}

    override fun onReward(rewarded: Boolean) {}
}
