/*
 * Reward-video callbacks for the page's video. Showing, closing or failing closes the loading
 * dialog, and a failure also shows a toast. The reward outcome goes into the shared rewarded
 * holder.
 */
package app.ad.web

import app.ad.gromore.RewardVideoManager
import app.dialog.LoadingDialog
import app.util.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * The withdraw page's video (gotojump "14"): when it closes the page reloads its data.
 */
class RewardAdCloseListener(private val host: JsBridge, private val rewarded: Ref.BooleanRef) : RewardVideoManager.RewardListener {
    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdComplete() {}

    override fun onAdSkip() {}

    override fun onAdVideoBarClick() {}

    override fun onReward(onAdSuccess: Boolean) {
        rewarded.element = onAdSuccess
    }

    override fun onAdClose(winner: String) {
        LoadingDialog.dismissLoading()
        // On close, the page's init() script reloads its data whatever the reward flag holds.
        // Nothing runs when there is no web view.
        host.getWebView()?.loadUrl("javascript:init()")
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.showToast("视频加载失败，请稍后再试")
    }
}
