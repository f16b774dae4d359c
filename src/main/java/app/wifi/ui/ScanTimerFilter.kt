package app.wifi.ui

import io.reactivex.functions.Predicate

/** 仅在 activity 的 isEnabled 为 true 时放行计时事件。 */
internal class ScanTimerFilter(private val owner: FpjClickListener) : Predicate<Long> {
    /**
     * While isEnabled is false, ticks are dropped rather than paused, and the interval keeps
     * counting.
     */
    override fun test(it: Long): Boolean = owner.activity.isEnabled
}
