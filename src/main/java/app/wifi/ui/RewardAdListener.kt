/*
 * Handles reward video events for one click from TtccClickListener, recording in the shared flag
 * whether the reward was earned. Close, complete, show and error all dismiss the loading dialog. A
 * rewarded close reports ecpm, hides the prompt views, replays the svg animation and schedules
 * VibrateAndPlaySvgAction three seconds later; an unrewarded close only shows a toast.
 */
package app.wifi.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.module_findyr.R

import app.ad.gromore.RewardListener
import app.report.api.ReportUploader
import app.util.ToastUtils
import app.dialog.LoadingDialog

import kotlin.jvm.internal.Ref

class RewardAdListener(
    val owner: TtccClickListener,
    val rewarded: Ref.BooleanRef
) : RewardListener {

    companion object {
        private const val SVG_ANIMATION_DELAY_MS = 3000L // 3秒
    }

    override fun onAdSkip() {}

    override fun onAdClose(ecpm: String) {
        LoadingDialog.dismissLoading()

        if (rewarded.element) {
            // ecpm is parsed as a Double and truncated, so "12.7" reports 12; text that is not a
            // number throws.
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            owner.activity.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            owner.activity.findViewById<LinearLayout>(R.id.ll_play_video).visibility = View.GONE
            owner.activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
            owner.activity.postDelayed(SVG_ANIMATION_DELAY_MS, VibrateAndPlaySvgAction(this))
        } else {
            ToastUtils.showToast("请看完视频")
        }
    }

    override fun onAdVideoBarClick() {
        // 视频栏点击
    }

    override fun onReward(isRewardOrPlayComplete: Boolean) {
        // The last value reported wins, so a later false overrides an earlier true.
        rewarded.element = isRewardOrPlayComplete
    }

    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.showToast("视频加载失败，请稍后再试")
    }
}
