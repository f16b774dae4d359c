/*
 * Applies the end state of the first recharge stage to the views of RechargeOptimizeActivity when
 * it is invoked as a no-argument function.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.RechargeOptimizeActivity
import com.zaltavia.view.ScrollingDigitalAnimationTextView

/**
 * 第一阶段完成：显示iv_right1、隐藏svg1，百分比从0滚动到25。
 */
class RechargeResetViewsAction(
    val activity: RechargeOptimizeActivity
) : () -> Unit {
    /**
     * The percent animation stops at "25", which is the value RechargeStageTwoAction starts from.
     */
    override fun invoke() {
        (activity.findViewById<View>(R.id.iv_right1) as ImageView).visibility = View.VISIBLE
        (activity.findViewById<View>(R.id.svg1) as SVGAImageView).visibility = View.GONE
        (activity.findViewById<View>(R.id.tv_percent) as ScrollingDigitalAnimationTextView).animateNumber("0", "25")
    }
}
