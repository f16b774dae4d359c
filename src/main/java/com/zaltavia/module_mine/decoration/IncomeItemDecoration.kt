/*
 * Gives each item a bottom offset of space pixels and leaves its other sides at zero, so the
 * records stack with equal gaps.
 */
package com.zaltavia.module_mine.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space in pixels below every record.
 */
class IncomeItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
