/*
 * Shows a finish screen with a back button and a feed-ad banner. Setup turns on the translucent
 * status bar and loads the banner, and the back button's listener is given this activity.
 * requestAd loads a full-screen video ad with an observer that is built without a reference to
 * this activity.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.CloseWljsButton
import app.wifi.ui.FeedAdPanelVisibility
import app.wifi.ui.NoOpAdObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import kotlinx.android.synthetic.main.activity_wifi1_wljs_finish.*
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi1WljsFinishActivity")
class Wifi1WljsFinishActivity : BaseActivity() {

    override fun getCustomTitle(): String {
        return ""
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
    }


    /**
     * The observer is created with no arguments, so nothing it does can reach this screen through
     * its constructor.
     */
    private fun requestAd() {
        val ad = FullScreenVideoAd()
        ad.loadFullScreenVideo(
            this,
            AdIdConfig.fullScreenVideoAdId,
            NoOpAdObserver()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi1_wljs_finish
    }
    override fun showError() {
        // 返回按钮点击事件
        iv_back.setOnClickListener(CloseWljsButton(this))

    }

    /**
     * Only the status bar and the banner are set up here; no animations or timed steps are
     * started.
     */
    override fun showLoading() {

        StatusBarUtils.setTranslucentStatusBar(this, false)

        setupBanner(this, fl_banner)

    }

    override fun hasToolbar(): Boolean {
        return false
    }

    /**
     * Calendar months start at 0, so 1 is added. Nothing is zero-padded, so the second day of the
     * first month ends in ".1.2".
     */
    private fun getDateString(daysToAdd: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, daysToAdd)
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    fun setupBanner(context: Context, fl_banner: LinearLayout) {
        // Width, despite the name: screen pixels minus 34 dp. At a density of 2 on a 720 px
        // screen, this is 720 − 68 = 652 px, or 326 dp passed to the feed loader.
        val viewHeight = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        val layoutParams: ViewGroup.LayoutParams = fl_banner.layoutParams
        layoutParams.width = viewHeight
        // Setting layoutParams again makes the view apply the changed width.
        fl_banner.layoutParams = layoutParams
        // 加载banner
        AdFeedManager.loadFeed(
            context,
            fl_banner,
            DensityUtils.pxToDp(viewHeight.toFloat()).toFloat(), 0f,
            FeedAdPanelVisibility(fl_banner)
        )
    }
}
