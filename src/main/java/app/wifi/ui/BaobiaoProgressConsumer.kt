/*
 * Advances a four-step checklist on the finish page by one step per call, counting calls in a
 * Ref.IntRef that the creator shares. Each step swaps an SVGA animation for a check mark. The
 * final tick also stores formatDate(0) and a done flag in the default prefs, opens the next page
 * and closes this one.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1BaobiaoFinishActivity
import app.wifi.frame.base.config.ArouterNavigator
import app.prefs.PrefsHelper
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class BaobiaoProgressConsumer<T : Any>(val activity: Wifi1BaobiaoFinishActivity, val tickCounter: Ref.IntRef) : Consumer<T> {

    /**
     * Ticks 1-3 check off one more step each; tick 5 checks off all four steps,
     * stores the result and opens the next page.
     */
    override fun accept(o: T) {
        // The emitted item must be a Number; any other type throws ClassCastException here.
        value((o as Number).toLong())
    }

    fun value(l: Long) {
        // The count comes from calls, not from l: the pre-increment makes the first call 1, and
        // the Ref keeps the count between calls.
        val cnt = ++tickCounter.element
        // Each branch sets the earlier steps' visibility again, so the view state depends only on
        // the count. Count 4 and counts above 5 match no branch and change nothing, so the last
        // step appears two calls after step 3.
        when (cnt) {
            1 -> {
                (activity.findViewById<View>(R.id.iv_right1) as ImageView).visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.svg1) as SVGAImageView).visibility = View.GONE
            }
            2 -> {
                (activity.findViewById<View>(R.id.iv_right1) as ImageView).visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.iv_right2) as ImageView).visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.svg1) as SVGAImageView).visibility = View.GONE
                (activity.findViewById<View>(R.id.svg2) as SVGAImageView).visibility = View.GONE
            }
            3 -> {
                (activity.findViewById<View>(R.id.iv_right1) as ImageView).visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.iv_right2) as ImageView).visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.iv_right3) as ImageView).visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.svg1) as SVGAImageView).visibility = View.GONE
                (activity.findViewById<View>(R.id.svg2) as SVGAImageView).visibility = View.GONE
                (activity.findViewById<View>(R.id.svg3) as SVGAImageView).visibility = View.GONE
            }
            5 -> {
                (activity.findViewById<View>(R.id.iv_right1) as ImageView).visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.iv_right2) as ImageView).visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.iv_right3) as ImageView).visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.iv_right4) as ImageView).visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.svg1) as SVGAImageView).visibility = View.GONE
                (activity.findViewById<View>(R.id.svg2) as SVGAImageView).visibility = View.GONE
                (activity.findViewById<View>(R.id.svg3) as SVGAImageView).visibility = View.GONE
                (activity.findViewById<View>(R.id.svg4) as SVGAImageView).visibility = View.GONE
                // Writes key_recharge_date from formatDate(0), the same key
                // RechargeFullStep writes.
                PrefsHelper.openDefault().put(
                    "key_recharge_date",
                    activity.formatDate(0)
                )
                PrefsHelper.openDefault().put("key_wifi1_baobiao", true)
                // Opens the next page and then finishes this one, so going back does not return to
                // the checklist.
                ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1BaobiaoFinish1Activity")
                activity.finish()
            }
        }
    }
}
