/*
 * Attaches a parsed SVGA animation to the svg view of Wifi1WljsActivity and starts it at frame 0.
 * A parse error changes nothing.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1WljsActivity

class WljsSvgCallback(private val activity: Wifi1WljsActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // When svg is absent from the layout, the lookup yields null and the parsed item is
        // discarded.
        if (activity.findViewById<SVGAImageView?>(R.id.svg) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
            // Passing true plays the animation onward from the first frame.
            activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
        }
    }

    override fun onError() {

    }

}
