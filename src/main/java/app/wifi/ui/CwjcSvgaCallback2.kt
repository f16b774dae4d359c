/*
 * Puts a parsed SVGA animation into the svg view and starts it from the first frame when parsing
 * succeeds. A parse error leaves the view untouched.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1CwjcActivity

class CwjcSvgaCallback2(val activity: Wifi1CwjcActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val svgaImageView = activity.findViewById<SVGAImageView>(R.id.svg)
        // The animation is set only if the layout actually contains the svg view.
        svgaImageView?.let {
            svgaImageView.setVideoItem(videoItem)
            // The true flag starts playback from frame 0 rather than only seeking to it.
            svgaImageView.stepToFrame(0, true)
        }
    }

    override fun onError() {
    }
}
