/*
 * On each click, shows a loading dialog and requests a reward video. BaobiaoAdCallback gets a new
 * watched flag that starts false, so a reward from an earlier click never carries over.
 */
package app.wifi.ui

import android.view.View
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import com.zaltavia.module_findyr.Wifi1BaobiaoActivity
import kotlin.jvm.internal.Ref

internal class BaobiaoClickListener(val activity: Wifi1BaobiaoActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val videoWatched = Ref.BooleanRef()
        videoWatched.element = false
        LoadingDialog.showLoading(activity)

        RewardVideoManager.loadRewardVideo(activity, AdIdConfig.instance.adSecret, BaobiaoAdCallback(this, videoWatched))
    }
}
