/*
 * Handles reward-video events for Wifi1MkfccClickListener, reading the boolean holder it shares
 * with that listener, which onReward fills. On close with a reward it reports the ecpm, hides the
 * text and the play-video row and starts svg from frame 0. Three seconds later it calls the
 * activity's loadAd, vibrates once and jumps the animation to its end. Without a reward, or on
 * error, it shows a toast.
 */
package app.wifi.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1MkfccActivity
import app.ad.gromore.RewardListener
import kotlin.jvm.internal.Ref

/**
 * 激励视频回调：看完后播放动画，3 秒后震动并停在动画末帧。
 */
class Wifi1MkfccAdCallback(
    private val parent: Wifi1MkfccClickListener,
    private val rewarded: Ref.BooleanRef,
) : RewardListener {
    override fun onAdShow() {
        app.dialog.LoadingDialog.dismissLoading()
    }

    override fun onAdVideoBarClick() {
    }

    override fun onAdSkip() {
    }

    override fun onAdClose(ecpm: String) {
        app.dialog.LoadingDialog.dismissLoading()
        if (rewarded.element) {
            // The ecpm is parsed as a double and then truncated, so "5.9" reports 5; a non-numeric
            // string throws here.
            app.report.api.ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            parent.activity.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            parent.activity.findViewById<LinearLayout>(R.id.ll_play_video).visibility = View.GONE
            parent.activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
            parent.activity.postDelayed(3000) {
                parent.activity.loadAd()
                val vibrator =
                    parent.activity.getSystemService(android.content.Context.VIBRATOR_SERVICE) as android.os.Vibrator
                // The pattern waits 100 ms and then vibrates for 100 ms; a repeat of -1 plays it
                // once.
                vibrator.vibrate(longArrayOf(100, 100), -1)
                // This jumps to 100 percent and stays there, since the play flag is false.
                parent.activity.findViewById<SVGAImageView>(R.id.svg).stepToPercentage(1.0, false)
            }
        } else {
            app.util.ToastUtils.show("请看完视频")
        }
    }

    override fun onAdComplete() {
        app.dialog.LoadingDialog.dismissLoading()
    }

    override fun onReward(isRewarded: Boolean) {
        rewarded.element = isRewarded
    }

    override fun onError() {
        app.dialog.LoadingDialog.dismissLoading()
        app.util.ToastUtils.show("视频加载失败，请稍后再试")
    }
}
