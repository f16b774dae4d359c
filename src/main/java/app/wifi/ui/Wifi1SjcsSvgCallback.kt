package app.wifi.ui

import app.svga.SvgaParser
import app.svga.SvgaVideoItem
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1SjcsActivity

internal class Wifi1SjcsSvgCallback(private val activity: Wifi1SjcsActivity) : SvgaParser.SvgaCallback {
    override fun onComplete(videoItem: SvgaVideoItem) {
        // Same guard as WlhdJwSvgCallback, but this one calls a(0, false) rather than a(0, true).
        if (activity.findViewById<SVGAImageView?>(R.id.svg) != null) {
            activity.findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
            activity.findViewById<SVGAImageView>(R.id.svg).a(0, false)
        }
    }

    override fun onError() {  }
}
