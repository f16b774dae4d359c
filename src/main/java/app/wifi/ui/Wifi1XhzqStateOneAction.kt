/*
 * Switches only the first step of the Xhzq screen from its animation to its check mark; the other
 * four steps are left as they are.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1XhzqActivity

internal class Wifi1XhzqStateOneAction(private val activity: Wifi1XhzqActivity) : Function0<Unit> {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
    }
}
