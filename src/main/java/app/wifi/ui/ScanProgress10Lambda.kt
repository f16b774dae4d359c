/*
 * Acts as a no-argument callback for Wifi1AqjcActivity. Each call shows the first check mark
 * iv_right1, hides the first animation svg1 and sets tv_progress to the 10% text. It keeps no
 * state, so calling it again changes nothing further.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1AqjcActivity

/**
 * Marks the first analysis step as done and shows 10% progress.
 */
class ScanProgress10Lambda(
    val activity: Wifi1AqjcActivity
) : () -> Unit {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_progress).text = "智能网络分析中...10%"
    }
}
