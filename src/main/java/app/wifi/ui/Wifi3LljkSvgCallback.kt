/*
 * Once SVGA parsing completes, loads the result into Wifi3LljkActivity's svg view and plays it
 * from frame 0; parse errors are ignored.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3LljkActivity

class Wifi3LljkSvgCallback(private val activity: Wifi3LljkActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        if(activity.findViewById<SVGAImageView>(R.id.svg) != null){
            activity.findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
            // Passing true plays the animation, unlike TtccSvgCallback, which stops at frame 0.
            activity.findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
        }
    }

    override fun onError() {

    }
}
