/*
 * Runs a timed scanning screen. Setup makes the status bar translucent and parses one main SVGA
 * animation plus four copies of a loading animation from the network. It hides four check images,
 * shows four animation slots, requests a full-screen video ad and fills a feed-ad banner. Each
 * parse result goes to its own callback object, which is constructed with this activity.
 * scheduleAnimations queues four progress steps at fixed offsets.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.AdFlowWljsActivity
import app.wifi.ui.FeedAdSlotVisibility
import app.wifi.ui.ScanProgress30Lambda
import app.wifi.ui.ScanProgress60Lambda
import app.wifi.ui.WljsProgress90Step
import app.wifi.ui.WljsProgressDoneStep
import app.wifi.ui.WljsSvg1Callback
import app.wifi.ui.WljsSvg2Callback
import app.wifi.ui.WljsSvg3Callback
import app.wifi.ui.WljsSvg4Callback
import app.wifi.ui.WljsSvgCallback
import app.wifi.ui.Wifi1WljsFinishClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAParser
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.frame.common.mvvm.BaseActivity
import kotlinx.android.synthetic.main.activity_wifi1_wljs.*
import java.net.URL
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi1WljsActivity")
class Wifi1WljsActivity : BaseActivity() {

    /**
     * One parser per animation. Each is created and started in showLoading and stays null until
     * then; the fields keep the parsers referenced after setup returns.
     */
    private  var svgaPlayer1: SVGAParser? =null
    private  var svgaPlayer2: SVGAParser? =null
    private  var svgaPlayer3: SVGAParser? =null
    private  var svgaPlayer4: SVGAParser? =null
    private  var svgaPlayer5: SVGAParser? =null


    override fun getCustomTitle(): String {
        return ""
    }


    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
    }

    @SuppressLint("SetTextI18n")
    fun scheduleAnimations() {
        // The delays are offsets, not gaps. If each is measured from this call, the steps land at
        // 1, 2, 3 and 5 seconds: one-second spacing, then a two-second pause before the last step.
        // Changing one value does not shift the later ones.
        postDelayed(1000L, ScanProgress30Lambda(this))
        postDelayed(2000L, ScanProgress60Lambda(this))
        postDelayed(3000L, WljsProgress90Step(this))
        postDelayed(5000L, WljsProgressDoneStep(this))
    }

    private fun requestAd() {
        val ad = FullScreenVideoAd()
        ad.loadFullScreenVideo(
            this,
            AdIdConfig.fullScreenVideoAdId,
            AdFlowWljsActivity(this)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi1_wljs
    }
    /**
     * Only the back button is wired here, and its listener is given this activity.
     */
    override fun showError() {
        // 返回按钮点击事件
        iv_back.setOnClickListener(Wifi1WljsFinishClick(this))

    }

    override fun showLoading() {

        StatusBarUtils.setTranslucentStatusBar(this, false)

        // 初始化 SVGAParser
        svgaPlayer1 = SVGAParser(this)

        // 通过网络加载 SVGA 文件
        svgaPlayer1?.parse(URL("http://assets.example/files/1123/a91936f694e54f041ba440f1.svga"), WljsSvgCallback(this))


        // Starting state: the four check images are GONE, so they take no layout space, and the
        // four animation slots are VISIBLE.
        iv_right1.setVisibility(View.GONE)
        iv_right2.setVisibility(View.GONE)
        iv_right3.setVisibility(View.GONE)
        iv_right4.setVisibility(View.GONE)

        svg1.setVisibility(View.VISIBLE)
        svg2.setVisibility(View.VISIBLE)
        svg3.setVisibility(View.VISIBLE)
        svg4.setVisibility(View.VISIBLE)


        //加载svgaPlayer
        svgaPlayer2 = SVGAParser(this)
        // The same loading file is fetched four times, once per parser, and each parser has its
        // own numbered callback. The SVGA library loads from a URL in the background, so the lines
        // below do not wait for it.
        svgaPlayer2?.parse(URL("http://assets.example/files/platform/loding.svga"), WljsSvg1Callback(this))

        svgaPlayer3 = SVGAParser(this)
        svgaPlayer3?.parse(URL("http://assets.example/files/platform/loding.svga"), WljsSvg2Callback(this))

        svgaPlayer4 = SVGAParser(this)
        svgaPlayer4?.parse(URL("http://assets.example/files/platform/loding.svga"), WljsSvg3Callback(this))

        svgaPlayer5 = SVGAParser(this)
        svgaPlayer5?.parse(URL("http://assets.example/files/platform/loding.svga"), WljsSvg4Callback(this))


        // The ad request and the banner load start right after the parses are issued, without
        // waiting for any animation to arrive.
        requestAd()
        setupBanner(this, fl_banner)

    }

    override fun hasToolbar(): Boolean {
        return false
    }

    /**
     * Months are zero-based, hence the +1. Day and month are not zero-padded, so the fifth day of
     * the eleventh month ends in ".11.5".
     */
    private fun getDateString(daysToAdd: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, daysToAdd)
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    fun setupBanner(context: Context, fl_banner: LinearLayout) {
        // Banner width in pixels, not height: screen width minus 34 dp. It is passed on converted
        // to dp, with 0 given as the height.
        val viewHeight = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        val layoutParams: ViewGroup.LayoutParams = fl_banner.layoutParams
        layoutParams.width = viewHeight
        fl_banner.layoutParams = layoutParams
        // 加载banner
        AdFeedManager.loadFeed(
            context,
            fl_banner,
            DensityUtils.pxToDp(viewHeight.toFloat()).toFloat(), 0f,
            FeedAdSlotVisibility(fl_banner)
        )
    }
}
