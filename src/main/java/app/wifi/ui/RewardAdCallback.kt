/*
 * Handles reward-video events. onReward stores the reward flag in the BooleanRef shared with the
 * caller. onAdClose reads that flag and either reports ecpm, clears key_wifi1_baobiao and finishes
 * the activity, or asks the user to finish the video. Close, complete, show and error each dismiss
 * the loading dialog.
 */
package app.wifi.ui

import com.zaltavia.module_findyr.Wifi1BaobiaoFinishActivity
import app.ad.gromore.RewardVideoManager
import app.dialog.LoadingDialog
import app.prefs.PrefsHelper
import app.report.api.ReportUploader
import app.util.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * 激励视频回调：看完视频后上报ecpm、清除标记并关闭页面。
 */
class RewardAdCallback(
    val owner: BaobiaoFinishClickListener,
    val rewarded: Ref.BooleanRef
) : RewardVideoManager.RewardListener {
    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()
        if (rewarded.element) {
            // ecpm is parsed as a Double and then truncated, so "12.8" reports 12. A non-numeric
            // string throws NumberFormatException.
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            PrefsHelper.openDefault().put("key_wifi1_baobiao", false)
            owner.activity.finish()
        } else {
            ToastUtils.show("请看完视频")
        }
        // Both the close path and the error path set timerRunning back to true.
        owner.activity.timerRunning = true
    }

    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdSkip() {}

    override fun onReward(reward: Boolean) {
        // The reward path in onAdClose runs only if this call set true before the ad closed.
        rewarded.element = reward
    }

    override fun onAdVideoBarClick() {}

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.show("视频加载失败，请稍后再试")
        owner.activity.timerRunning = true
    }
}
