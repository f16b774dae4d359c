/*
 * Shows a results screen. showLoading makes the status bar translucent, starts decoding an SVGA
 * animation from a remote URL into Wifi3FpjSvgListener, and loads a feed ad into fl_banner sized
 * to the screen width minus margins. showError attaches handlers built with this activity to the
 * back button and to tv_optimize. onDestroy disposes timer if it is set and still live.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.opensource.svgaplayer.SVGAParser
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.CloseFpjResultButton
import app.wifi.ui.FeedAdPageVisibility
import app.wifi.ui.FpjClickListener
import app.wifi.ui.NoOpAdSubscriber
import app.wifi.ui.Wifi3FpjSvgListener
import com.zaltavia.frame.common.mvvm.BaseActivity
import io.reactivex.disposables.Disposable
import java.net.URL

/**
 * Registered under this ARouter path so the screen can be opened by path string from other
 * modules.
 */
@Route(path = "/moduleCoreFindyr/Wifi3FpjResultActivity", name = "")
class Wifi3FpjResultActivity : BaseActivity() {

    private var svgaPlayer: SVGAParser? = null

    /**
     * The JVM setter is named setEnabled3, so Java callers must use that name rather than
     * setEnabled.
     */
    @set:JvmName("setEnabled3")
    var isEnabled = true

    override fun getLayoutId() = R.layout.activity_wifi3_fpj_result

    override fun getCustomTitle() = ""

    override fun showError() {
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener(CloseFpjResultButton(this))
        val tv_optimize = findViewById<TextView>(R.id.tv_optimize)
        // The tv_optimize tap is handled by FpjClickListener, which is given this activity and can
        // therefore act on the screen.
        tv_optimize.setOnClickListener(FpjClickListener(this))
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        svgaPlayer = SVGAParser(this)
        // decodeFromURL fetches the animation from the given URL and reports to
        // Wifi3FpjSvgListener, which holds this activity.
        svgaPlayer?.decodeFromURL(
            URL("http://media.example/files/0123/7b7f08617eeda13888e46ce3.svga"),
            Wifi3FpjSvgListener(this)
        )
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        loadBanner(this, fl_banner)
    }

    var timer: Disposable?= null

    /**
     * super runs first, and the dispose afterwards is skipped when timer is null or already
     * disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer !=null && !timer!!.isDisposed) {
            timer?.dispose()
        }
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        val fullScreenVideoAd = FullScreenVideoAd()
        val adId = AdIdConfig.instance.fullVideoAdId
        fullScreenVideoAd.loadFullScreenVideo(this, adId,  NoOpAdSubscriber())
    }

    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // Subtracts 34 dp of side margin from the screen width in pixels; for example, 1080 px at
        // density 3 minus 102 px gives 978 px, which is set on the container and then converted
        // back to dp for the feed request.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f) // 减34 是留出左右边距
        val params = fl_banner.layoutParams
        params.width = screenWidth
        fl_banner.layoutParams = params

        AdFeedManager.instance.loadFeed(context, fl_banner, DensityUtils.pxToDp(screenWidth.toFloat()).toFloat(), 0f, FeedAdPageVisibility(fl_banner))

    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
    }

    override fun hasToolbar(): Boolean {
        return false
    }
}
