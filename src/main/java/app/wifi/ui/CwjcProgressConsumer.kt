/*
 * Advances a ten-step progress display once per value received, counting with an IntRef shared
 * with the caller instead of the value itself. Step 5 shows 50%, clears the activity's active flag
 * and loads an ad. Step 10 shows 100%, disposes the activity's timer, opens the result screen and
 * finishes the activity.
 */
package app.wifi.ui

import android.widget.TextView

import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3CwjcActivity
import com.zaltavia.view.CustomProgressBar3

import app.wifi.frame.base.config.ArouterNavigator

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

class CwjcProgressConsumer<T : Any>(
    val activity: Wifi3CwjcActivity,
    val counter: Ref.IntRef
) : Consumer<T> {

    override fun accept(second: T) {
        // The value must be a Number at runtime or this cast throws; updateProgress never reads
        // it.
        updateProgress((second as Number).toLong())
    }

    private fun updateProgress(second: Long) {
        // Incremented before matching, so from 0 the first call shows 10% and the third 30%.
        counter.element++

        when (counter.element) {
            5 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "50%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 50
                activity.active = false
                activity.loadAd()
            }
            10 -> {
                activity.findViewById<TextView>(R.id.tv_progress).text = "100%"
                activity.findViewById<CustomProgressBar3>(R.id.progress).progress = 100
                activity.timerDisposable?.dispose() // 空安全操作
                ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3CwjcResultActivity")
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
