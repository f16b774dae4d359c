/*
 * Reacts to reward video events by hiding the loading dialog on completion, show, close and error,
 * and on close either reports the ecpm and navigates or asks the user to finish the video. The
 * shared boolean reference is written by onReward and read by onAdClose, so the reward has to
 * arrive before the close for the navigation to happen.
 */
package app.bravero.listener

import kotlin.jvm.internal.Ref
import app.ad.gromore.RewardVideoManager
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.util.ToastUtils
import app.dialog.LoadingDialog

class RewardVideoCallback(private val rewarded: Ref.BooleanRef) : RewardVideoManager.RewardListener {
    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdSkip() {
    }

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        // Stays false unless onReward ran with true before the close; closing the video early
        // leaves it false and shows the toast instead.
        if (rewarded.element) {
            // The ecpm arrives as text and is truncated, so "12.7" is reported as 12; a
            // non-numeric string throws NumberFormatException.
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1WljsActivity")
        } else {
            ToastUtils.show("请看完视频")
        }
    }

    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdVideoBarClick() {
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.show("视频加载失败，请稍后再试")
    }

    override fun onReward(verify: Boolean) {
        rewarded.element = verify
    }
}
