/*
 * Timer filter that lets a tick through only while the activity's timerRunning flag is true; it
 * ignores the tick value.
 */
package app.wifi.ui

import com.zaltavia.module_findyr.Wifi1BaobiaoFinishActivity
import io.reactivex.functions.Predicate

class BaobiaoFinishPredicate<T : Any>(val activity: Wifi1BaobiaoFinishActivity) : Predicate<Long> {
    override fun test(it: Long): Boolean {
        return activity.timerRunning
    }
}
