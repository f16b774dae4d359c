package app.wifi.ui

import app.svga.C
import c.t.a.p.c_2
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3LljkResultActivity

/**
 * SVGA解析回调：解析完成后设置到svg控件并播放。
 */
class Wifi3LljkResultSvgCallback(
    val activity: Wifi3LljkResultActivity
) : c_2 {

    /**
     * If svg isn't found, the nullable cast skips playback instead of throwing.
     */
    override fun onComplete(videoItem: C) {
        (activity.findCachedViewById(R.id.svg) as SVGAImageView?)?.apply {
            setVideoItem(videoItem)
            a(0, true)
        }
    }

    /**
     * Parse errors are ignored, and the view keeps its current state.
     */
    override fun onError() {}
}
