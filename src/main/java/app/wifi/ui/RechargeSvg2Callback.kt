/*
 * Gives a parsed SVGA animation to the activity's svg2 view and starts it at frame 0; nothing
 * happens when svg2 is not in the layout.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.RechargeOptimizeActivity

class RechargeSvg2Callback (
    val activity: RechargeOptimizeActivity
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (activity.findViewById<SVGAImageView>(R.id.svg2) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg2).setVideoItem(videoItem)
            activity.findViewById<SVGAImageView>(R.id.svg2).stepToFrame(0, true)

        }
    }

    /**
     * A failed parse leaves svg2 as it was, with no error shown.
     */
    override fun onError() {
    }
}
