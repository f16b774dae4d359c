package app.wifi.ui

import app.svga.SvgaParser
import app.svga.SvgaVideoItem
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3WlhdJwActivity

internal class WlhdJwSvgCallback(private val activity: Wifi3WlhdJwActivity) : SvgaParser.SvgaCallback {
    override fun onComplete(videoItem: SvgaVideoItem) {
        // Does nothing when the current layout has no R.id.svg view, which avoids a null
        // dereference.
        if (activity.findViewById<SVGAImageView?>(R.id.svg) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
            activity.findViewById<SVGAImageView>(R.id.svg).a(0, true)
        }
    }

    override fun onError() {  }
}
