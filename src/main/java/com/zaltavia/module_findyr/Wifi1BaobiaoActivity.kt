/*
 * Shows the Baobiao screen. showLoading loads a feed banner and picks the tv1 label from a stored
 * boolean, and showError wires the back button and the ll_open_protect row. The label reflects the
 * stored flag only when showLoading runs, and nothing in this class reads the flag again. A video
 * ad loader that reports to NoOpAdRelay is also defined.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.zaltavia.frame.common.mvvm.BaseActivity
import app.ad.gromore.FullScreenVideoAd
import app.ad.gromore.AdFeedManager
import app.adconfig.AdIdConfig
import app.wifi.ui.NoOpAdRelay
import app.wifi.ui.CloseBaobiaoButton
import app.wifi.ui.BaobiaoClickListener
import app.wifi.ui.FeedAdCellVisibility
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.zaltavia.utils.sp.SPUtils
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.android.synthetic.main.activity_wifi1_baobiao.*

@Route(name = "", path = "/moduleCoreFindyr/Wifi1BaobiaoActivity")
class Wifi1BaobiaoActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_wifi1_baobiao

    override fun hasToolbar(): Boolean = false

    override fun getCustomTitle(): String = ""

    override fun showError() {
        iv_back.setOnClickListener(CloseBaobiaoButton(this))
        ll_open_protect.setOnClickListener(BaobiaoClickListener(this))
    }

    override fun showLoading() {
        // Passes true for the status bar flag, unlike the Aqjc screens.
        StatusBarUtils.setTranslucentStatusBar(this, true)

        loadBanner(this, fl_banner)
        // The flag is read with a default of false, so a key that was never written selects the
        // second label.
        val key_wifi1_baobiao = SPUtils.getInstance().get("key_wifi1_baobiao", false)
        if (key_wifi1_baobiao) {
            tv1.text = "取消保护"
        } else {
            tv1.text = "开启保护"
        }
    }

    private fun loadInterstitialAd() {

        val fullScreenVideoAd = FullScreenVideoAd()
        // A new FullScreenVideoAd is made on each call for the shared adRuishiId.
        fullScreenVideoAd.loadFullScreenVideo(
            this,
            AdIdConfig.instance.adRuishiId,
            NoOpAdRelay())
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {

    }

    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // The banner is the screen width minus 34 dp; that px value is set on the container and
        // then given to the feed request in dp, with a height of 0f.
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = width
        fl_banner.layoutParams = layoutParams

        AdFeedManager.instance.loadFeed(
            context,
            fl_banner,
            DensityUtils.pxToDp(width.toFloat()).toFloat(),
            0f,
            FeedAdCellVisibility(fl_banner)
        )
    }
}
