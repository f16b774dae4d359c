/*
 * Invoked as a no-argument function to show the finished state of the analysis screen. It reveals
 * the six check images, hides the six SVGA animations and sets the progress text to its 100%
 * label. It then opens the next page and finishes the activity.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.wifi.frame.base.config.ArouterNavigator
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1AqjcActivity

class ShowFinishedAction(private val activity: Wifi1AqjcActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right2).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right3).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right4).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right5).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right6).visibility = View.VISIBLE

        // Each SVGA view is set to GONE rather than INVISIBLE, so it no longer takes up layout
        // space next to its check image.
        activity.findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svg2).visibility = View.GONE
        activity.findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svg3).visibility = View.GONE
        activity.findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svg4).visibility = View.GONE
        activity.findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svg5).visibility = View.GONE
        activity.findViewById<com.opensource.svgaplayer.SVGAImageView>(R.id.svg6).visibility = View.GONE

        activity.findViewById<TextView>(R.id.tv_progress).text = "智能网络分析中...100%"

        // navigate is called before finish(), so the next page is launched from the activity that
        // is closing.
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1XhzqUnPassActivity")
        activity.finish()
    }
}
