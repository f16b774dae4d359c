/*
 * Shows a screen with no toolbar and an empty custom title. showLoading starts a full-screen video
 * ad request with an empty listener, then sizes the banner container and loads a feed ad into it.
 * onFinish2 makes the status bar translucent, and showError sets the back image to finish the
 * activity. The feed loader gets the container's own width converted back to dp, so the ad and its
 * container are sized from the same value.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.qq.e.ads.nativ.NativeUnifiedADData
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.wifi.ui.FeedAdVisibilityListener11
import app.wifi.ui.EmptyAdListener6
import com.zaltavia.frame.common.mvvm.BaseActivity
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils

/**
 * The route path lets other modules open this screen by string through ARouter.
 */
@Route(path = "/moduleCoreFindyr/Wifi1XhzqFinishActivity", name = "")
class Wifi1XhzqFinishActivity : BaseActivity() {
    override fun getCustomTitle() = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi1_xhzq_finish
    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {
        loadAd()
        var flBanner: LinearLayout = findViewById(R.id.fl_banner)
        showBannerAd(this, flBanner)

    }

    override fun onFinish2() {
        StatusBarUtils.setTranslucentStatusBar(this, true)
    }

    override fun showError() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    private fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.getFullScreenVideoId(), EmptyAdListener6())
    }

    private var nativeAds: List<NativeUnifiedADData>? = null
    fun showBannerAd(context: Context, flBanner: LinearLayout) {
        // The container width is the screen width minus 34dp in pixels. For example, a 1080px
        // screen at density 3 gives 1080 - 102 = 978px.
        var width = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f))
        var params = flBanner.layoutParams
        params.width = width
        flBanner.layoutParams = params
        // The same width goes to the feed loader in dp (978px / 3 = 326dp) with 0 as the height,
        // and the visibility listener is given the container.
        AdFeedManager.loadFeed(context, flBanner, DensityUtils.pxToDp(width.toFloat()).toFloat(), 0f, FeedAdVisibilityListener11(flBanner))
    }
}
