/*
 * Drives a result screen that plays SVGA animations, requests a full-screen video ad and can run a
 * one-second timer. showLoading starts everything. It decodes one main animation and four copies
 * of a loading animation, each through its own SVGAParser and its own callback object that
 * receives this activity. It also hides four right-side ImageViews in favour of the animated
 * views, then requests the ad. startCountdown runs an RxJava interval whose ticks pass through a
 * predicate and a progress consumer that both hold this activity, and onDestroy disposes that
 * subscription.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.StatusBarUtils
import app.wifi.ui.BaobiaoFinishClickListener
import app.wifi.ui.BaobiaoFinishPredicate
import app.wifi.ui.BaobiaoFinishSvg1Callback
import app.wifi.ui.BaobiaoFinishSvg2Callback
import app.wifi.ui.BaobiaoFinishSvgCallback
import app.wifi.ui.BaobiaoProgressConsumer
import app.wifi.ui.NoOpCompleteAction
import app.wifi.ui.NoOpErrorConsumer
import app.wifi.ui.Wifi1BaobiaoFinishAdListener
import app.wifi.ui.Wifi1BaobiaoFinishClickListener
import app.wifi.ui.Wifi1FinishSvg3Callback
import app.wifi.ui.Wifi1FinishSvg4Callback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@Route(name = "", path = "/moduleCoreFindyr/Wifi1BaobiaoFinishActivity")
class Wifi1BaobiaoFinishActivity : BaseActivity() {
    /**
     * Kept in a field rather than a local, so the activity holds a reference to the parser while
     * its asynchronous decode runs.
     */
    private var mainSvgaParser: SVGAParser? = null
    /**
     * Current timer subscription; startCountdown replaces it and onDestroy disposes it, so ticks
     * stop once the activity is gone.
     */
    private var timerDisposable: Disposable? = null
    /**
     * One parser per loading view; all four decode the same asset, but each hands its result to a
     * distinct callback class.
     */
    private var svga1Parser: SVGAParser? = null
    private var svga2Parser: SVGAParser? = null
    private var svga3Parser: SVGAParser? = null
    private var svga4Parser: SVGAParser? = null

    override fun getLayoutId(): Int = R.layout.activity_wifi1_baobiao_finish

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, true)
        mainSvgaParser = SVGAParser(this)
        mainSvgaParser?.decodeFromURL(URL("http://media.example/files/1123/b351a368e82a3ea8eb26b8fc.svga"), BaobiaoFinishSvgCallback(this))
        // The four static images are hidden and the four SVGA views are shown before any decode
        // has finished.
        findViewById<ImageView>(R.id.iv_right1).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_right2).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_right3).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_right4).visibility = View.GONE
        findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
        findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
        findViewById<SVGAImageView>(R.id.svg3).visibility = View.VISIBLE
        findViewById<SVGAImageView>(R.id.svg4).visibility = View.VISIBLE
        svga1Parser = SVGAParser(this)
        svga1Parser?.decodeFromURL(URL("http://media.example/files/platform/loding.svga"), BaobiaoFinishSvg1Callback(this))
        svga2Parser = SVGAParser(this)
        svga2Parser?.decodeFromURL(URL("http://media.example/files/platform/loding.svga"), BaobiaoFinishSvg2Callback(this))
        svga3Parser = SVGAParser(this)
        svga3Parser?.decodeFromURL(URL("http://media.example/files/platform/loding.svga"), Wifi1FinishSvg3Callback(this))
        svga4Parser = SVGAParser(this)
        svga4Parser?.decodeFromURL(URL("http://media.example/files/platform/loding.svga"), Wifi1FinishSvg4Callback(this))
        //加载广告
        loadAd()
    }

    var timerRunning = true
    /**
     * Restarts the timer: a live subscription is disposed first, so two intervals never tick at
     * once. Ticks are produced on the io scheduler and delivered on the main thread, so the
     * predicate and consumer run on the UI thread. count is a Ref.IntRef so that the consumer
     * object can mutate one counter across ticks, and it starts again at 0 on every call.
     * Completion and errors only reach no-op side-effect handlers.
     */
    fun startCountdown() {
        val count = Ref.IntRef()
        timerDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        timerDisposable = Observable
            .interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(BaobiaoFinishPredicate<Long>(this))
            .doOnNext(BaobiaoProgressConsumer(this, count))
            .doOnComplete(NoOpCompleteAction.INSTANCE)
            .doOnError(NoOpErrorConsumer.INSTANCE)
            .subscribe()
    }

    /**
     * super.onDestroy runs first, then the timer is disposed. The null-safe let and the isDisposed
     * check make this harmless if startCountdown was never called or the subscription already
     * ended.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Requests a full-screen video ad for the adRuishiId slot; the outcome goes to
     * Wifi1BaobiaoFinishAdListener, which is given this activity.
     */
    private fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.instance.adRuishiId, Wifi1BaobiaoFinishAdListener(this))
    }

    /**
     * Used here only to attach click handlers: the back icon and the cancel row each get a
     * listener object holding this activity.
     */
    override fun showError() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(Wifi1BaobiaoFinishClickListener(this))
        findViewById<LinearLayout>(R.id.ll_cancel_protect).setOnClickListener(BaobiaoFinishClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
    }

    override fun getCustomTitle(): String {
        return ""
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    /**
     * Returns the current date shifted by day days, as year.month.day; a negative day goes
     * backwards. Calendar.MONTH counts from 0, hence the +1. No part is zero-padded, so March
     * prints as 3 rather than 03.
     */
    fun formatDate(day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DATE)}"
    }

}
