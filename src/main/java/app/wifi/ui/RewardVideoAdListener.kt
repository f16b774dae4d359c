/*
 * Tracks whether the reward was verified, in a flag shared with the tap listener that loaded the
 * ad. When the ad closes, that flag decides between reporting the eCPM and navigating, or showing
 * a toast. Loading is dismissed on show, completion, close and error.
 */
package app.wifi.ui

import app.ad.gromore.RewardVideoManager
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.util.ToastUtils
import app.dialog.LoadingDialog
import kotlin.jvm.internal.Ref

class RewardVideoAdListener(val rewarded: Ref.BooleanRef) : RewardVideoManager.RewardListener {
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
            // The eCPM string is parsed as a double and truncated, so "8.7" is reported as 8.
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
