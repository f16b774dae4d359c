package app.wifi.ui

import com.zaltavia.module_findyr.Wifi3LljkActivity
import io.reactivex.functions.Predicate

/**
 * Lets a tick through only while activity.isEnabled is true. The tick value itself is ignored.
 */
class LljkRunningPredicate<T>(private val activity: Wifi3LljkActivity) : Predicate<Long> {
    override fun test(it: Long): Boolean {
        return activity.isEnabled
    }
}
