/*
 * Reports canNavigate for every tick; ZfaqStepConsumer clears it at step one.
 */
package app.wifi.ui

import io.reactivex.functions.Predicate

class InnerDonePredicate(private val wrapper: Wifi3ZfaqDialogClickListener) : Predicate<Long> {
    override fun test(t: Long): Boolean = wrapper.activity.canNavigate
}
