/*
 * Handles one rewarded video started from Wifi3StartClickListener. onReward stores whether the
 * reward was earned in the shared BooleanRef, and onAdClose reads it. The loading dialog is
 * dismissed on show, complete, error and close.
 */
package app.bravero.listener

import app.ad.gromore.RewardVideoManager
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.util.ToastUtils
import app.dialog.LoadingDialog
import kotlin.jvm.internal.Ref

class Wifi3AdRewardCallback(private val rewarded: Ref.BooleanRef) : RewardVideoManager.RewardListener {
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
        // When rewarded, the ecpm is reported as a truncated int ("8.7" gives 8) and the Wifi3Wljs
        // screen opens. A non-numeric ecpm throws first. Otherwise a toast asks the user to finish
        // the video.
        if (rewarded.element) {
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3WljsActivity")
        } else {
            ToastUtils.show("请看完视频")
        }
    }

    override fun onReward(rewarded: Boolean) {
        this.rewarded.element = rewarded
    }
}
