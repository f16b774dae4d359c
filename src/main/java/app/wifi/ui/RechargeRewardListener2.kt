/*
 * Handles callbacks the same way as RechargeRewardListener but opens the recharge page with
 * argument 4. onReward fills the flag created by RechargeClickListener2, and onAdClose checks it.
 */
package app.wifi.ui

import app.dialog.LoadingDialog
import app.wifi.frame.base.config.ArouterNavigator
import app.report.api.ReportUploader
import app.ad.gromore.RewardListener
import app.util.ToastUtils
import kotlin.jvm.internal.Ref

class RechargeRewardListener2(private val rewarded: Ref.BooleanRef) : RewardListener {
    override fun onAdShow() { LoadingDialog.dismissLoading() }
    override fun onAdVideoBarClick() {}
    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        if (rewarded.element) {
            // ecpm is parsed as a Double and then truncated, so "12.8" reports 12. A non-numeric
            // value throws NumberFormatException before navigation.
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigate("/moduleCoreFindyr/RechargeOptimizeActivity", 4)
        } else { ToastUtils.showToast("请看完视频") }
    }
    override fun onAdComplete() { LoadingDialog.dismissLoading() }
    override fun onAdSkip() {}
    override fun onError() { LoadingDialog.dismissLoading(); ToastUtils.showToast("视频加载失败，请稍后再试") }
    override fun onReward(value: Boolean) { rewarded.element = value }
}
