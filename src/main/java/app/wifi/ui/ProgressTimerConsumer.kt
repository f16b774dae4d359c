/*
 * Counts timer emissions in the shared tickCount instead of using the emitted value, and moves
 * tv_progress up in 20% steps. On the fifth count it disposes the activity's subscription and
 * starts a reward video. That video's WifiFinishAdListener receives this consumer so it can finish
 * the activity.
 */
package app.wifi.ui

import android.widget.TextView
import app.ad.gromore.RewardVideoManager
import app.adconfig.AdIdConfig
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3SjjsActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Advances the progress text of Wifi3SjjsActivity on each timer tick; on the fifth tick
 * stops the timer and shows a reward video.
 */
class ProgressTimerConsumer<T>(
    val activity: Wifi3SjjsActivity,
    val tickCount: Ref.IntRef
) : Consumer<T> {

    override fun accept(value: T) {
        val tick = (value as Number).toLong()
        // The count rises before the when, so the first emission shows 20% and the fifth shows
        // 100%. Any count above five matches no branch and changes nothing.
        tickCount.element++
        when (tickCount.element) {
            1 -> activity.findViewById<TextView>(R.id.tv_progress).text = "20%"
            2 -> activity.findViewById<TextView>(R.id.tv_progress).text = "40%"
            3 -> activity.findViewById<TextView>(R.id.tv_progress).text = "60%"
            4 -> activity.findViewById<TextView>(R.id.tv_progress).text = "80%"
            5 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "100%"
                // Disposing before the ad loads stops further ticks; if disposable is null, this
                // step is skipped.
                activity.disposable?.dispose()
                RewardVideoManager.instance.loadRewardVideo(
                    activity,
                    AdIdConfig.instance.adSecret,
                    WifiFinishAdListener(this@ProgressTimerConsumer)
                )
            }
        }
    }
}
