/*
 * When SVGA parsing finishes, this puts the animation into the activity's svg6 view and steps to
 * frame 0 with the play flag true. Parse errors are ignored.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1XhzqActivity

class Wifi1XhzqSvg6Listener(private val activity: Wifi1XhzqActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The view is skipped if the current layout has no svg6.
        if (activity.findViewById<SVGAImageView>(R.id.svg6) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg6).setVideoItem(videoItem)
            activity.findViewById<SVGAImageView>(R.id.svg6).stepToFrame(0, true)
        }

    }

    override fun onError() {

    }
}
