/*
 * Handles reward-video events for the Baobiao screen: show, completion, close and error each hide
 * the loading dialog that BaobiaoClickListener opened. onReward writes the reward result into a
 * Ref.BooleanRef shared with the click listener, and onAdClose reads it. A close therefore counts
 * only if onReward reported true before it; otherwise the user gets a toast asking them to finish
 * the video.
 */
package app.wifi.ui

import app.ad.gromore.RewardListener
import app.dialog.LoadingDialog
import app.wifi.frame.base.config.ArouterNavigator
import app.prefs.PrefsHelper
import app.report.api.ReportUploader
import app.util.ToastUtils
import kotlin.jvm.internal.Ref

internal class BaobiaoAdCallback(private val clickListener: BaobiaoClickListener, private val videoWatched: Ref.BooleanRef) : RewardListener {
    override fun onReward(rewarded: Boolean) {
        // Records the reward outcome for onAdClose to read later; a false value here turns the
        // close into a toast instead of leaving the screen.
        videoWatched!!.element = rewarded
    }

    override fun onAdComplete() { LoadingDialog.dismissLoading() }
    override fun onAdShow() { LoadingDialog.dismissLoading() }

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        if (videoWatched!!.element) {
            // ecpm arrives as a string. For example, "12.7" is parsed and truncated to 12 before
            // it is reported. A non-numeric string makes parseDouble throw.
            ReportUploader.reportGromoreAd(java.lang.Double.parseDouble(ecpm).toInt())
            // The preference works as a one-shot flag. When it is set, it is cleared and the
            // screen just closes. When it is unset, the finish page opens first.
            if (PrefsHelper.openDefault().get("key_wifi1_baobiao", false)) {
                PrefsHelper.openDefault().put("key_wifi1_baobiao", false)
                clickListener.activity.finish()
            } else {
                ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1BaobiaoFinishActivity")
                clickListener.activity.finish()
            }
        } else {
            ToastUtils.show("请看完视频")
        }
    }

    override fun onAdVideoBarClick() {  }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.show("视频加载失败，请稍后再试")
    }

    override fun onAdSkip() {  }
}
