/*
 * Takes the parsed SVGA animation for the Sjcs screen. If the svg view exists, it binds the
 * animation and shows its first frame. Parse errors are ignored, so the view keeps whatever it
 * showed before.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1SjcsActivity

internal class Wifi1SjcsSvgCallback(private val activity: Wifi1SjcsActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Same guard as WlhdJwSvgCallback, but this one calls stepToFrame(0, false), not (0, true).
        if (activity.findViewById<SVGAImageView?>(R.id.svg) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
            // With false, the animation stays paused on frame 0 until another call moves it.
            activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, false)
        }
    }

    override fun onError() {  }
}
