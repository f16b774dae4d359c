/*
 * Result screen that decodes a remote SVGA animation into Wifi3ZfaqVideoCallback, fills a
 * width-adjusted feed ad container, and wires a back button and an optimize button to listeners
 * given this activity. showLoading does the status bar, animation and banner work, and showError
 * does the click wiring; onFinish2 is empty here. onDestroy disposes timerDisposable if one is
 * set.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.wifi.ui.CloseZfaqButton
import app.wifi.ui.FeedAdRowVisibility
import app.wifi.ui.NoOpAdReceiver
import app.wifi.ui.Wifi3ZfaqDialogClickListener
import app.wifi.ui.Wifi3ZfaqVideoCallback
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.opensource.svgaplayer.SVGAParser
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import io.reactivex.disposables.Disposable
import java.net.URL

@Route(name = "", path = "/moduleCoreFindyr/Wifi3ZfaqResultActivity")
class Wifi3ZfaqResultActivity : BaseActivity(){

    var timerDisposable: Disposable? = null
    var canNavigate = true
    private var svgaPlayer: SVGAParser? = null

    override fun getLayoutId() = R.layout.activity_wifi3_zfaq_result

    override fun showError() {
        val iv_back = findViewById<ImageView>(R.id.iv_back)

        iv_back.setOnClickListener(
            CloseZfaqButton(this)
        )

        val tv_optimize = findViewById<TextView>(R.id.tv_optimize)
        // Clicks on tv_optimize go to Wifi3ZfaqDialogClickListener, which is built with this
        // activity.
        tv_optimize.setOnClickListener(
            Wifi3ZfaqDialogClickListener(this)
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        svgaPlayer = SVGAParser(this)
        val svgaUrl = "http://media.example/files/0123/7a3cb4a21cab8c5dc62c30e5.svga"
        // Decoding is asynchronous, so the banner below starts loading without waiting for the
        // animation.
        svgaPlayer?.decodeFromURL(URL(svgaUrl), Wifi3ZfaqVideoCallback(this))
        //显示广告
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        setupBanner(this,fl_banner)

    }

    /**
     * Empty here: this screen starts no timer and does no other work in onFinish2.
     */
    @SuppressLint("SetTextI18n")
    override fun onFinish2() {


    }


    /**
     * The null-safe check skips dispose when no timer was assigned or it is already disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放定时任务
        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }

    }

    /**
     * 显示信息流广告
     */
    fun setupBanner(context: Context, fl_banner: LinearLayout) {
        // For example, a 1080px screen at density 3 leaves 978px for the container, which is sent
        // to the ad loader as 326dp with height 0f.
        val itemWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        // 调整容器尺寸
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = itemWidth
        fl_banner.layoutParams = layoutParams
        AdFeedManager.loadFeed(
            context,
            fl_banner, DensityUtils.pxToDp(itemWidth.toFloat()).toFloat(), 0f,
            FeedAdRowVisibility(fl_banner)
        )

    }

    /**
     * Requests a full-screen video ad for AdIdConfig.adRuishiId and hands its events to
     * NoOpAdReceiver.
     */
    private fun loadAd() {
        val manager = FullScreenVideoAd()
        manager.loadFullScreenVideo(
            this,
            AdIdConfig.adRuishiId, NoOpAdReceiver()
        )
    }

    override fun hasToolbar() = false

    override fun getCustomTitle() = ""

}
