/*
 * Steps a five-stage progress dialog from a timer stream that ResultProgressClickListener builds.
 * That listener also creates the shared counter. Each tick that reaches this consumer bumps the
 * counter, and the counter, not the tick value, picks the stage. The last stage disposes the
 * activity's timer itself, so no further ticks arrive after it navigates away.
 */
package app.wifi.ui

import android.widget.TextView
import app.ad.gromore.RewardVideoManager
import app.wifi.frame.base.config.ArouterNavigator
import app.adconfig.AdIdConfig
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3CwjcResultActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class ProgressTicker2<T>(val owner: ResultProgressClickListener, val counter: Ref.IntRef) : Consumer<T> {
    override fun accept(pair: T) {
        // The tick must be a Number. Observable.interval supplies Long values, which are converted
        // and passed on.
        updateProgress((pair as Number).toLong())
    }

    // Each tick advances the shown progress; the first tick also loads a reward video, the fifth finishes the scan.
    fun updateProgress(long: Long) {
        // Incrementing before the when means the first tick sees 1. Counts past 5 match no branch
        // and do nothing.
        counter.element++
        when (counter.element) {
            1 -> {
                val tv = owner.activity.findViewById<TextView>(R.id.tv_progress)
                tv.text = "10%"
                owner.activity.active = false
                RewardVideoManager.loadRewardVideo(owner.activity, AdIdConfig.getAdSecret(), Cwjc3ResultAdListener(this))
            }
            2 -> {
                val tv = owner.activity.findViewById<TextView>(R.id.tv_progress)
                tv.text = "30%"
            }
            3 -> {
                val tv = owner.activity.findViewById<TextView>(R.id.tv_progress)
                tv.text = "60%"
            }
            4 -> {
                val tv = owner.activity.findViewById<TextView>(R.id.tv_progress)
                tv.text = "80%"
            }
            5 -> {
                val tv = owner.activity.findViewById<TextView>(R.id.tv_progress)
                tv.text = "100%"
                val timerDisposable = owner.activity.timerDisposable
                timerDisposable?.dispose()
                // Passes the activity's device count on to the finish route before this screen
                // closes.
                ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3CwjcFinishActivity", owner.activity.deviceCount)
                owner.activity.finish()
            }
        }
    }

}
