/*
 * Reward-video callbacks for the page's task. onReward writes the outcome into the shared rewarded
 * holder, and onAdClose reads it back to choose between reporting and reloading or asking the user
 * to watch to the end. So onReward has to arrive before the close for a watched video to count.
 */
package app.ad.web

import app.ad.gromore.RewardVideoManager
import app.dialog.LoadingDialog
import app.report.api.ReportUploader
import app.util.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * The withdraw page's reward video task (gotojump "2"): a video watched to the end is reported,
 * then the page reloads its data.
 */
class RewardAdTaskListener(val host: JsBridge, private val rewarded: Ref.BooleanRef) : RewardVideoManager.RewardListener {
    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdSkip() {}

    override fun onAdVideoBarClick() {}

    override fun onReward(onAdSuccess: Boolean) {
        rewarded.element = onAdSuccess
    }

    override fun onAdClose(winner: String) {
        LoadingDialog.dismissLoading()
        // A close after onReward(true) reports the watch and reloads the page. A close after
        // onReward(false) only shows the toast.
        if (rewarded.element) {
            ReportUploader.reportWithdrawAdGromore()
            ReloadWebViewAction(this).invoke()
        } else {
            ToastUtils.showToast("请看完视频")
        }
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.showToast("视频加载失败，请稍后再试")
    }
}
