/*
 * Handles one rewarded video whose reward leads to the Wifi3Cwjc screen. The caller passes in a
 * BooleanRef starting false, which onReward sets. onAdClose reads it after dismissing the loading
 * dialog.
 */
package app.bravero.listener

import app.ad.gromore.RewardVideoManager
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.util.ToastUtils
import app.dialog.LoadingDialog
import kotlin.jvm.internal.Ref

class Wifi3CwjcAdRewardCallback(private val rewarded: Ref.BooleanRef) : RewardVideoManager.RewardListener {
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
        // A reward reports the ecpm truncated toward zero, so "20.5" gives 20, then navigates. A
        // missed reward shows the "finish the video" toast and stays on the current screen.
        if (rewarded.element) {
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3CwjcActivity")
        } else {
            ToastUtils.show("请看完视频")
        }
    }

    override fun onReward(rewarded: Boolean) {
        this.rewarded.element = rewarded
    }
}
