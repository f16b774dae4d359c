/*
 * Shows the finish screen for the Lljk stage. showLoading makes the status bar translucent, shows
 * the percentage passed in the "obj" extra, and stores today's date and a true key_wifi3_lljk flag
 * in default preferences. onFinish2 sizes fl_banner and loads a feed ad into it. showError wires
 * the back button to Wifi3LljkFinishClickListener.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.prefs.PrefsHelper
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.EmptyAdListener3
import app.wifi.ui.FeedAdVisibilityListener5
import app.wifi.ui.Wifi3LljkFinishClickListener
import com.zaltavia.frame.common.mvvm.BaseActivity
import java.util.Calendar

@Route(path = "/moduleCoreFindyr/Wifi3LljkFinishActivity", name = "")
class Wifi3LljkFinishActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_wifi3_lljk_finish

    override fun getCustomTitle() = ""

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        loadBanner(this, fl_banner)
    }

    override fun showError() {
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener(Wifi3LljkFinishClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        val txt_num = findViewById<TextView>(R.id.tv_num)
        // getIntExtra falls back to 0 when "obj" is missing, so an intent without it shows 0%; an
        // extra of 15 shows "成功降低消耗15%".
        txt_num.text = "成功降低消耗" + intent.getIntExtra("obj", 0) + "%"
        // This writes today's unpadded date under the same key_recharge_date key that
        // Wifi3FpjFinishActivity writes, so the most recent finish screen decides the stored
        // value.
        PrefsHelper.openDefault().put("key_recharge_date", formatDate(0))
        PrefsHelper.openDefault().put("key_wifi3_lljk", true)
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        val fullScreenVideoAd = FullScreenVideoAd()
        val adId = AdIdConfig.instance.fullVideoAdId
        fullScreenVideoAd.loadFullScreenVideo(this, adId,  EmptyAdListener3())

    }

    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // The banner width is the screen width minus 34 dp: 1080 px at density 3 leaves 978 px.
        // That pixel width is set on the container and converted back to dp for loadFeed.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f) // 减34 是留出左右边距
        val params = fl_banner.layoutParams
        params.width = screenWidth
        fl_banner.layoutParams = params

        AdFeedManager.instance.loadFeed(context, fl_banner, DensityUtils.pxToDp(screenWidth.toFloat()).toFloat(), 0f, FeedAdVisibilityListener5(fl_banner))

    }

    /**
     * Adds index days to the current date and formats it as year.month.day, adding 1 to the
     * zero-based Calendar month and not padding, so index 0 yields today.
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

    override fun hasToolbar(): Boolean {
        return false
    }

}
