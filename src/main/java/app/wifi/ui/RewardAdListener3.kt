/*
 * Receives callbacks for a reward video. onReward stores the verify flag in the shared rewarded
 * ref. onAdClose uses that flag either to report the ecpm and open RechargeOptimizeActivity with
 * argument 1, or to ask the user by toast to finish the video.
 */
package app.wifi.ui

import app.ad.gromore.RewardVideoManager
import app.dialog.LoadingDialog
import app.wifi.frame.base.config.ArouterNavigator
import app.report.api.ReportUploader
import app.util.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * Reward video listener that opens RechargeOptimizeActivity once the video was watched to the end.
 */
class RewardAdListener3(
    val rewarded: Ref.BooleanRef
) : RewardVideoManager.RewardListener {

    override fun onReward(verify: Boolean) { rewarded.element = verify }

    override fun onAdShow() { LoadingDialog.dismissLoading() }

    override fun onAdVideoBarClick() {}

    override fun onAdComplete() { LoadingDialog.dismissLoading() }

    override fun onAdSkip() {}

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        if (rewarded.element) {
            // The ecpm text is parsed and then truncated toward zero, e.g. "8.6" becomes 8;
            // non-numeric text throws before navigation.
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigateWithArg("/moduleCoreFindyr/RechargeOptimizeActivity", 1)
        } else {
            ToastUtils.show("请看完视频")
        }
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.show("视频加载失败，请稍后再试")
    }
}
