/*
 * Receives a parsed SVGA animation and binds it to the svg4 view of Wifi1BaobiaoFinishActivity,
 * playing it from the first frame.
 */
package app.wifi.ui

import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1BaobiaoFinishActivity

/**
 * SVGA解析回调：解析完成后设置到svg4控件并播放。
 */
class Wifi1FinishSvg4Callback(
    val activity: Wifi1BaobiaoFinishActivity
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        (activity.findViewById<View>(R.id.svg4) as SVGAImageView?)?.apply {
            // Runs only when findViewById returns an svg4 view, because of the safe call.
            setVideoItem(videoItem)
            stepToFrame(0, true)
        }
    }

    /**
     * Parse errors are ignored, so svg4 keeps its previous content.
     */
    override fun onError() {}
}
