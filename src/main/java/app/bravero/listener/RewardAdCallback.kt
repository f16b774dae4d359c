/*
 * Handles reward-video events for the speed-test screen. Close, complete, show and error each
 * dismiss the loading dialog, and the shared BooleanRef records whether a reward was granted.
 */
package app.bravero.listener

import app.ad.gromore.RewardVideoManager
import app.report.api.ReportUploader
import app.wifi.frame.base.config.ArouterNavigator
import app.dialog.LoadingDialog
import app.util.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * Wifi1WlcsFragment 的激励视频回调
 */
class RewardAdCallback(val ref: Ref.BooleanRef) : RewardVideoManager.RewardListener {

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        // The flag holds whatever onReward last stored. When it is true, the ecpm is reported and
        // the next screen opens; otherwise the user is asked to watch the whole video.
        if (ref.element) {
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1WljsActivity")
        } else {
            ToastUtils.show("请看完视频")
        }
    }

    override fun onReward(isReward: Boolean) {
        ref.element = isReward
    }

    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdSkip() {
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
}
