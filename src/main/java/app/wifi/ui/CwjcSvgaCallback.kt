/*
 * Sets a parsed SVGA animation on the activity's svg view and plays it from frame 0, skipping it
 * when the layout lacks that view.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3CwjcActivity

class CwjcSvgaCallback(
    val activity: Wifi3CwjcActivity
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (activity.findViewById<SVGAImageView>(R.id.svg) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
            activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
        }
    }

    /**
     * Parse errors are dropped and the svg view is left untouched.
     */
    override fun onError() {}
}
