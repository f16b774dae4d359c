package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.zaltavia.ad.loader.FeedAdLoader
import com.zaltavia.ad.loader.NativeAdLoader
import app.adconfig.AdConfig
import com.zaltavia.findyr.Wifi1XhzqFeedAdListener
import com.zaltavia.findyr.Wifi1XhzqFinishAdListener
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.utils.DensityUtil
import com.zaltavia.utils.ScreenUtil
import com.zaltavia.utils.StatusBarUtil

@Route(path = "/moduleCoreFindyr/Wifi1XhzqFinishActivity", name = "")
class Wifi1XhzqFinishActivity : BaseActivity() {
    override fun getCustomTitle() = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi1_xhzq_finish
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        loadAd()
        var flBanner: LinearLayout = findViewById(R.id.fl_banner)
        showBannerAd(this, flBanner)

    }

    override fun initView() {
        StatusBarUtil.setTranslucentStatusBar(this, true)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    private fun loadAd() {
        NativeAdLoader().loadNativeAd(this, AdConfig.nativeAdId(), Wifi1XhzqFinishAdListener())
    }

    private var nativeAds: List<NativeUnifiedADData>? = null
    fun showBannerAd(context: Context, flBanner: LinearLayout) {
        // The banner width is the screen width less 34dp. At density 3, 34dp is 102px, so a 1080px
        // screen gives 978px.
        var width = (ScreenUtil.screenWidth - DensityUtil.dpToPx(34f))
        var params = flBanner.layoutParams
        // The params are assigned back to the view so that the new width takes effect on the next
        // layout pass.
        params.width = width
        flBanner.layoutParams = params
        // The same width goes to the feed loader, converted back to dp. At density 3, 978px is
        // 326dp.
        FeedAdLoader.loadFeed(context, flBanner, DensityUtil.pxToDp(width), 0f, Wifi1XhzqFeedAdListener(flBanner))
    }
}
