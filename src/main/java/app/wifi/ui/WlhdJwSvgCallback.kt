/*
 * Takes the parsed SVGA animation for the Wlhd screen. If the svg view is present, it binds the
 * animation and plays it from the first frame. Parse failures are ignored.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3WlhdJwActivity

internal class WlhdJwSvgCallback(private val activity: Wifi3WlhdJwActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (activity.findViewById<SVGAImageView?>(R.id.svg) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
            // With true, playback starts from frame 0 right away.
            activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
        }
    }

    override fun onError() {  }
}
