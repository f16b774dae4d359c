/*
 * Runs one animated stage of a routed flow. showLoading sizes a feed ad container, loads an ad
 * into it, and starts decoding an SVGA animation from a remote URL. showError wires the back
 * button, and onFinish2 starts a one-second RxJava ticker whose ticks are filtered and counted by
 * helper objects built with this activity. The ticker lives in timer: onFinish2 disposes any
 * earlier one before replacing it, and onDestroy disposes the current one.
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
import app.wifi.ui.ActivityDonePredicate
import app.wifi.ui.AdFlowFpjActivity
import app.wifi.ui.CloseFpjButton
import app.wifi.ui.CompleteLogAction
import app.wifi.ui.FeedAdWrapperVisibility
import app.wifi.ui.ProgressTickConsumer
import app.wifi.ui.ThrowableLogger
import app.wifi.ui.Wifi3FpjVideoCallback
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.zaltavia.frame.common.mvvm.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Registered under this ARouter path so other modules can open the screen by path string rather
 * than by class reference.
 */
@Route(path = "/moduleCoreFindyr/Wifi3FpjActivity", name = "")
class Wifi3FpjActivity : BaseActivity() {

    private var svgaPlayer: SVGAParser? = null

    /**
     * The JVM setter for this property is named setEnabled2, so Java callers must use that name
     * instead of setEnabled.
     */
    @set:JvmName("setEnabled2")
    var isEnabled = true

    override fun getLayoutId() = R.layout.activity_wifi3_fpj

    override fun getCustomTitle() = ""

    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        loadBanner(this, fl_banner)
        svgaPlayer = SVGAParser(this)
        // The decode result is delivered to Wifi3FpjVideoCallback, which receives this activity so
        // it can act on the screen.
        svgaPlayer?.decodeFromURL(
            URL("http://media.example/files/0123/68c3348d35126517d8507c22.svga"),
            Wifi3FpjVideoCallback(this)
        )
    }

    /**
     * Holds the live ticker subscription; it is null until onFinish2 runs, replaced on every call
     * there, and disposed in onDestroy.
     */
    var timer: Disposable?= null

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops further ticks, so the filter and consumer built with this activity stop
        // being called once it is destroyed.
        if (timer !=null && !timer!!.isDisposed) {
            timer?.dispose()
        }
    }

    override fun showError() {
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener(CloseFpjButton(this))
    }

    /**
     * 加载广告
     */
    fun loadAd() {
        val fullScreenVideoAd = FullScreenVideoAd()
        val adId = AdIdConfig.instance.fullVideoAdId
        fullScreenVideoAd.loadFullScreenVideo(this, adId, AdFlowFpjActivity(this))
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        // Disposing the previous subscription first means that calling onFinish2 again does not
        // leave two tickers running side by side.
        timer?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // interval emits 0, 1, 2 and so on, once a second, and the ticks are handed to the main
        // thread before the filter and consumer see them. The IntRef starts at 0 on every call and
        // is passed by reference to ProgressTickConsumer, so its count restarts whenever a new
        // ticker is built.
        timer = Observable.interval(1, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(ActivityDonePredicate(this))
        .doOnNext(ProgressTickConsumer(this, Ref.IntRef().apply { element = 0 }))
        .doOnComplete(CompleteLogAction.INSTANCE)
        .doOnError(ThrowableLogger.INSTANCE)
        .subscribe()
    }

    /**
     * Shifts today by index days and joins year, one-based month and day with dots, without zero
     * padding; for example, a zero-based month of 2 and day 5 give a string ending in ".3.5".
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
        // For example, on a 1080 px wide screen at density 3, 34 dp is 102 px, so the banner is
        // 978 px wide, or about 326 dp when passed to loadFeed.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f) // 减34 是留出左右边距
        val params = fl_banner.layoutParams
        params.width = screenWidth
        fl_banner.layoutParams = params

        AdFeedManager.instance.loadFeed(context, fl_banner, DensityUtils.pxToDp(screenWidth.toFloat()).toFloat(), 0f, FeedAdWrapperVisibility(fl_banner))
    }

    override fun hasToolbar(): Boolean {
        return false
    }

}
