/*
 * On each click, shows the loading dialog and requests a reward video with a new false flag. The
 * flag goes to AdRewardCallback, which sets it on reward and reads it on close.
 */
package app.wifi.ui

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.Wifi1HdActivity
import kotlin.jvm.internal.Ref

/** Wifi1HdActivity 中点击后加载激励视频、看完跳转充电优化页的监听 */
class WifiHdAdListener(private val activity: Wifi1HdActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A fresh flag per click stops an earlier ad's reward from carrying over.
        val rewarded = Ref.BooleanRef().apply { element = false }
        LoadingDialog.showLoading(activity)
        RewardVideoManager.requestRewardVideo(
            activity, AdIdConfig.instance.adSecret,
            AdRewardCallback(rewarded)
        )
    }
}
