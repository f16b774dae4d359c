/*
 * Screen that decodes a remote SVGA animation, fills a width-adjusted feed ad container, wires the
 * back button and runs a one-second RxJava timer. The BaseActivity hooks split the setup:
 * showLoading handles the status bar, banner and animation, showError the back click, and
 * onFinish2 the timer. The timer lives in timerDisposable, which is disposed both on restart and
 * in onDestroy. Results, ticks, clicks and ad events go to listener objects that receive this
 * activity.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.wifi.ui.FeedAdVisibilityListener22
import app.wifi.ui.LogCompleteAction
import app.wifi.ui.LogErrorConsumer
import app.wifi.ui.Wifi3ZfaqAdListener
import app.wifi.ui.Wifi3ZfaqClickListener
import app.wifi.ui.ZfaqProgressConsumer
import app.wifi.ui.ZfaqRunningPredicate
import app.wifi.ui.ZfaqSvgaCallback
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import com.opensource.svgaplayer.SVGAParser
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@Route(name = "", path = "/moduleCoreFindyr/Wifi3ZfaqActivity")
class Wifi3ZfaqActivity : BaseActivity(){

    /**
     * Subscription of the running interval timer; it stays null until onFinish2 first runs.
     */
    var timerDisposable: Disposable? = null
    var canNavigate = true
    private var svgaPlayer: SVGAParser? = null

    override fun getLayoutId() = R.layout.activity_wifi3_zfaq

    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        val fl_banner = findViewById<LinearLayout>(R.id.fl_banner)
        setupBanner(this,fl_banner)
        svgaPlayer = SVGAParser(this)
        val svgaUrl = "http://media.example/files/0123/6907947a323143e08e3e814e.svga"
        // The parser decodes the remote animation asynchronously, and the result or failure goes
        // to ZfaqSvgaCallback, which is given this activity.
        svgaPlayer?.decodeFromURL(URL(svgaUrl), ZfaqSvgaCallback(this))
    }


    override fun onDestroy() {
        super.onDestroy()
        // 释放定时任务
           if (timerDisposable?.isDisposed == false) {
               timerDisposable?.dispose()
           }


    }

    override fun showError() {

        val iv_back = findViewById<ImageView>(R.id.iv_back)

        iv_back.setOnClickListener(
            Wifi3ZfaqClickListener(this)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        // Mutable holder so ZfaqProgressConsumer can keep and update one counter across ticks; it
        // restarts at 0 on every call of onFinish2.
        val i = Ref.IntRef()
        i.element = 0

        // 如果已经有一个定时任务在运行，则取消它
        if (timerDisposable?.isDisposed == false) {
            // Without this, calling onFinish2 again would leave the earlier interval running
            // beside the new one, so two progress consumers would both receive ticks.
            timerDisposable?.dispose()
        }

        // 启动一个定时任务，每1秒发送一个数字
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ZfaqRunningPredicate(this))
            .doOnNext(ZfaqProgressConsumer(this, i))
            .doOnComplete(LogCompleteAction.INSTANCE)
            .doOnError(LogErrorConsumer.INSTANCE)
            .subscribe()

    }


    /**
     * Builds a year.month.day string for today shifted by dayOffset days. Calendar.MONTH is
     * zero-based, hence the +1, and no part is zero-padded, so month index 2 with day 5 becomes 3
     * and 5 in the string.
     */
    private fun formatDateOffset(dayOffset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, dayOffset)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return "$year" + "." + "$month" + "." + "$day"
    }

    /**
     * 显示信息流广告
     */
    fun setupBanner(context: Context, fl_banner: LinearLayout) {
        // The banner width is the screen width minus 34dp in pixels; on a 1080px screen at density
        // 3 that is 1080 − 102 = 978px.
        val itemWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        // 调整容器尺寸
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = itemWidth
        fl_banner.layoutParams = layoutParams
        // The ad request takes the width back in dp (978px at density 3 gives 326) with 0f as the
        // height, and FeedAdVisibilityListener22 gets the container to act on.
        AdFeedManager.loadFeed(
            context,
            fl_banner, DensityUtils.pxToDp(itemWidth.toFloat()).toFloat(), 0f,
            FeedAdVisibilityListener22(fl_banner)
        )

    }

    /**
     * Loads a full-screen video ad under AdIdConfig.adRuishiId and reports its events to
     * Wifi3ZfaqAdListener.
     */
    fun loadAd() {
        val manager = FullScreenVideoAd()
        manager.loadFullScreenVideo(
            this,
            AdIdConfig.adRuishiId, Wifi3ZfaqAdListener(this)
        )
    }

    override fun hasToolbar() = false

    override fun getCustomTitle() = ""


}
