/*
 * Fills the host activity's adapter from a fixed list in five steps, one per accept call, and
 * keeps the step in a Ref.IntRef that outlives each call. Each step shows the running total in
 * tv_num and appends the next slice. The fifth step appends the remainder, disposes the activity's
 * disposable and then calls requestPermissions.
 */
package app.wifi.ui

import android.content.pm.ActivityInfo
import android.widget.TextView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3WlhdActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

// Adds the items in five batches of pageSize; the last batch takes the rest of the list.
class ListPageConsumer(
    private val host: Wifi3WlhdPermissionConsumer,
    private val stepCounter: Ref.IntRef,
    private val pageSize: Int,
    private val items: List<ActivityInfo>
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Pre-increment makes the first call step 1, and calls after five match no branch. For
        // example, pageSize 10 with 47 items shows 10, 20, 30, 40 and then 47, and the last slice
        // runs from 40 to 47. items must hold at least four times pageSize entries, or subList
        // throws IndexOutOfBoundsException.
        when (++stepCounter.element) {
            1 -> {
                host.activity.findViewById<TextView>(R.id.tv_num).text = (pageSize * stepCounter.element).toString()
                host.activity.adapter.addData(items.subList(0, pageSize))
            }
            2 -> {
                host.activity.findViewById<TextView>(R.id.tv_num).text = (pageSize * stepCounter.element).toString()
                host.activity.adapter.addData(items.subList(pageSize, pageSize * 2))
            }
            3 -> {
                host.activity.findViewById<TextView>(R.id.tv_num).text = (pageSize * stepCounter.element).toString()
                host.activity.adapter.addData(items.subList(pageSize * 2, pageSize * 3))
            }
            4 -> {
                host.activity.findViewById<TextView>(R.id.tv_num).text = (pageSize * stepCounter.element).toString()
                host.activity.adapter.addData(items.subList(pageSize * 3, pageSize * 4))
            }
            5 -> {
                host.activity.findViewById<TextView>(R.id.tv_num).text = items.size.toString()
                host.activity.adapter.addData(items.subList(pageSize * 4, items.size))
                host.activity.disposable?.dispose()
                host.activity.requestPermissions()
            }
        }
    }
}
