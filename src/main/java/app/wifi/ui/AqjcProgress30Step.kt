/*
 * Marks the first two analysis steps done by showing iv_right1 and iv_right2, hiding svg1 and
 * svg2, and setting the 30% progress text.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1AqjcActivity

/** 智能网络分析中：progress=30，显示 iv_right1/2，隐藏 svg1/svg2 */
class AqjcProgress30Step(private val activity: Wifi1AqjcActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right2).visibility = View.VISIBLE
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
        // The label is overwritten on each call, so whichever step ran last decides the text.
        activity.findViewById<TextView>(R.id.tv_progress).text = "智能网络分析中...30%"
    }
}
