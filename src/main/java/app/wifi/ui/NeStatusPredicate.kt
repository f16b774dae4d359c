/*
 * Ignores the emitted Long and lets values pass only while host.activity.isRunning() returns true.
 */
package app.wifi.ui

import io.reactivex.functions.Predicate

/**
 * 返回页面当前是否仍在运行。
 */
class NeStatusPredicate<T: Any>(
    val host: ResultDialogTapListener
) : Predicate<Long> {
    override fun test(it: Long): Boolean {
        return host.activity.isRunning()
    }
}
