/*
 * Handles reward-video callbacks. onReward stores its result in the flag shared with
 * RechargeClickListener, and onAdClose reads that flag, so the reward must be reported before the
 * close. The loading dialog is dismissed on show, complete, close and error. A close without a
 * reward, and any error, only show a toast.
 */
package app.wifi.ui

import app.ad.gromore.RewardListener
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.util.ToastUtils
import app.dialog.LoadingDialog
import kotlin.jvm.internal.Ref

// Opens the recharge page only when the reward was granted before the video closed.
class RechargeRewardListener(private val rewarded: Ref.BooleanRef) : RewardListener {
    override fun onAdShow() { LoadingDialog.dismissLoading() }
    override fun onAdVideoBarClick() {}
    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        if (rewarded.element) {
            // Parsing through Double truncates a decimal ecpm, so "12.8" reports 12. A non-numeric
            // string throws NumberFormatException before navigation.
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigate("/moduleCoreFindyr/RechargeOptimizeActivity", 3)
        } else { ToastUtils.showToast("请看完视频") }
    }
    override fun onAdComplete() { LoadingDialog.dismissLoading() }
    override fun onAdSkip() {}
    override fun onError() { LoadingDialog.dismissLoading(); ToastUtils.showToast("视频加载失败，请稍后再试") }
    override fun onReward(value: Boolean) { rewarded.element = value }
}
