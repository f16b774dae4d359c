/*
 * Shows a completion screen. showLoading records today's date and a done flag in the default
 * preferences and then loads a full-screen video ad. onFinish2 loads a feed ad into fl_banner, and
 * showError makes the back icon act through CloseSjjsButton.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.prefs.PrefsHelper
import app.wifi.ui.CloseSjjsButton
import app.wifi.ui.FeedAdContainerToggle
import app.wifi.ui.NoOpAdCallback
import com.zaltavia.frame.common.mvvm.BaseActivity
import kotlinx.android.synthetic.main.activity_wifi3_sjjs_finish.*
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi3SjjsFinishActivity")
class Wifi3SjjsFinishActivity : BaseActivity() {

    private fun showFinishAd() {
        val fullScreenVideoAd = FullScreenVideoAd()
        fullScreenVideoAd.loadFullScreenVideo(this, AdIdConfig.instance.getFullScreenVideoId(), NoOpAdCallback())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_sjjs_finish
    }

    override fun getCustomTitle(): String {
        return ""
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        showBanner(this, fl_banner)
    }

    override fun showError() {
        iv_back.setOnClickListener(CloseSjjsButton(this))
    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        // The date is stored as text from formatDate(0), for example YEAR.3.9 for the ninth day of
        // the third month. Anything reading key_recharge_date must parse this unpadded format.
        PrefsHelper.openDefault().put("key_recharge_date", formatDate(0))
        // Marks this step as done under key_wifi3_sjjs.
        PrefsHelper.openDefault().put("key_wifi3_sjjs", true)
        showFinishAd()
    }

    /**
     * Fits fl_banner to the screen width minus 34 dp and requests a feed ad of the same width in
     * dp, with FeedAdContainerToggle receiving the container. Reassigning layoutParams is what
     * applies the new width.
     */
    fun showBanner(context: Context, fl_banner: LinearLayout) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val realWidth = screenWidth - DensityUtils.dpToPx(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = realWidth
        fl_banner.layoutParams = layoutParams
        val adFeedManager = AdFeedManager.instance
        adFeedManager.loadFeed(
            context, fl_banner,
            DensityUtils.pxToDp(realWidth.toFloat()).toFloat(), 0f,
            FeedAdContainerToggle(fl_banner)
        )
    }

    /**
     * Calendar.add rolls over month and year ends, so plus 1 on a month's last day gives the first
     * of the next month. MONTH is 0-based, hence the +1 in the output.
     */
    private fun formatDate(plus: Int): String {
        val currentTimeMillis = Calendar.getInstance()
        currentTimeMillis.add(Calendar.DAY_OF_MONTH, plus)
        return "${currentTimeMillis.get(Calendar.YEAR)}.${currentTimeMillis.get(Calendar.MONTH) + 1}.${currentTimeMillis.get(
            Calendar.DAY_OF_MONTH)}"
    }

}
