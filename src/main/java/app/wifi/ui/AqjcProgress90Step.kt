/*
 * Marks five analysis steps done by showing iv_right1 to iv_right5, hiding svg1 to svg5, and
 * setting the 90% progress text.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1AqjcActivity

/** 智能网络分析中：progress=90，显示 iv_right1~5，隐藏 svg1~svg5 */
class AqjcProgress90Step(private val activity: Wifi1AqjcActivity) : () -> Unit {
    override fun invoke() {
        // All five icons are set on every call, so this step does not depend on the 30%, 50% or
        // 70% steps having run.
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right2).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right3).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right4).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right5).visibility = View.VISIBLE
        // The svg views are hidden in the same call that shows their icons, so no step shows both
        // at once.
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg3).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg4).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg5).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_progress).text = "智能网络分析中...90%"
    }
}
