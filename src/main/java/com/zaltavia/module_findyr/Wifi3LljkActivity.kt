/*
 * Runs a stage of the flow that shows an SVGA animation, a feed ad and a one-second progress
 * ticker. showLoading sizes fl_banner, loads the ad and starts decoding the animation from a
 * remote URL. onFinish2 builds the ticker, whose ticks pass through LljkRunningPredicate and
 * ProgressTicker, both built with this activity. timer holds that subscription: onFinish2 disposes
 * any earlier one before replacing it, and onDestroy disposes it, so the helpers stop receiving
 * ticks after the activity is gone.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.opensource.svgaplayer.SVGAParser
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.CompleteLogAction1
import app.wifi.ui.ErrorLogConsumer1
import app.wifi.ui.FeedAdVisibilityListener4
import app.wifi.ui.LljkRunningPredicate
import app.wifi.ui.ProgressTicker
import app.wifi.ui.Wifi3LljkAdListener
import app.wifi.ui.Wifi3LljkClickListener
import app.wifi.ui.Wifi3LljkSvgCallback
import com.zaltavia.frame.common.mvvm.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Registered under this ARouter path so other modules can open the screen by path string.
 */
@Route(path = "/moduleCoreFindyr/Wifi3LljkActivity", name = "")
class Wifi3LljkActivity : BaseActivity() {

    private var svgaPlayer: SVGAParser? = null

    /**
     * The JVM setter is named setEnabled4, so Java callers must use that name instead of
     * setEnabled.
     */
    @set:JvmName("setEnabled4")
    var isEnabled = true

    override fun getLayoutId() = R.layout.activity_wifi3_lljk

    override fun getCustomTitle() = ""

    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        loadBanner(this, fl_banner)
        svgaPlayer = SVGAParser(this)
        // The decode result is delivered to Wifi3LljkSvgCallback, which receives this activity.
        svgaPlayer?.decodeFromURL(
            URL("http://media.example/files/0123/204e9f03e305bbdfbdcccf8c.svga"),
            Wifi3LljkSvgCallback(this)
        )
    }

    /**
     * This is null until onFinish2 runs; afterwards it holds the latest ticker subscription.
     */
    var timer: Disposable?= null

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here ends the interval, so no tick reaches the predicate or ProgressTicker
        // after destruction.
        if (timer !=null && !timer!!.isDisposed) {
            timer?.dispose()
        }
    }

    override fun showError() {
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener(Wifi3LljkClickListener(this))
    }

    /**
     * 加载广告
     */
    fun loadAd() {
        val fullScreenVideoAd = FullScreenVideoAd()
        val adId = AdIdConfig.instance.fullVideoAdId
        // The full-screen video result goes to Wifi3LljkAdListener, which holds this activity so
        // it can react on the screen.
        fullScreenVideoAd.loadFullScreenVideo(this, adId, Wifi3LljkAdListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        // Any earlier ticker is disposed before a new one is assigned, so repeated calls keep only
        // one interval running. Each call builds a fresh ProgressTicker, so its count starts again
        // from the first tick that passes the filter.
        timer?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Emits once per second on io and is observed on the main thread. It never completes on
        // its own, so it lives until disposed. The filter drops ticks while the predicate is
        // false, and ProgressTicker counts the ticks that pass.
        timer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(LljkRunningPredicate<Long>(this))
            .doOnNext(ProgressTicker<Long>(this))
            .doOnComplete(CompleteLogAction1.INSTANCE)
            .doOnError(ErrorLogConsumer1.INSTANCE)
            .subscribe()
    }

    /**
     * Moves today by index days and joins year, month + 1 and day with dots, with no zero padding,
     * so a zero-based month of 2 and day 5 end in ".3.5".
     */
    private fun formatDate(index: Int): String {
        val dateCal = Calendar.getInstance()
        dateCal.add(Calendar.DATE, index)
        var dateStr = ""
        dateStr += dateCal[Calendar.YEAR].toString()
        dateStr += "."
        dateStr += (dateCal[Calendar.MONTH] + 1).toString()
        dateStr += "."
        dateStr += dateCal[Calendar.DAY_OF_MONTH].toString()
        return dateStr
    }

    fun loadBanner(context: Context, fl_banner: LinearLayout) {
        // For example, at 1080 px wide and density 3, 34 dp is 102 px, so the banner becomes 978
        // px wide, or about 326 dp as passed to loadFeed.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f) // 减34 是留出左右边距
        val params = fl_banner.layoutParams
        params.width = screenWidth
        fl_banner.layoutParams = params

        AdFeedManager.instance.loadFeed(context, fl_banner, DensityUtils.pxToDp(screenWidth.toFloat()).toFloat(), 0f, FeedAdVisibilityListener4(fl_banner))
    }

    override fun hasToolbar(): Boolean {
        return false
    }

}
