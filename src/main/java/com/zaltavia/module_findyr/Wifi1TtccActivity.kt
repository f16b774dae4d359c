/*
 * Shows a screen that decodes an SVGA animation from a remote file, with a play-video row and a
 * feed ad banner. showError attaches the back and play-video listeners, each built with this
 * activity. onFinish2 sets the status bar, starts the decode into svgaPlayer and loads the banner.
 * loadAd requests a full-screen video whose outcome is handled by a Wifi1TtccAdListener.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.wifi.ui.TtccClickListener
import app.wifi.ui.FeedAdVisibilityListener8
import app.wifi.ui.TtccSvgCallback
import app.wifi.ui.Wifi1TtccAdListener
import app.wifi.ui.Wifi1TtccClickListener
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.opensource.svgaplayer.SVGAParser
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import kotlinx.android.synthetic.main.activity_wifi1_ttcc.*
import java.net.URL
import java.util.Calendar

/**
 * Registers the screen with ARouter under this path, so it can be opened by path string.
 */
@Route(
    path = "/moduleCoreFindyr/Wifi1TtccActivity",
    name = ""
    )
class Wifi1TtccActivity :BaseActivity(){

    /**
     * Held in a field so the player stays referenced after onFinish2 returns.
     */
    var svgaPlayer: SVGAParser? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi1_ttcc
    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {

    }

    override fun showError() {
        // Click handling for both views is delegated to listener classes that receive this
        // activity.
        iv_back.setOnClickListener(Wifi1TtccClickListener(this))
        ll_play_video.setOnClickListener(TtccClickListener(this))
    }

    override fun onFinish2() {

        // 设置全屏沉浸式状态栏
        StatusBarUtils.setTranslucentStatusBar(this, false)
        // Each call makes a new parser, replacing any earlier one in svgaPlayer.
        svgaPlayer = SVGAParser(this)
        // The decoded animation, or a failure, is reported to a TtccSvgCallback built with this
        // activity.
        svgaPlayer?.decodeFromURL(URL("http://cdn.example/files/1123/782769dee5127f7544a478c9.svga"), TtccSvgCallback(this))
        loadBanner(this@Wifi1TtccActivity, fl_banner)
    }

    
    /**
     * Sizes the container to screen width less 34 dp, e.g. 978 px on a 1080 px screen where 34 dp
     * is 102 px, and requests a feed ad at that width in dp.
     */
    fun loadBanner(context: Context, fl_banner: LinearLayout){
        val screenWidth = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34F) // 根据实际宽度调整
        val adWidth = screenWidth.toInt()
        // The container must already have layout params; reassigning them applies the new width.
        var params = fl_banner.layoutParams
        params.width = adWidth
        fl_banner.layoutParams = params
        AdFeedManager.loadFeed(context, fl_banner, DensityUtils.pxToDp(adWidth.toFloat()).toFloat(),0f,FeedAdVisibilityListener8(fl_banner))
    }


    fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.getFullScreenVideoId(), Wifi1TtccAdListener(this))
    }

    fun onLoadFinished() {

    }

    /**
     * Returns today shifted by days as unpadded "year.month.day", adding 1 to the zero-based
     * Calendar month.
     */
    private fun formatDate(days: Int): String {
        // 创建 Calendar 实例
        val calendar = Calendar.getInstance()

        // 增加/减少日期
        calendar.add(Calendar.DAY_OF_MONTH, days)

        // 格式化日期为 "年.月.日"
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    /**
     * Reports no toolbar for this screen.
     */
    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getCustomTitle(): String {
        return ""
    }
}
