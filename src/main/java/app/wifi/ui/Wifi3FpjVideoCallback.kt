/*
 * Handles an SVGA parse result for Wifi3FpjActivity by binding the animation to its svg view and
 * stepping to frame 0 with play on. Parse errors are ignored.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3FpjActivity

/** Wifi3FpjActivity SVGA 动画解析回调 */
class Wifi3FpjVideoCallback(private val activity: Wifi3FpjActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The ?.let skips binding when findViewById returns null.
        activity.findViewById<SVGAImageView>(R.id.svg)?.let {
            it.setVideoItem(videoItem)
            it.stepToFrame(0, true)
        }
    }
    override fun onError() {}
}
