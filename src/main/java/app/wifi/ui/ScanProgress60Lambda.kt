/*
 * Acts as a no-argument callback for Wifi1WljsActivity. It shows the check marks iv_right1 and
 * iv_right2, hides both animations and sets the 60% text. Because it repeats the step-one changes,
 * the screen ends the same whether or not the 30% callback ran first.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1WljsActivity

/**
 * Marks the first two analysis steps as done and shows 60% progress.
 */
class ScanProgress60Lambda(
    val activity: Wifi1WljsActivity
) : () -> Unit {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right2).visibility = View.VISIBLE
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_progress).text = "智能网络分析中...60%"
    }
}
