/*
 * Shows an expected speed-up percentage passed in by the launching intent and fills a
 * width-limited banner with a feed ad. showLoading sets the status bar and writes the text,
 * showError wires the back button to Wifi3WljsFinishClickListener, and onFinish2 sizes and loads
 * the banner.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.EmptyAdListener6
import app.wifi.ui.FeedAdVisibilityListener11
import app.wifi.ui.Wifi3WljsFinishClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import kotlinx.android.synthetic.main.activity_wifi3_wljs_finish.*

@Route(name = "", path = "/moduleCoreFindyr/Wifi3WljsFinishActivity")
class Wifi3WljsFinishActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_wljs_finish
    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        val tvNum = findViewById<TextView>(R.id.tv_num)
        // getIntExtra gives 0 when the "obj" extra is missing or is not an int, so the text then
        // reads 0%; an extra of 12 reads "本次加速预计提升12%".
        val num = intent.getIntExtra("obj", 0)
        tvNum.text = "本次加速预计提升" + num + "%"
    }

    override fun getCustomTitle(): String {
        return ""
    }

    override fun showError() {
        iv_back.setOnClickListener(Wifi3WljsFinishClickListener(this))
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        setupBanner(this@Wifi3WljsFinishActivity, fl_banner)

    }

    private fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.adRuishiId, EmptyAdListener6())
    }

    fun setupBanner(context: Context, flBanner: LinearLayout) {
        // The banner width is the screen width less 34 dp, in pixels; it is converted back to dp
        // for the ad request, with 0f passed as the height.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)

        // 设置容器宽度
        val params = flBanner.layoutParams
        // Needs existing layout params or throws; writing them back applies the width.
        params.width = screenWidth
        flBanner.layoutParams = params

        val visibilityListener =
            FeedAdVisibilityListener11(flBanner)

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
