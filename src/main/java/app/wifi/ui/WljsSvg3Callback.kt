/*
 * Hands a parsed SVGA animation to the svg3 view of Wifi1WljsActivity and starts it from frame 0.
 * Parse failures are swallowed.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1WljsActivity

class WljsSvg3Callback(private val activity: Wifi1WljsActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // If the layout lacks svg3, findViewById returns null and the callback does nothing.
        if (activity.findViewById<SVGAImageView?>(R.id.svg3) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg3).setVideoItem(videoItem)
            // The true argument keeps the animation running after it steps to frame 0.
            activity.findViewById<SVGAImageView>(R.id.svg3).stepToFrame(0, true)
        }
    }

    override fun onError() {
    }
}
