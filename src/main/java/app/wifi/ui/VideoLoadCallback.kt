/*
 * Receives a parsed SVGA animation, attaches it to the activity's svg view and starts it from
 * frame 0. Parse errors are ignored, and the view is left unchanged.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1XhzqActivity

class VideoLoadCallback(private val activity: Wifi1XhzqActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Returns early when findViewById finds no svg view, so the parse result is dropped
        // instead of throwing.
        if (activity.findViewById<SVGAImageView>(R.id.svg) == null) return
        activity.findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
        activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
    }
    override fun onError() {}
}
