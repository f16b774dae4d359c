/*
 * Spotlights a view for a first-use guide. The view is moved from its parent into a box on an
 * overlay that is inflated into the activity content frame and placed at the view's screen
 * position. Tapping the overlay triggers RestoreClickListener to move the view back. The view must
 * be attached and laid out, because its parent, location and height are read.
 */
package app.guide

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.util.AppUtils
import app.util.DensityUtils
import com.zaltavia.view.R

object NewbieGuide {

    fun showGuide(activity: Activity, view: View) {
        val targetView = view
        // The cast throws if the view has no parent.
        val originalParent = targetView.parent as ViewGroup

        // 获取屏幕位置
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)

        // 获取 Activity 根布局
        val rootLayout = activity.findViewById<FrameLayout>(android.R.id.content)

        // 添加自定义布局
        val overlayLayout = activity.layoutInflater.inflate(R.layout.layout_newbie_guide, rootLayout, false)
        val constraintSet = ConstraintSet()

        constraintSet.clone(overlayLayout.findViewById<ConstraintLayout>(R.id.mConstraintLayout))
        // 设置boxview的位置
        val rootLocation = IntArray(2)
        rootLayout.getLocationOnScreen(rootLocation)
        // Margins are the target's screen position minus the content frame's position. For
        // example, a target at y=300 with the frame at y=80 gives a top margin of 220.
        constraintSet.setMargin(R.id.boxlayout,ConstraintSet.LEFT, location[0] - rootLocation[0])
        constraintSet.setMargin(R.id.boxlayout,ConstraintSet.TOP, location[1] - rootLocation[1])

        val boxcons = overlayLayout.findViewById<FrameLayout>(R.id.boxlayout)

        val params = boxcons.layoutParams
        // 根据屏幕宽度和 targetView 的 height 设置 boxView 的 width height

        params.width=getScreenWidth()-DensityUtils.dpToPx(30f)
        // The box is the screen width minus 30dp wide and exactly as tall as the view.
        params.height= view.height

        overlayLayout.findViewById<FrameLayout>(R.id.boxlayout).layoutParams=params

        // A view can have only one parent, so it must be removed here before the box's addView,
        // which would throw otherwise.
        originalParent.removeView(targetView)

        overlayLayout.findViewById<FrameLayout>(R.id.boxlayout).addView(targetView)
        // 应用约束到覆盖布局
        constraintSet.applyTo(overlayLayout.findViewById<ConstraintLayout>(R.id.mConstraintLayout))

        // RestoreClickListener later removes child 1 of this frame, which is this overlay only if
        // the frame held exactly one child before.
        rootLayout.addView(overlayLayout)

        // 添加点击监听，点击后恢复原位
        overlayLayout.findViewById<ConstraintLayout>(R.id.mConstraintLayout).setOnClickListener(RestoreClickListener(targetView,rootLayout,originalParent))
    }

    /**
     * Reads the full display width in pixels through the WindowManager of the context from
     * AppUtils.
     */
    fun  getScreenWidth():Int{
        val windowManager =
            AppUtils.getContext()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        return screenWidth
    }

}
