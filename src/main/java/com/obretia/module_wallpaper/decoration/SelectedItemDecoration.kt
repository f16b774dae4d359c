/*
 * Each column's left inset is column*spacing/spanCount and its right inset is
 * spacing-(column+1)*spacing/spanCount, so facing insets of neighbours add up to spacing. With 2
 * columns and 20px, column 0 gets 0 and 10 and column 1 gets 10 and 0. Every item gets 20px below.
 */
package com.obretia.module_wallpaper.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps of spacing px between the columns and rows of a staggered grid.
 */
class SelectedItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.bottom = spacing
    }
}
