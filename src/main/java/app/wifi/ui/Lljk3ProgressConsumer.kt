/*
 * Drives the Lljk3 result progress from timer ticks counted in a shared Ref.IntRef. Tick 1 shows
 * 10%, pauses the activity with running = false and requests a reward video. Ticks 2 to 4 show
 * 30%, 60% and 80%, and tick 5 completes the progress. Both tick 5 and the close handler in
 * Lljk3ResultAdListener open the finish page with the activity's percent.
 */
package app.wifi.ui

import android.widget.TextView
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3LljkResultActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import app.wifi.frame.base.config.ArouterNavigator

class Lljk3ProgressConsumer<T : Any>(val host: ResultDialogClickListener, val tickCounter: Ref.IntRef) : Consumer<T> {

    override fun accept(o: T) {
        value((o as Number).toLong())
    }

    fun value(l: Long) {
        // The count comes from calls, not from the tick value l; the first call gives 1, and any
        // count above 5 falls into the empty else branch.
        val cnt = ++tickCounter.element
        when (cnt) {
            1 -> {
                (host.activity.findViewById(R.id.tv_progress) as TextView).text = "10%"
                host.activity.running = false
                RewardVideoManager.loadRewardVideo(
                    host.activity, AdIdConfig.instance.secret,
                    Lljk3ResultAdListener(this)
                )
            }
            2 -> (host.activity.findViewById(R.id.tv_progress) as TextView).text = "30%"
            3 -> (host.activity.findViewById(R.id.tv_progress) as TextView).text = "60%"
            4 -> (host.activity.findViewById(R.id.tv_progress) as TextView).text = "80%"
            5 -> {
                (host.activity.findViewById(R.id.tv_progress) as TextView).text = "100%"
                // Disposes the activity's disposable before navigating; Lljk3ResultAdListener
                // disposes the same one when the ad shows.
                host.activity.disposable?.dispose()
                ArouterNavigator.navigate(
                    "/moduleCoreFindyr/Wifi3LljkFinishActivity",
                    host.activity.percent
                )
                host.activity.finish()
            }
            else -> {
            }
        }
    }
}
