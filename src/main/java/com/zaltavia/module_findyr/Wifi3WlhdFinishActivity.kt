/*
 * Records today's date and a flag in the default preferences, requests a full-screen video ad and
 * fills a width-limited container with a feed ad. showLoading does the preference writes and the
 * video request, showError wires the back button, and onFinish2 sizes and fills the banner; all
 * three override BaseActivity hooks. formatDate is only called with zero here, so it yields the
 * current local date.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.prefs.PrefsHelper
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.CloseWlhdFinishButton
import app.wifi.ui.FeedAdTileVisibility
import app.wifi.ui.NoOpAdSink
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import kotlinx.android.synthetic.main.activity_wifi3_wlhd_finish.*
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi3WlhdFinishActivity")
class Wifi3WlhdFinishActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_wlhd_finish
    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        val date = formatDate(0)
        // Stored in the "year.month.day" form built by formatDate, without zero padding.
        PrefsHelper.openDefault().put("key_recharge_date", date)
        PrefsHelper.openDefault().put("key_wifi3_wlhd", true)
        loadAd()
    }

    override fun getCustomTitle(): String {
        return ""
    }

    override fun showError() {
        iv_back.setOnClickListener(CloseWlhdFinishButton(this))
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        setupBanner(this@Wifi3WlhdFinishActivity, fl_banner)
    }

    private fun formatDate(days: Int): String {
        val calendar = Calendar.getInstance()
        // Adding days before reading the fields lets a non-zero argument move the date forward or
        // back, rolling over month and year as needed.
        calendar.add(Calendar.DATE, days)
        val year = calendar.get(Calendar.YEAR).toString()
        // Calendar.MONTH is zero-based, so one is added; nothing is zero-padded, so the fifth day
        // of the third month ends in ".3.5", not ".03.05".
        val month = (calendar.get(Calendar.MONTH) + 1).toString()
        val day = calendar.get(Calendar.DATE).toString()
        return year + "." + month + "." + day
    }

    private fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.adRuishiId, NoOpAdSink())
    }

    fun setupBanner(context: Context, flBanner: LinearLayout) {
        // The container is made 34 dp narrower than the screen; on a 1080 px screen at density 3
        // that is 1080 - 102 = 978 px, requested below as 326 dp.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)

        // 设置容器宽度
        val params = flBanner.layoutParams
        // The container must already have layout params, as a view inflated inside a parent does,
        // or this line throws; writing them back makes the view lay out again with the new width.
        params.width = screenWidth
        flBanner.layoutParams = params

        val visibilityListener = FeedAdTileVisibility(flBanner)

        // 加载信息流广告
        AdFeedManager.loadFeed(
            context,
            flBanner,
            DensityUtils.pxToDp(screenWidth.toFloat()).toFloat(), // 广告宽度（dp）
            0f,                               // 广告高度（dp）
            visibilityListener                // 可见性回调
        )
    }

}
