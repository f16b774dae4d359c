/*
 * Completes the recharge optimisation page. It checks off all four steps and rolls the percent
 * from 75, where RechargeHalfStep leaves it, up to 100. It then stores formatDate(0) and a
 * per-mode done flag in the default prefs, opens the finish page with the mode and closes this
 * one.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.RechargeOptimizeActivity
import com.zaltavia.view.ScrollingDigitalAnimationTextView
import app.wifi.frame.base.config.ArouterNavigator
import app.prefs.PrefsHelper

class RechargeFullStep(val activity: RechargeOptimizeActivity) : () -> Unit {
    /**
     * All four check marks are set here even if RechargeHalfStep already set three, so this step
     * also works when run on its own.
     */
    override fun invoke() {
        (activity.findViewById<View>(R.id.iv_right1) as ImageView).visibility = View.VISIBLE
        (activity.findViewById<View>(R.id.iv_right2) as ImageView).visibility = View.VISIBLE
        (activity.findViewById<View>(R.id.iv_right3) as ImageView).visibility = View.VISIBLE
        (activity.findViewById<View>(R.id.iv_right4) as ImageView).visibility = View.VISIBLE
        (activity.findViewById<View>(R.id.svg1) as SVGAImageView).visibility = View.GONE
        (activity.findViewById<View>(R.id.svg2) as SVGAImageView).visibility = View.GONE
        (activity.findViewById<View>(R.id.svg3) as SVGAImageView).visibility = View.GONE
        (activity.findViewById<View>(R.id.svg4) as SVGAImageView).visibility = View.GONE
        (activity.findViewById<View>(R.id.tv_percent) as ScrollingDigitalAnimationTextView).animateNumber("75", "100")
        // Saves formatDate(0) under key_recharge_date, the same key
        // BaobiaoProgressConsumer writes.
        PrefsHelper.openDefault().put(
            "key_recharge_date",
            activity.formatDate(0)
        )
        // Modes 1 to 6 each set their own flag. Any other mode sets none but is still passed to
        // the finish page below.
        when (activity.mode) {
            1 -> PrefsHelper.openDefault()
                .put("key_recharge_pm", true)
            2 -> PrefsHelper.openDefault()
                .put("key_recharge_ly", true)
            3 -> PrefsHelper.openDefault()
                .put("key_recharge_mkf", true)
            4 -> PrefsHelper.openDefault()
                .put("key_recharge_wx", true)
            5 -> PrefsHelper.openDefault()
                .put("key_recharge_gps", true)
            6 -> PrefsHelper.openDefault()
                .put("key_recharge_clq", true)
        }
        // Passes the mode on unchanged, then finishes this page so going back skips it.
        ArouterNavigator.navigate(
            "/moduleCoreFindyr/RechargeOptimizeFinishActivity",
            activity.mode
        )
        activity.finish()
    }
}
