/*
 * Runs a timed scan screen. showLoading starts a header animation and six per-row loading
 * animations, each decoded by its own parser into its own callback, then requests a feed banner
 * and a full-screen video ad. startScanProgress posts six delayed steps that take the display to a
 * finished state over nine seconds. The callbacks, back-button handler, progress steps and ad
 * listener are separate classes that each receive this activity, so they reach its views through
 * it. The seven parsers live in fields that are set only during showLoading.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.frame.common.mvvm.BaseActivity
import app.ad.gromore.FullScreenVideoAd
import app.ad.gromore.AdFeedManager
import app.adconfig.AdIdConfig
import app.wifi.ui.AqjcProgress30Step
import app.wifi.ui.AqjcProgress50Step
import app.wifi.ui.AqjcProgress70Step
import app.wifi.ui.AqjcProgress90Step
import app.wifi.ui.ShowFinishedAction
import app.wifi.ui.AdFlowAqjcActivity
import app.wifi.ui.FeedAdFrameVisibility
import app.wifi.ui.AqjcSvgaCallback
import app.wifi.ui.AqjcSvg1Callback
import app.wifi.ui.AqjcSvg2Callback
import app.wifi.ui.AqjcSvg3Callback
import app.wifi.ui.AqjcSvg4Callback
import app.wifi.ui.AqjcSvg5Callback
import app.wifi.ui.AqjcSvg6Callback
import app.wifi.ui.Wifi1AqjcFinishClick
import app.wifi.ui.ScanProgress10Lambda
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAParser
import kotlinx.android.synthetic.main.activity_wifi1_aqjc.*
import java.net.URL
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi1AqjcActivity")
class Wifi1AqjcActivity : BaseActivity()  {
    override fun getLayoutId(): Int = R.layout.activity_wifi1_aqjc

    override fun hasToolbar(): Boolean = false

    override fun getCustomTitle(): String = ""

    /**
     * Only the back button is wired here, and its handler gets this activity to act on.
     */
    override fun showError() {
        iv_back.setOnClickListener(Wifi1AqjcFinishClick(this))
    }

    /**
     * Null until showLoading runs; held as a field so the parser stays referenced after
     * showLoading returns.
     */
    var svgaHeader: SVGAParser? = null

    var svgaLoading1: SVGAParser? = null
    var svgaLoading2: SVGAParser? = null
    var svgaLoading3: SVGAParser? = null
    var svgaLoading4: SVGAParser? = null
    var svgaLoading5: SVGAParser? = null
    var svgaLoading6: SVGAParser? = null

    override fun showLoading() {
        // Passes false for the status bar flag, as the other Aqjc screens do, while the Baobiao
        // screens pass true.
        StatusBarUtils.setTranslucentStatusBar(this, false)
        svgaHeader = SVGAParser(this)
        svgaHeader?.decodeFromURL(URL("http://assets.example/files/1123/cf3f5ca68bdb383ca208654e.svga"), AqjcSvgaCallback(this@Wifi1AqjcActivity))

        // Every row starts with its iv_right image hidden and its svg view shown, so all six rows
        // open in the same in-progress state.
        iv_right1.visibility = View.GONE
        iv_right2.visibility = View.GONE
        iv_right3.visibility = View.GONE
        iv_right4.visibility = View.GONE
        iv_right5.visibility = View.GONE
        iv_right6.visibility = View.GONE

        svg1.visibility = View.VISIBLE
        svg2.visibility = View.VISIBLE
        svg3.visibility = View.VISIBLE
        svg4.visibility = View.VISIBLE
        svg5.visibility = View.VISIBLE
        svg6.visibility = View.VISIBLE

        // Each row gets its own SVGAParser and its own callback class, all with the same URL, so
        // the six rows are handled independently.
        svgaLoading1 = SVGAParser(this)
        svgaLoading1?.decodeFromURL(
            URL("http://assets.example/files/platform/loding.svga"), AqjcSvg1Callback(this@Wifi1AqjcActivity)
        )

        svgaLoading2 = SVGAParser(this)
        svgaLoading2?.decodeFromURL(
            URL("http://assets.example/files/platform/loding.svga"), AqjcSvg2Callback(this@Wifi1AqjcActivity)
        )

        svgaLoading3 = SVGAParser(this)
        svgaLoading3?.decodeFromURL(
            URL("http://assets.example/files/platform/loding.svga"), AqjcSvg3Callback(this@Wifi1AqjcActivity)
        )

        svgaLoading4 = SVGAParser(this)
        svgaLoading4?.decodeFromURL(
            URL("http://assets.example/files/platform/loding.svga"), AqjcSvg4Callback(this@Wifi1AqjcActivity)
        )

        svgaLoading5 = SVGAParser(this)
        svgaLoading5?.decodeFromURL(
            URL("http://assets.example/files/platform/loding.svga"), AqjcSvg5Callback(this@Wifi1AqjcActivity)
        )

        svgaLoading6 = SVGAParser(this)
        svgaLoading6?.decodeFromURL(
            URL("http://assets.example/files/platform/loding.svga"), AqjcSvg6Callback(this@Wifi1AqjcActivity)
        )

        // The banner and the video ad are requested only after all seven decodes have been
        // started.
        loadBanner(this, fl_banner)
        loadInterstitialAd()
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {

    }

    // Advances the scan display in timed steps
    @SuppressLint("SetTextI18n")
    fun startScanProgress() {
        // All six steps are posted in one pass, so each delay is an offset from this call: steps
        // land at 1, 2 and 3 s, then at 5, 7 and 9 s, and the last one shows the finished state.
        postDelayed(1000L, ScanProgress10Lambda(this))
        postDelayed(2000L, AqjcProgress30Step(this))
        postDelayed(3000L, AqjcProgress50Step(this))
        postDelayed(5000L, AqjcProgress70Step(this))
        postDelayed(7000L, AqjcProgress90Step(this))
        postDelayed(9000L, ShowFinishedAction(this))
    }

    private fun loadInterstitialAd() {
        // A new FullScreenVideoAd is built on each call, using the shared adRuishiId, and
        // AdFlowAqjcActivity receives this activity for the load results.
        val fullScreenVideoAd = FullScreenVideoAd()
        fullScreenVideoAd.loadFullScreenVideo(
            this,
            AdIdConfig.instance.adRuishiId,
            AdFlowAqjcActivity(this@Wifi1AqjcActivity)
        )
    }

    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // The banner is 34 dp narrower than the screen; on a 1080 px screen where dpToPx(34f)
        // gives 102, the width is 978 px, and it is written back to the layout params before
        // loading.
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = width
        fl_banner.layoutParams = layoutParams
        // The feed request takes the width in dp, so 978 px becomes pxToDp(978f), which is 326 at
        // a density of 3; the height is passed as 0f and FeedAdFrameVisibility gets the container.
        AdFeedManager.instance.loadFeed(
            context,
            fl_banner,
            DensityUtils.pxToDp(width.toFloat()).toFloat(),
            0f,
            FeedAdFrameVisibility(fl_banner)
        )
    }

    private fun formatDate(addDays: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, addDays)//把日期往后增加几天.整数往后推,负数往前移动
        // Calendar.MONTH counts from zero, hence the +1; no part is zero-padded, so a MONTH of 0
        // and a DATE of 5 give "1" and "5" after the year.
        return calendar.get(Calendar.YEAR).toString() + "." + (calendar.get(Calendar.MONTH) + 1) +
                "." + calendar.get(Calendar.DATE)
    }
}
