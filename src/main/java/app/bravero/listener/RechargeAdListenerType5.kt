/*
 * Handles rewarded video callbacks for recharge type 5. It hides the loading dialog once the ad
 * shows, completes, fails or closes, and on close it opens the recharge optimize page with
 * argument 5 only if onReward granted the reward.
 */
package app.bravero.listener

import app.ad.gromore.RewardVideoManager
import app.dialog.LoadingDialog
import app.report.api.ReportUploader
import app.util.ToastUtils
import app.wifi.frame.base.config.ArouterNavigator

/**
 * 激励视频回调：看完后上报 ecpm 并打开充值优化页（类型 5）
 */
class RechargeAdListenerType5(private var rewarded: Boolean) : RewardVideoManager.RewardListener {
    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdVideoBarClick() {

    }

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        if (rewarded) {
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigate("/moduleCoreFindyr/RechargeOptimizeActivity",5)
        } else {
            ToastUtils.show("请看完视频")
        }
    }

    override fun onAdSkip() {

    }

    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.show("视频加载失败，请稍后再试")
    }

    override fun onReward(reward: Boolean) {
        this.rewarded = reward
    }
}
