/*
 * Marks four analysis steps done by showing iv_right1 to iv_right4, hiding svg1 to svg4, and
 * setting the 70% progress text.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1AqjcActivity

/** 智能网络分析中：progress=70，显示 iv_right1~4，隐藏 svg1~svg4 */
class AqjcProgress70Step(private val activity: Wifi1AqjcActivity) : () -> Unit {
    override fun invoke() {
        // Earlier icons are set again, so the view state does not depend on which steps ran
        // before.
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right2).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right3).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right4).visibility = View.VISIBLE
        // Each finished step's svg view is hidden in the same call that shows its icon.
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg3).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg4).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_progress).text = "智能网络分析中...70%"
    }
}
