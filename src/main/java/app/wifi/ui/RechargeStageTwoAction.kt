/*
 * Applies the end state of the second recharge stage when it is invoked as a no-argument function,
 * and restates the stage-one view changes alongside the stage-two ones.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.RechargeOptimizeActivity
import com.zaltavia.view.ScrollingDigitalAnimationTextView

/**
 * 第二阶段完成：显示iv_right1、iv_right2，隐藏svg1、svg2，百分比从25滚动到50。
 */
class RechargeStageTwoAction(
    val activity: RechargeOptimizeActivity
) : () -> Unit {
    /**
     * iv_right1 and svg1 are set again, so the screen ends up the same even if
     * RechargeResetViewsAction never ran. The percent continues from "25", where that stage stops.
     */
    override fun invoke() {
        (activity.findViewById<View>(R.id.iv_right1) as ImageView).visibility = View.VISIBLE
        (activity.findViewById<View>(R.id.iv_right2) as ImageView).visibility = View.VISIBLE
        (activity.findViewById<View>(R.id.svg1) as SVGAImageView).visibility = View.GONE
        (activity.findViewById<View>(R.id.svg2) as SVGAImageView).visibility = View.GONE
        (activity.findViewById<View>(R.id.tv_percent) as ScrollingDigitalAnimationTextView).animateNumber("25", "50")
    }
}
