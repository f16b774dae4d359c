/*
 * Hands a parsed SVGA animation to the activity's svg view and plays it from the first frame; a
 * layout without that view gets nothing.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1BaobiaoFinishActivity

class BaobiaoFinishSvgCallback(
    val activity: Wifi1BaobiaoFinishActivity
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (activity.findViewById<SVGAImageView>(R.id.svg) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
            activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
        }
    }

    /**
     * Nothing happens on a parse error, so the svg view stays as it was.
     */
    override fun onError() {}
}
