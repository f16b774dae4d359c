/*
 * Reports the activity's isEnabled flag for every tick and ignores the tick value;
 * ProgressTickConsumer clears it at 50%.
 */
package app.wifi.ui

import com.zaltavia.module_findyr.Wifi3FpjActivity
import io.reactivex.functions.Predicate

class ActivityDonePredicate(private val activity: Wifi3FpjActivity) : Predicate<Long> {
    override fun test(t: Long): Boolean = activity.isEnabled
}
