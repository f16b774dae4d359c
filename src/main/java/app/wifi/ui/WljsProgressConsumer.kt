/*
 * Drives a ten-step progress display from an IntRef counter shared with the caller, one step per
 * value received, the value itself unused. At AD_TRIGGER_PROGRESS it shows 50%, stops the activity
 * via setRunning(false) and loads an ad. At MAX_PROGRESS it shows 100%, disposes the activity's
 * subscription, opens the result screen and finishes.
 */
package app.wifi.ui

import android.widget.TextView

import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3WljsActivity
import com.zaltavia.view.CustomProgressBar3

import app.wifi.frame.base.config.ArouterNavigator

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

class WljsProgressConsumer<T : Any>(
    val activity: Wifi3WljsActivity,
    val counter: Ref.IntRef
) : Consumer<T> {

    companion object {
        private const val MAX_PROGRESS = 10
        private const val AD_TRIGGER_PROGRESS = 5
    }

    override fun accept(second: T) {
        updateProgress((second as Number).toLong())
    }

    private fun updateProgress(second: Long) {
        // Incremented before matching: from 0, the fourth call shows 40%.
        counter.element++

        when (counter.element) {
            AD_TRIGGER_PROGRESS -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "50%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 50
                activity.setRunning(false)
                activity.loadAd()
            }
            MAX_PROGRESS -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "100%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 100
                activity.disposable?.dispose()
                ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3WljsResultActivity")
                activity.finish()
            }
            in 1..9 -> {
                val progressValue = counter.element * 10
                activity.findViewById<TextView>(R.id.tv_progress).text = "$progressValue%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = progressValue
            }
        }
    }
}
