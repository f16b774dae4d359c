/*
 * Run as a no-argument function against Wifi1XhzqActivity. It swaps six progress animations for
 * their finished marks: iv_right1 to iv_right6 become visible, and svg1 to svg6 are removed from
 * layout.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1XhzqActivity

/**
 * Each view is looked up again on every call; nothing is cached between calls.
 */
class ShowSixIconsAction(private val activity: Wifi1XhzqActivity) : Function0<Unit> {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right2).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right3).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right4).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right5).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right6).visibility = View.VISIBLE
        // Unlike FinishXhzqAction, this leaves iv_right7 and svg7 untouched, writes no prefs and
        // keeps the activity open.
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg3).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg4).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg5).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg6).visibility = View.GONE
    }
}
