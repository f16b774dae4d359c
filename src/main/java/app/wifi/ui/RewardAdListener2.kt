/*
 * Handles reward-video events using a flag shared with the click listener that started the load.
 * The loading dialog is dismissed when the ad shows, completes, closes or fails. On close, a
 * verified reward reports the eCPM and opens the Wljs screen; otherwise a toast is shown.
 */
package app.wifi.ui

import app.ad.gromore.RewardVideoManager
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.util.ToastUtils
import app.dialog.LoadingDialog
import kotlin.jvm.internal.Ref

class RewardAdListener2(val rewarded: Ref.BooleanRef) : RewardVideoManager.RewardListener {
    override fun onReward(verified: Boolean) {
        rewarded.element = verified
    }

    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        if (rewarded.element) {
            // ecpm must parse as a number. The fraction is dropped, so "12.9" reports 12.
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1WljsActivity")
        } else {
            ToastUtils.showToast("请看完视频")
        }
    }

    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdSkip() {
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.showToast("视频加载失败，请稍后再试")
    }
}
