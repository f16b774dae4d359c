/*
 * Handles a tap on the finish page: it stops the activity's timer, shows a loading dialog and
 * requests a reward video, passing this listener and a flag that starts false to RewardAdCallback.
 */
package app.wifi.ui

import android.view.View
import com.zaltavia.module_findyr.Wifi1BaobiaoFinishActivity
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.dialog.LoadingDialog
import kotlin.jvm.internal.Ref

class BaobiaoFinishClickListener(val activity: Wifi1BaobiaoFinishActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // This is cleared before anything else, so BaobiaoFinishPredicate, which returns this
        // flag, stops letting ticks through while the ad loads.
        activity.timerRunning = false
        val ref = Ref.BooleanRef()
        ref.element = false
        LoadingDialog.showLoading(activity)
        RewardVideoManager.loadRewardVideo(
            activity, AdIdConfig.instance.secret,
            RewardAdCallback(this, ref)
        )
    }
}
