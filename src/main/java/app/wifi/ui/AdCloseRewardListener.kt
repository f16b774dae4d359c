/*
 * Handles reward-ad events started from WatchAdClickListener. Every event hides the loading
 * dialog, and onReward stores whether the reward was earned. A close after a reward reports the
 * ecpm, hides the prompt views and plays the svg animation. It then hands this listener to
 * Wifi1SjcsFinishAction after a delay.
 */
package app.wifi.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ad.gromore.RewardVideoManager
import app.dialog.LoadingDialog
import app.report.api.ReportUploader
import app.util.ToastUtils
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.module_findyr.R

class AdCloseRewardListener(val owner: WatchAdClickListener) : RewardVideoManager.RewardListener {

    /**
     * Stays false until onReward(true) arrives; each later onReward call overwrites it, so the
     * last report before close decides.
     */
    public var rewarded = false

    override fun onAdShow() {
        LoadingDialog.dismissLoading()
    }

    override fun onError() {
        LoadingDialog.dismissLoading()
        ToastUtils.showToast("视频加载失败，请稍后再试")
    }

    override fun onAdComplete() {
        LoadingDialog.dismissLoading()
    }

    override fun onAdSkip() {
    }

    override fun onAdVideoBarClick() {
    }
    override fun onReward(isComplete: Boolean) {
        rewarded = isComplete
    }
    override fun onAdClose(ecpm: String){
        LoadingDialog.dismissLoading()
        if(rewarded){
            ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            owner.activity.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            owner.activity.findViewById<LinearLayout>(R.id.ll_play_video).visibility = View.GONE
            owner.activity.findViewById<LinearLayout>(R.id.ll_finish).visibility = View.GONE
            // stepToFrame(0, true) restarts the animation from its first frame and plays it during
            // the delayed wait.
            owner.activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
            // Waits 3000 ms after hiding the views, then runs the screen's finish step.
            owner.activity.postDelayed(3000, Wifi1SjcsFinishAction(this))
        }else{
            ToastUtils.showToast("请看完视频")
        }
    }
}
