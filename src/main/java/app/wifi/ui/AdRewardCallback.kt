/*
 * Handles reward-video events around a BooleanRef shared with the requesting listener. onReward
 * stores the verified flag, and onAdClose reads it to either report the ecpm and open the recharge
 * page or ask the user to finish the video. The close, error, show and complete callbacks dismiss
 * the loading dialog.
 */
package app.wifi.ui

import app.ad.gromore.RewardListener
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.util.ToastUtils
import app.dialog.LoadingDialog
import kotlin.jvm.internal.Ref

/** 激励广告回调 Listener */
class AdRewardCallback(private val rewarded: Ref.BooleanRef) : RewardListener {

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        if (rewarded.element) {
            // ecpm must parse as a number; the fraction is truncated, e.g. "12.8" reports 12.
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigate("/moduleCoreFindyr/RechargeOptimizeActivity",2)
        } else {
            ToastUtils.show("请看完视频")
        }
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.show("视频加载失败，请稍后再试")
    }

    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdVideoBarClick() {
    }

    /** 点击跳过 */
    override fun onAdSkip() {
    }

    /** 记录是否获得奖励 */
    override fun onReward(verified: Boolean) {
        rewarded.element = verified

    }

    /** 视频播放完毕 */
    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

}
