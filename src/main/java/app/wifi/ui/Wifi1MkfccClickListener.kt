/*
 * Each click makes a fresh reward holder set to false, shows the loading dialog and loads a reward
 * video whose callback gets this listener and that holder, so no earlier reward carries over.
 */
package app.wifi.ui

import android.view.View
import com.zaltavia.module_findyr.Wifi1MkfccActivity
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import kotlin.jvm.internal.Ref

/**
 * 点击后显示加载框并拉起激励视频。
 */
class Wifi1MkfccClickListener(val activity: Wifi1MkfccActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val isRewarded = Ref.BooleanRef()
        isRewarded.element = false
        app.dialog.LoadingDialog.showLoading(activity)
        RewardVideoManager.loadRewardVideo(
            activity, AdIdConfig.adSecret,
            Wifi1MkfccAdCallback(this, isRewarded)
        )
    }
}
