/*
 * Runs a five-step progress sequence, one step per accept call, with the count in a shared
 * Ref.IntRef. Step one clears canNavigate, which InnerDonePredicate reports, and loads a reward
 * video. Its ZfaqAdListener stops timerDisposable on show, opens the finish page on close and
 * restores canNavigate on error. Step five ends the same way as that close.
 */
package app.wifi.ui

import android.widget.TextView
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import app.wifi.frame.base.config.ArouterNavigator
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3ZfaqResultActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

// The first step shows a reward video; the fifth stops the timer and opens the finish page.
class ZfaqStepConsumer(val host: Wifi3ZfaqDialogClickListener, private val stepCounter: Ref.IntRef) : Consumer<Any> {
    override fun accept(t: Any) {
        // Pre-increment makes the first call step 1; calls after five match no branch and do
        // nothing.
        when (++stepCounter.element) {
            1 -> { host.activity.findViewById<TextView>(R.id.tv_progress).text = "10%"
                host.activity.canNavigate = false
                // Passing this lets the listener reach the activity through host.
                RewardVideoManager.loadRewardVideo(host.activity, AdIdConfig.instance.rewardSlotId, ZfaqAdListener(this)) }
            2 -> host.activity.findViewById<TextView>(R.id.tv_progress).text = "30%"
            3 -> host.activity.findViewById<TextView>(R.id.tv_progress).text = "60%"
            4 -> host.activity.findViewById<TextView>(R.id.tv_progress).text = "80%"
            5 -> { host.activity.findViewById<TextView>(R.id.tv_progress).text = "100%"
                host.activity.timerDisposable?.dispose()
                ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3ZfaqFinishActivity")
                host.activity.finish() }
        }
    }
}
