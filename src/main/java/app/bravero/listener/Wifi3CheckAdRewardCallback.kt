/*
 * Handles the rewarded video started by Wifi3NetworkClickListener. The reward flag written by
 * onReward decides in onAdClose whether the user goes on or is asked to watch to the end. Every
 * callback except skip and bar click dismisses the loading dialog.
 */
package app.bravero.listener

import app.ad.gromore.RewardVideoManager
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.util.ToastUtils
import app.dialog.LoadingDialog
import kotlin.jvm.internal.Ref

class Wifi3CheckAdRewardCallback(private val rewarded: Ref.BooleanRef) : RewardVideoManager.RewardListener {
    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.show("视频加载失败，请稍后再试")
    }

    override fun onAdSkip() {
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        // When rewarded, the ecpm is parsed as a double and truncated, so "3.99" is reported as 3,
        // and then the Wifi1Xhzq screen opens. An ecpm that is not a number throws before
        // navigating.
        if (rewarded.element) {
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1XhzqActivity")
        } else {
            ToastUtils.show("请看完视频")
        }
    }

    override fun onReward(rewarded: Boolean) {
        this.rewarded.element = rewarded
    }
}
