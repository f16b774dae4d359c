/*
 * Drives a ten-step progress display, one step per accept call, with the count kept in a
 * Ref.IntRef that persists between calls. Each step writes the percentage into tv_progress and the
 * CustomProgressBar3. The 50% step also clears isEnabled and calls loadAd. The 100% step disposes
 * the timer, opens the result page and finishes the activity.
 */
package app.wifi.ui

import android.widget.TextView
import app.wifi.frame.base.config.ArouterNavigator
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3FpjActivity
import com.zaltavia.view.CustomProgressBar3
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

// Each tick advances the progress by 10%; at 100% the timer stops and the result page opens.
class ProgressTickConsumer(private val activity: Wifi3FpjActivity, private val tickCounter: Ref.IntRef) : Consumer<Any> {
    override fun accept(t: Any) {
        // Post-increment matches the count from before this call, so the first call (0) shows 10%
        // and the tenth call (9) shows 100%. Any later call falls into else and does nothing.
        when (tickCounter.element++) {
            0 -> {
                val percent = "10%"
                activity.findViewById<TextView>(R.id.tv_progress).text = percent
                // The text and the bar value are set separately in each branch, so both must be
                // changed together to stay equal.
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(10)
            }
            1 -> {
                val percent = "20%"
                activity.findViewById<TextView>(R.id.tv_progress).text = percent
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(20)
            }
            2 -> {
                val percent = "30%"
                activity.findViewById<TextView>(R.id.tv_progress).text = percent
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(30)
            }
            3 -> {
                val percent = "40%"
                activity.findViewById<TextView>(R.id.tv_progress).text = percent
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(40)
            }
            4 -> {
                val percent = "50%"
                activity.findViewById<TextView>(R.id.tv_progress).text = percent
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(50)
                // ActivityDonePredicate returns isEnabled on every tick, so it is set to false
                // here before the ad loads.
                activity.isEnabled = false
                activity.loadAd()
            }
            5 -> {
                val percent = "60%"
                activity.findViewById<TextView>(R.id.tv_progress).text = percent
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(60)
            }
            6 -> {
                val percent = "70%"
                activity.findViewById<TextView>(R.id.tv_progress).text = percent
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(70)
            }
            7 -> {
                val percent = "80%"
                activity.findViewById<TextView>(R.id.tv_progress).text = percent
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(80)
            }
            8 -> {
                val percent = "90%"
                activity.findViewById<TextView>(R.id.tv_progress).text = percent
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(90)
            }
            9 -> {
                val percent = "100%"
                activity.findViewById<TextView>(R.id.tv_progress).text = percent
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(100)
                // The timer is disposed before navigating, so its subscription is cancelled while
                // this activity finishes.
                activity.timer?.dispose()
                ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3FpjResultActivity")
                activity.finish()
            }
            else -> {}
        }
    }
}
