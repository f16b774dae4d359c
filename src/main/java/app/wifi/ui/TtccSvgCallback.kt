/*
 * Once SVGA parsing completes, loads the result into the svg view and shows its first frame
 * without playing; parse errors are ignored.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1TtccActivity

class TtccSvgCallback(private val activity: Wifi1TtccActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The null check skips the update when the layout has no svg view.
        if(activity.findViewById<SVGAImageView>(R.id.svg) != null){
            activity.findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
            activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, false)
        }
    }

    override fun onError() {

    }
}
