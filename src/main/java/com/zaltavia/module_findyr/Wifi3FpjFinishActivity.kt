/*
 * Shows the finish screen of the flow. showLoading makes the status bar translucent and stores
 * today's date and a true flag under key_wifi3_fpj in default preferences. onFinish2 sizes the
 * fl_banner container and loads a feed ad into it. showError wires the back button to
 * CloseFpjFinishButton.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.prefs.PrefsHelper
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.CloseFpjFinishButton
import app.wifi.ui.FeedAdBlockVisibility
import app.wifi.ui.NoOpAdHandler
import com.zaltavia.frame.common.mvvm.BaseActivity
import android.widget.ImageView
import java.util.Calendar

/**
 * 结果页
 */
@Route(path = "/moduleCoreFindyr/Wifi3FpjFinishActivity", name = "")
class Wifi3FpjFinishActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_wifi3_fpj_finish

    override fun getCustomTitle() = ""

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        loadBanner(this, fl_banner)
    }

    override fun showError() {
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener(CloseFpjFinishButton(this))
    }

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        // The stored date is formatDate(0), meaning today with no zero padding. The
        // key_recharge_date key is also written by Wifi3LljkFinishActivity, so whichever finish
        // screen ran last decides its value.
        PrefsHelper.openDefault().put("key_recharge_date", formatDate(0))
        PrefsHelper.openDefault().put("key_wifi3_fpj", true)
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        val fullScreenVideoAd = FullScreenVideoAd()
        val adId = AdIdConfig.instance.fullVideoAdId
        fullScreenVideoAd.loadFullScreenVideo(this, adId,  NoOpAdHandler())

    }

    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // The banner width is the screen width minus 34 dp of margin; for example, 1080 px at
        // density 3 leaves 978 px. The same value is converted back to dp for loadFeed.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f) // 减34 是留出左右边距
        val params = fl_banner.layoutParams
        params.width = screenWidth
        fl_banner.layoutParams = params

        AdFeedManager.instance.loadFeed(context, fl_banner, DensityUtils.pxToDp(screenWidth.toFloat()).toFloat(), 0f, FeedAdBlockVisibility(fl_banner))

    }

    override fun hasToolbar(): Boolean {
        return false
    }

    /**
     * Adds index days to the current date, then joins year, month + 1 (Calendar months start at 0)
     * and day with dots, with no padding, so index 0 gives today as text such as "Y.3.5".
     */
    private fun formatDate(index: Int): String {
        val dateCal = Calendar.getInstance()
        dateCal.add(Calendar.DATE, index)
        var dateStr = ""
        dateStr += dateCal[Calendar.YEAR].toString()
        dateStr += "."
        dateStr += (dateCal[Calendar.MONTH] + 1).toString()
        dateStr += "."
        dateStr += dateCal[Calendar.DAY_OF_MONTH].toString()
        return dateStr
    }

}
