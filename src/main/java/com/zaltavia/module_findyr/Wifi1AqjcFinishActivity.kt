/*
 * Shows the finished screen of the Aqjc flow. showLoading sets the status bar and loads a feed
 * banner fitted to the screen width, and showError attaches the back-button handler. The class
 * also defines a full-screen video ad loader that reports to NoOpAdWatcher and a dot-separated
 * date formatter.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.zaltavia.frame.common.mvvm.BaseActivity
import app.ad.gromore.FullScreenVideoAd
import app.ad.gromore.AdFeedManager
import app.adconfig.AdIdConfig
import app.wifi.ui.NoOpAdWatcher
import app.wifi.ui.CloseAqjcButton
import app.wifi.ui.FeedAdHolderVisibility
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.android.synthetic.main.activity_wifi1_aqjc_finish.*
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi1AqjcFinishActivity")
class Wifi1AqjcFinishActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_wifi1_aqjc_finish

    override fun hasToolbar(): Boolean = false

    override fun getCustomTitle(): String = ""

    override fun showError() {
        // CloseAqjcButton receives this activity as the only thing it is given to act on.
        iv_back.setOnClickListener(CloseAqjcButton(this))
    }

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)

        loadBanner(this, fl_banner)
    }

    private fun loadInterstitialAd() {

        val fullScreenVideoAd = FullScreenVideoAd()
        // A new FullScreenVideoAd is created on each call, using the shared adRuishiId.
        fullScreenVideoAd.loadFullScreenVideo(
            this,
            AdIdConfig.instance.adRuishiId,
        NoOpAdWatcher())
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {

    }

    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // The sizing matches the other screens: screen width minus 34 dp in px is set as the
        // container width before the feed load, then passed on in dp with a height of 0f.
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = width
        fl_banner.layoutParams = layoutParams
        AdFeedManager.instance.loadFeed(
            context,
            fl_banner,
            DensityUtils.pxToDp(width.toFloat()).toFloat(),
            0f,
            FeedAdHolderVisibility(fl_banner)
        )
    }

    private fun formatDate(addDays: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, addDays)//把日期往后增加几天.整数往后推,负数往前移动
        // The +1 is needed because Calendar.MONTH counts from zero; the fields are joined with
        // dots and are not padded.
        return calendar.get(Calendar.YEAR).toString() + "." + (calendar.get(Calendar.MONTH) + 1) +
                "." + calendar.get(Calendar.DATE)
    }
}
