/*
 * Completion screen that records today's date and a done flag in the default preferences in
 * showLoading. It then fills a width-adjusted feed ad container in onFinish2 and wires the back
 * button in showError. Ad events and back clicks are handled by listener objects built with the
 * container or with this activity.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.wifi.ui.FeedAdLayoutShower
import app.wifi.ui.NoOpAdListener3
import app.wifi.ui.Wifi3ZfaqFinishPageClick
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.prefs.PrefsHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi3ZfaqFinishActivity")
class Wifi3ZfaqFinishActivity : BaseActivity(){

    override fun getLayoutId() = R.layout.activity_wifi3_zfaq_finish

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        setupBanner(this,fl_banner)

    }

    override fun showError() {
        val iv_back = findViewById<ImageView>(R.id.iv_back)

        iv_back.setOnClickListener(
            Wifi3ZfaqFinishPageClick(this)
        )

    }

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        // Stores today as year.month.day under key_recharge_date, together with key_wifi3_zhaq set
        // to true; both writes run each time showLoading runs.
        val date = formatDateOffset(0)
        PrefsHelper.openDefault().put("key_recharge_date", date)
        PrefsHelper.openDefault().put("key_wifi3_zhaq", true)


    }

    /**
     * 显示信息流广告
     */
    fun setupBanner(context: Context, fl_banner: LinearLayout) {
        // Uses the same sizing as the other screens: the screen width minus 34dp, passed to the ad
        // loader in dp with a 0f height.
        val itemWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        // 调整容器尺寸
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = itemWidth
        fl_banner.layoutParams = layoutParams
        AdFeedManager.loadFeed(
            context,
            fl_banner, DensityUtils.pxToDp(itemWidth.toFloat()).toFloat(), 0f,
            FeedAdLayoutShower(fl_banner)
        )

    }

    /**
     * The +1 corrects zero-based Calendar.MONTH, and nothing is padded, so month index 8 with day
     * 9 becomes 9 and 9 in the string.
     */
    private fun formatDateOffset(dayOffset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, dayOffset)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return "$year" + "." + "$month" + "." + "$day"
    }



    override fun hasToolbar() = false

    override fun getCustomTitle() = ""

    /**
     * Loads a full-screen video ad whose events go to NoOpAdListener3.
     */
    private fun loadAd() {
        val manager = FullScreenVideoAd()
        manager.loadFullScreenVideo(
            this,
            AdIdConfig.adRuishiId, NoOpAdListener3()
        )
    }

}
