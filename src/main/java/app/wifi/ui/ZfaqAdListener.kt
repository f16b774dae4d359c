package app.wifi.ui

import app.ad.gromore.RewardListener
import app.dialog.LoadingDialog
import app.wifi.frame.base.config.ArouterNavigator
import app.report.api.ReportUploader
import com.zaltavia.module_findyr.Wifi3ZfaqResultActivity

class ZfaqAdListener(private val wrapper: ZfaqStepConsumer) : RewardListener {
    /**
     * Disposes the activity's timerDisposable as soon as the video shows. A null result means
     * there is nothing to stop.
     */
    override fun onAdShow() { wrapper.host.activity.timerDisposable?.dispose() }
    override fun onAdVideoBarClick() {}
    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3ZfaqFinishActivity")
        wrapper.host.activity.finish()
    }
    override fun onAdComplete() {}
    override fun onAdSkip() {}
    /**
     * A failed load puts canNavigate back to true, the value InnerDonePredicate returns.
     */
    override fun onError() { wrapper.host.activity.canNavigate = true }
    override fun onReward(value: Boolean) {}
}
