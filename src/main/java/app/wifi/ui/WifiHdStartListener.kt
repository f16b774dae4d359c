/*
 * On each click, shows the loading dialog and requests a reward video. A new flag, starting false,
 * is passed to RewardAdListener3.
 */
package app.wifi.ui

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.Wifi1HdActivity
import kotlin.jvm.internal.Ref

/** Wifi1HdActivity 中点击后加载激励视频的监听 */
class WifiHdStartListener(private val activity: Wifi1HdActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A fresh flag per click keeps each request's reward state separate.
        val rewarded = Ref.BooleanRef().apply { element = false }
        LoadingDialog.showLoading(activity)
        RewardVideoManager.requestRewardVideo(
            activity, AdIdConfig.instance.adSecret,
            RewardAdListener3(rewarded)
        )
    }
}
