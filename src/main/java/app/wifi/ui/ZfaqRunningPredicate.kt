/*
 * Passes timer ticks only while the activity's canNavigate flag is true. The tick value itself is
 * ignored.
 */
package app.wifi.ui

import com.zaltavia.module_findyr.Wifi3ZfaqActivity
import io.reactivex.functions.Predicate

class ZfaqRunningPredicate(private val activity: Wifi3ZfaqActivity) : Predicate<Long> {
    @Throws(Exception::class)
    override fun test(aLong: Long): Boolean {
        return activity.canNavigate
    }
}
