/*
 * Runnable that copies the string in the shared ObjectRef into the activity's tv_delay view; the
 * value is read when run, not when built.
 */
package app.wifi.ui

import android.widget.TextView

import com.zaltavia.module_findyr.R

import kotlin.jvm.internal.Ref

class DelayTextUpdater(
    val owner: PingDelayTask,
    val text: Ref.ObjectRef<String>
) : Runnable {

    override fun run() {
        this.owner.activity.findViewById<TextView>(R.id.tv_delay).text = text.element
    }
}
