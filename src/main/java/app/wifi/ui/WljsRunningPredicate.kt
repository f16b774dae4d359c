/*
 * Passes a tick only while Wifi3WljsActivity.isRunning() returns true; the tick value itself is
 * ignored.
 */
package app.wifi.ui

import com.zaltavia.module_findyr.Wifi3WljsActivity
import io.reactivex.functions.Predicate

class WljsRunningPredicate<T>(private val activity: Wifi3WljsActivity) : Predicate<Long> {
    override fun test(it: Long): Boolean {
        return activity.isRunning()
    }
}
