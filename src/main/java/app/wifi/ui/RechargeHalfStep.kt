/*
 * Shows the middle state of the recharge optimisation page. Steps one to three get check marks in
 * place of their animations, and the percent rolls from 50 to 75, the value RechargeFullStep
 * starts from.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.RechargeOptimizeActivity
import com.zaltavia.view.ScrollingDigitalAnimationTextView

class RechargeHalfStep(val activity: RechargeOptimizeActivity) : () -> Unit {
    /**
     * Step four's views are left as they are here; RechargeFullStep sets them.
     */
    override fun invoke() {
        (activity.findViewById<View>(R.id.iv_right1) as ImageView).visibility = View.VISIBLE
        (activity.findViewById<View>(R.id.iv_right2) as ImageView).visibility = View.VISIBLE
        (activity.findViewById<View>(R.id.iv_right3) as ImageView).visibility = View.VISIBLE
        (activity.findViewById<View>(R.id.svg1) as SVGAImageView).visibility = View.GONE
        (activity.findViewById<View>(R.id.svg2) as SVGAImageView).visibility = View.GONE
        (activity.findViewById<View>(R.id.svg3) as SVGAImageView).visibility = View.GONE
        (activity.findViewById<View>(R.id.tv_percent) as ScrollingDigitalAnimationTextView).animateNumber("50", "75")
    }
}
