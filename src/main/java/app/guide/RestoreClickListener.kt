/*
 * Undoes NewbieGuide.showGuide. It empties the box, removes the content frame's child 1, and
 * appends the view, which lands after its former siblings.
 */
package app.guide

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class RestoreClickListener(val targetView: View, val overlayLayout: FrameLayout, val originalParent: ViewGroup) :
    View.OnClickListener {


    override fun onClick(v: android.view.View?) {
        // 点击后恢复原位
        val boxLayout =
            targetView.parent as ViewGroup
        boxLayout.removeAllViews()
        overlayLayout.removeViewAt(1)
        originalParent.addView(targetView)
    }
}
