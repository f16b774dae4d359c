/*
 * Shows an Aqjc result screen. showLoading decodes a header animation and a scan animation, each
 * into its own listener, then loads a feed banner; showError wires the back button and the
 * ll_optimize row. Every listener and handler receives this activity. The class is registered
 * under the route path ending in Wifi1XhzqUnPassActivity, not its own class name, so navigation
 * must use that exact string. A video ad loader that reports to NoOpAdNotifier and a public date
 * formatter are also defined.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.zaltavia.frame.common.mvvm.BaseActivity
import app.ad.gromore.FullScreenVideoAd
import app.ad.gromore.AdFeedManager
import app.adconfig.AdIdConfig
import app.wifi.ui.Wifi1AqjcSvgListener
import app.wifi.ui.Wifi1AqjcSvg1Listener
import app.wifi.ui.CloseAqjcUnpassButton
import app.wifi.ui.Wifi1AqjcClickListener
import app.wifi.ui.NoOpAdNotifier
import app.wifi.ui.FeedAdBoxVisibility
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAParser
import kotlinx.android.synthetic.main.activity_wifi1_aqjc_un_pass.*
import java.net.URL
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi1XhzqUnPassActivity")
class Wifi1AqjcUnPassActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_wifi1_aqjc_un_pass

    override fun hasToolbar(): Boolean = false

    override fun getCustomTitle(): String = ""

    override fun showError() {
        // Two handlers are attached, one for the back button and one for ll_optimize, and each is
        // given this activity.
        iv_back.setOnClickListener(CloseAqjcUnpassButton(this))
        ll_optimize.setOnClickListener(Wifi1AqjcClickListener(this))
    }

    /**
     * Both parsers stay null until showLoading runs and are kept as fields so they outlive that
     * call.
     */
    var svgaHeader: SVGAParser? = null
    var svgaScan: SVGAParser? = null

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        // The header and scan views each hold their own SVGAParser and listener. Both start before
        // the banner is requested.
        svgaHeader = SVGAParser(this)
        svgaHeader?.decodeFromURL(URL("http://assets.example/files/1123/cf3f5ca68bdb383ca208654e.svga"), Wifi1AqjcSvgListener(this@Wifi1AqjcUnPassActivity))

        svgaScan = SVGAParser(this)
        // The scan animation uses a different asset from the header, and its listener is a
        // separate class from the header's.
        svgaScan?.decodeFromURL(URL("http://assets.example/files/platform/saomiao.svga"), Wifi1AqjcSvg1Listener(this@Wifi1AqjcUnPassActivity))

        loadBanner(this, fl_banner)
    }

    private fun loadInterstitialAd() {

        val fullScreenVideoAd = FullScreenVideoAd()
        // Each call builds a fresh FullScreenVideoAd for the shared adRuishiId, and NoOpAdNotifier
        // receives the result.
        fullScreenVideoAd.loadFullScreenVideo(
            this,
            AdIdConfig.instance.adRuishiId,
        NoOpAdNotifier())
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {

    }

    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // The width is the screen width minus 34 dp in px; it is set on the container, then
        // converted to dp for the feed request, which passes a height of 0f.
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = width
        fl_banner.layoutParams = layoutParams
        AdFeedManager.instance.loadFeed(
            context,
            fl_banner,
            DensityUtils.pxToDp(width.toFloat()).toFloat(),
            0f,
            FeedAdBoxVisibility(fl_banner)
        )
    }

    /**
     * Unlike the same formatter on the other Aqjc screens, this one is public; the +1 offsets the
     * zero-based Calendar.MONTH.
     */
    fun formatDate(addDays: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, addDays)//把日期往后增加几天.整数往后推,负数往前移动
        return calendar.get(Calendar.YEAR).toString() + "." + (calendar.get(Calendar.MONTH) + 1) +
                "." + calendar.get(Calendar.DATE)
    }
}
