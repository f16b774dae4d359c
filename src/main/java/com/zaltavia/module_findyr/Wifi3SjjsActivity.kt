/*
 * Runs a progress screen. showLoading loads a feed ad into fl_banner and starts decoding a remote
 * SVGA animation handled by SjjsSvgCallback. onFinish2 starts a one-second timer whose ticks go to
 * ProgressTimerConsumer along with a shared counter. The timer's Disposable is kept in disposable
 * so that a restart and onDestroy can both stop it, which keeps ticks from reaching this activity
 * once it is gone.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.gromore.AdFeedManager
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.FeedAdCardVisibility
import app.wifi.ui.LogCompleteAction2
import app.wifi.ui.ProgressTimerConsumer
import app.wifi.ui.SjjsSvgCallback
import app.wifi.ui.ThrowableLogConsumer
import app.wifi.ui.Wifi3SjjsFinishClick
import com.opensource.svgaplayer.SVGAParser
import com.zaltavia.frame.common.mvvm.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_wifi3_sjjs.*
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@Route(name = "", path = "/moduleCoreFindyr/Wifi3SjjsActivity")
class Wifi3SjjsActivity : BaseActivity() {

    private var svgaParser: SVGAParser? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_sjjs
    }

    override fun getCustomTitle(): String {
        return ""
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun showError() {
        iv_back.setOnClickListener(Wifi3SjjsFinishClick(this))
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)

        showBanner(this, fl_banner)

        svgaParser = SVGAParser(this)
        val url = URL("http://cdn.example/files/0123/2606ca7a92c388a95b361fc5.svga")
        svgaParser?.decodeFromURL(
            url,
            SjjsSvgCallback(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the interval would keep calling ProgressTimerConsumer, which holds this
        // activity, after destruction.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    var disposable: Disposable? = null

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        // counter shared with the per-second tick consumer
        val progress = Ref.IntRef()
        // Ref.IntRef is a mutable box, so the consumer and this method share one count; it
        // restarts at 0 on each call.
        progress.element = 0
        // Stops any timer from an earlier call first, so two timers never advance the counter at
        // once.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // interval emits 0, 1, 2 and so on, one second apart, with the first tick one second after
        // subscribing. observeOn moves each tick to the main thread so the consumer can touch
        // views, and errors are logged through ThrowableLogConsumer.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ProgressTimerConsumer(this, progress))
            .doOnComplete(LogCompleteAction2.INSTANCE)
            .doOnError(ThrowableLogConsumer.INSTANCE)
            .subscribe()
    }

    /**
     * Returns today plus the given number of days as year.month.day without zero padding.
     * Calendar.MONTH counts from 0, hence the +1, so month index 2 prints as 3.
     */
    private fun formatDate(plus: Int): String {
        val currentTimeMillis = Calendar.getInstance()
        currentTimeMillis.add(Calendar.DAY_OF_MONTH, plus)
        return "${currentTimeMillis.get(Calendar.YEAR)}.${currentTimeMillis.get(Calendar.MONTH) + 1}.${currentTimeMillis.get(
            Calendar.DAY_OF_MONTH)}"
    }

    /**
     * Sets fl_banner to the screen width minus 34 dp, then requests a feed ad of that width in dp,
     * with FeedAdCardVisibility receiving the container.
     */
    fun showBanner(context: Context, fl_banner: LinearLayout) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val realWidth = screenWidth - DensityUtils.dpToPx(34f)
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = realWidth
        fl_banner.layoutParams = layoutParams
        val adFeedManager = AdFeedManager.instance
        adFeedManager.loadFeed(
            context, fl_banner,
            DensityUtils.pxToDp(realWidth.toFloat()).toFloat(), 0f,
            FeedAdCardVisibility(fl_banner)
        )
    }

}
