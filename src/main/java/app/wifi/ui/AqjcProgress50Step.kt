/*
 * Marks the first three analysis steps done by showing iv_right1 to iv_right3, hiding svg1 to
 * svg3, and setting the 50% progress text.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1AqjcActivity

/** 智能网络分析中：progress=50，显示 iv_right1~3，隐藏 svg1~svg3 */
class AqjcProgress50Step(private val activity: Wifi1AqjcActivity) : () -> Unit {
    override fun invoke() {
        // iv_right1 and iv_right2 are shown again here, so this step gives the right state even if
        // the 30% step never ran.
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right2).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right3).visibility = View.VISIBLE
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg3).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_progress).text = "智能网络分析中...50%"
    }
}
