/*
 * Binds a parsed SVGA animation to the svg view of Wifi3LljkResultActivity and plays it from frame
 * zero.
 */
package app.wifi.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3LljkResultActivity

/**
 * SVGA解析回调：解析完成后设置到svg控件并播放。
 */
class Wifi3LljkResultSvgCallback(
    val activity: Wifi3LljkResultActivity
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        (activity.findViewById(R.id.svg) as SVGAImageView?)?.apply {
            // Skipped by the safe call if no svg view is found.
            setVideoItem(videoItem)
            stepToFrame(0, true)
        }
    }

    /**
     * A failed parse leaves the svg view as it was.
     */
    override fun onError() {}
}
