/*
 * Scrolls a RecyclerView so an adapter position reaches the top. The target is compared with the
 * first and last visible children to pick among three cases.
 */
package app.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView

  object RecyclerScroller {
   /**
    * These flags record a target beyond the last visible item. This object only sets them and
    * never reads or clears them.
    */
   @JvmField
   var pendingScroll: Boolean = false
    @JvmField
    var pendingPosition: Int = 0

    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        val topPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val bottomPosition = recyclerView.getChildLayoutPosition(
            recyclerView.getChildAt(
                recyclerView.getChildCount() - 1
            )
        )
        if (position < topPosition) {
            //当要置顶的项在当前显示的第一个项的前面时
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= bottomPosition) {
            //当要置顶的项已经在屏幕上显示时
            val index: Int = position - topPosition
            if (index >= 0 && index < recyclerView.getChildCount()) {
                val childView: View = recyclerView.getChildAt(index)

                val y: Int = childView.getTop()
                recyclerView.smoothScrollBy(0, y)
            }
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recyclerView.smoothScrollToPosition(position)
            pendingPosition = position
            pendingScroll = true
        }
    }
}
