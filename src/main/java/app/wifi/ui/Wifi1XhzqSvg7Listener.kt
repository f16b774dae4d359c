/*
 * When SVGA parsing finishes, this puts the animation into the activity's svg7 view and steps to
 * frame 0 with the play flag true. Parse errors are ignored.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1XhzqActivity

class Wifi1XhzqSvg7Listener(private val activity: Wifi1XhzqActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The view is skipped if the current layout has no svg7.
        if (activity.findViewById<SVGAImageView>(R.id.svg7) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg7).setVideoItem(videoItem)
            activity.findViewById<SVGAImageView>(R.id.svg7).stepToFrame(0, true)
        }

    }

    override fun onError() {

    }
}
