/*
 * Handles reward-video events for the click listener that created it, sharing with that listener
 * one boolean holder that onReward fills and onAdClose reads. On close with a reward it reports
 * the ecpm, hides the static image and the two rows, shows both SVGA views, and two seconds later
 * stores the date and a done flag, opens the finish page and closes the activity. Without a reward
 * it only shows a toast. Show, complete, close and error each dismiss the loading dialog.
 */
package app.wifi.ui

import app.wifi.frame.base.config.ArouterNavigator

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1AqjcUnPassActivity
import com.opensource.svgaplayer.SVGAImageView
import app.ad.gromore.RewardListener
import kotlin.jvm.internal.Ref

/**
 * 激励视频回调：看完后切换到动画，2 秒后记录完成状态并跳转完成页。
 */
class Wifi1AqjcAdCallback(
    private val parent: Wifi1AqjcClickListener,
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
        // This relies on onReward having fired before the close; if it never fires, the holder
        // stays false.
        if (rewarded.element) {
            // The ecpm is parsed as a double and then truncated, so "12.8" reports 12; a
            // non-numeric string throws here.
            app.report.api.ReportUploader.reportGromoreAd(ecpm.toDouble().toInt())
            parent.activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
            parent.activity.findViewById<ImageView>(R.id.iv).visibility = View.GONE
            parent.activity.findViewById<ImageView>(R.id.iv_img).visibility = View.GONE
            parent.activity.findViewById<LinearLayout>(R.id.ll).visibility = View.GONE
            parent.activity.findViewById<LinearLayout>(R.id.ll_optimize).visibility =
                View.GONE
            parent.activity.findViewById<SVGAImageView>(com.zaltavia.module_findyr.R.id.svg)
                .visibility = View.VISIBLE
            parent.activity.postDelayed(2000) {
                // Both keys are written before navigating, the formatDate(0) value first and then
                // the flag.
                app.prefs.PrefsHelper.openDefault().put(
                    "key_recharge_date",
                    parent.activity.formatDate(0)
                )

                app.prefs.PrefsHelper.openDefault().put(
                    "key_wifi1_aqjc", true
                );

                app.wifi.frame.base.config.ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1AqjcFinishActivity")
                // The activity is finished after navigating, so the finish page is opened before
                // this screen closes.
                parent.activity.finish()
            }
        } else {
            app.util.ToastUtils.show("请看完视频")
        }
    }

    override fun onAdComplete() {
        app.dialog.LoadingDialog.dismissLoading()
    }

    override fun onReward(isRewarded: Boolean) {
        // This writes into the holder shared with the click listener.
        rewarded.element = isRewarded
    }

    override fun onError() {
        app.dialog.LoadingDialog.dismissLoading()
        app.util.ToastUtils.show("视频加载失败，请稍后再试")
    }
}
