/*
 * Marks all five steps of the Xhzq screen as done. Each check image from iv_right1 to iv_right5
 * becomes visible, and the matching animation from svg1 to svg5 is set to GONE, so it no longer
 * takes layout space. The lower state actions make the same swap for fewer steps. This state
 * repeats all of them, so it gives the full result even if they never ran.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1XhzqActivity

internal class Wifi1XhzqStateFiveAction(private val activity: Wifi1XhzqActivity) : Function0<Unit> {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right2).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right3).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right4).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right5).visibility = View.VISIBLE
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg3).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg4).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg5).visibility = View.GONE
    }
}
