/*
 * Shows the Baobiao Finish1 screen. showLoading sets a translucent status bar and loads a feed
 * banner fitted to the screen width. showError attaches handlers to the back button and the
 * ll_cancel_protect row, and each handler receives this activity. A full-screen video ad loader
 * that reports to EmptyAdListener2 is also defined.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.zaltavia.frame.common.mvvm.BaseActivity
import app.ad.gromore.FullScreenVideoAd
import app.ad.gromore.AdFeedManager
import app.adconfig.AdIdConfig
import app.wifi.ui.Wifi1BaobiaoFinish1ClickListener
import app.wifi.ui.Wifi1BaobiaoFinish1ClickListener2
import app.wifi.ui.EmptyAdListener2
import app.wifi.ui.FeedAdVisibilityListener3
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.android.synthetic.main.activity_wifi1_baobiao_finish1.*

@Route(name = "", path = "/moduleCoreFindyr/Wifi1BaobiaoFinish1Activity")
class Wifi1BaobiaoFinish1Activity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_wifi1_baobiao_finish1

    override fun hasToolbar(): Boolean = false

    override fun getCustomTitle(): String = ""

    override fun showError() {
        iv_back.setOnClickListener(Wifi1BaobiaoFinish1ClickListener(this))
        // Each view gets a separate listener class, so the back button and ll_cancel_protect are
        // handled independently.
        ll_cancel_protect.setOnClickListener(Wifi1BaobiaoFinish1ClickListener2(this))
    }

    override fun showLoading() {
        // Passes true, as Wifi1BaobiaoActivity does, unlike the Aqjc screens.
        StatusBarUtils.setTranslucentStatusBar(this, true)

        loadBanner(this, fl_banner)
    }

    private fun loadInterstitialAd() {

        val fullScreenVideoAd = FullScreenVideoAd()
        // A fresh FullScreenVideoAd is built on each call, using the shared adRuishiId.
        fullScreenVideoAd.loadFullScreenVideo(
            this,
            AdIdConfig.instance.adRuishiId,
            EmptyAdListener2())
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {

    }

    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // The width is the screen width minus 34 dp in px, written to the container before the
        // feed call, which takes the same width converted to dp and a height of 0f.
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = width
        fl_banner.layoutParams = layoutParams

        AdFeedManager.instance.loadFeed(
            context,
            fl_banner,
            DensityUtils.pxToDp(width.toFloat()).toFloat(),
            0f,
            FeedAdVisibilityListener3(fl_banner)
        )
    }
}
