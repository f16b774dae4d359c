/*
 * Shows a screen that plays an SVGA animation fetched from a remote file, fills a banner feed ad
 * and runs a one-second RxJava ticker. showLoading sets the status bar, sizes and fills the
 * banner, and starts the SVGA decode with a callback that holds this activity. onFinish2
 * (re)starts the ticker and onDestroy disposes it. Each tick passes through CwjcContinuePredicate,
 * which gets the activity, before CwjcProgressConsumer advances a counter in an IntRef that only
 * that consumer holds.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAParser
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.wifi.ui.CwjcSvgaCallback
import app.wifi.ui.CompleteLogAction3
import app.wifi.ui.CwjcContinuePredicate
import app.wifi.ui.CwjcProgressConsumer
import app.wifi.ui.ErrorLogConsumer3
import app.wifi.ui.Wifi3CwjcAdListener
import app.wifi.ui.Wifi3CwjcClickListener
import app.wifi.ui.FeedAdVisibilityListener9
import com.zaltavia.frame.common.mvvm.BaseActivity
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@Route(path = "/moduleCoreFindyr/Wifi3CwjcActivity", name = "")
class Wifi3CwjcActivity : BaseActivity() {
    override fun getCustomTitle() = ""

    /**
     * Holds the live interval subscription. onFinish2 and onDestroy both dispose it only when it
     * is non-null and not already disposed.
     */
    var timerDisposable: Disposable? = null
    private var svgaParser: SVGAParser? = null
    /**
     * 计时器仅在 active 为 true 时计数
     */
    var active: Boolean = true


    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_cwjc
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {

        // Any earlier timer is disposed first, so running onFinish2 again never leaves two
        // intervals ticking into the same counter.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }

        // Interval emits 0, 1, 2, … once a second and never completes on its own. observeOn moves
        // each tick to the main thread before the filter and the consumer run, so both may touch
        // views.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())//回到主线程进行更新UI
            .filter(CwjcContinuePredicate<Long>(this))
            .doOnNext(CwjcProgressConsumer(this, Ref.IntRef()))
            .doOnComplete(CompleteLogAction3.INSTANCE)
            .doOnError(ErrorLogConsumer3.INSTANCE)
            .subscribe()


    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        var flBanner: LinearLayout = findViewById(R.id.fl_banner)
        showBannerAd(this, flBanner)
        svgaParser = SVGAParser(this)
        // The animation is downloaded from the URL and decoded. The outcome goes to
        // CwjcSvgaCallback, which holds this activity.
        svgaParser?.decodeFromURL(
            URL("http://cdn.example/files/0123/25ffba9193d987575f24b65e.svga"),
            CwjcSvgaCallback(this)
        )
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops ticks from reaching views of the destroyed activity.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }

    }

    /**
     * 将当前日期偏移指定天数后格式化
     */
    private fun formatDateOffset(offsetDays: Int): String {
        //获取现在的时间
        val calendar: Calendar = Calendar.getInstance()
        // A negative offset moves the date back, and month or year boundaries roll over through
        // Calendar.
        calendar.add(Calendar.DATE, offsetDays) //按偏移天数调整日期

        var year = calendar[Calendar.YEAR].toString()
        // Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded, so month
        // index 2 and day 5 give year.3.5.
        var month = calendar[Calendar.MONTH] + 1
        var date = calendar[Calendar.DATE].toString()
        return "$year.$month.$date"
    }

    fun loadAd() {
        // Unlike the banner listener, this ad listener is given the whole activity.
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.fullVideoAdId, Wifi3CwjcAdListener(this))
    }

    fun showBannerAd(context: Context, flBanner: LinearLayout) {
        // The width is the screen width minus 34dp, e.g. 1080 - 102 = 978px at density 3. It is
        // passed to the feed loader converted back to dp.
        var width = (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f))
        var params = flBanner.layoutParams
        params.width = width
        flBanner.layoutParams = params
        AdFeedManager.loadFeed(context, flBanner, DensityUtils.pxToDp(width.toFloat()).toFloat(), 0f, FeedAdVisibilityListener9(flBanner))
    }

    override fun showError() {
        // The back click listener gets the activity rather than calling finish directly.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(
            Wifi3CwjcClickListener(this)
        )
    }

}
