/*
 * Predicate that ignores the tick value and answers with the activity's current active flag.
 */
package app.wifi.ui

import com.zaltavia.module_findyr.Wifi3CwjcActivity

import io.reactivex.functions.Predicate

class CwjcContinuePredicate<T : Any>(
    val activity: Wifi3CwjcActivity
) : Predicate<Long> {

    override fun test(t: Long): Boolean = activity.active
}
