/*
 * Drives a ten-step progress display for Wifi3LljkActivity from timer ticks. Each accept call
 * advances a private counter, and advanceProgress sets the text and bar to ten times that count.
 * At step 5 it clears the activity's isEnabled flag and calls loadAd. At step 10 it disposes the
 * activity's timer, opens the result screen and finishes.
 */
package app.wifi.ui

import android.widget.TextView
import app.wifi.frame.base.config.ArouterNavigator
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3LljkActivity
import com.zaltavia.view.CustomProgressBar3
import io.reactivex.functions.Consumer

class ProgressTicker<T>(private val activity: Wifi3LljkActivity) : Consumer<Any> {

    /**
     * Counts accept calls. It starts at 0 and is incremented before the when, so the first tick
     * shows 10%.
     */
    private var step = 0

    override fun accept(it: Any) {
        // The tick must be a Number or the cast throws; its value is passed on, but
        // advanceProgress never reads it.
        advanceProgress((it as Number).toLong())
    }

    private fun advanceProgress(second: Long) {
        step++
        when (step) {
            1 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "10%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 10
            }

            2 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "20%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 20
            }

            3 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "30%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 30
            }

            4 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "40%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 40
            }

            5 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "50%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 50
                // At 50%, isEnabled is set to false and reloadAd runs. This happens once,
                // because step only grows.
                activity.isEnabled = false
                activity.loadAd()
            }
            6 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "60%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 60
            }

            7 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "70%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 70
            }

            8 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "80%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 80
            }

            9 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "90%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 90
            }

            10 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "100%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 100
                // timer is nullable, so ?. skips disposal when none is set; disposing stops
                // further ticks before the screen is left.
                activity.timer?.dispose()
                ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3LljkResultActivity")
                activity.finish()
            }
        }
    }
}
