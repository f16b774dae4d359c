/*
 * Timer filter that lets a tick through only while the host activity's active flag is true.
 */
package app.wifi.ui

import io.reactivex.functions.Predicate

class ResultTimerPredicate<T : Any>(val host: ResultProgressClickListener) : Predicate<Long> {
    override fun test(it: Long): Boolean {
        return host.activity.active
    }
}
