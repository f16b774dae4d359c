/*
 * Plays a remote SVGA animation, fills a width-limited banner with a feed ad and, once onFinish2
 * runs, drives a counter with a one-second ticker. showLoading sets the status bar, loads the
 * banner and starts parsing; the parsed result goes to WlhdJwSvgCallback. onFinish2 starts the
 * ticker on an io thread and delivers each tick on the main thread to WlhdCountConsumer along with
 * a shared counter, and onDestroy stops it. The activity itself is handed to the click listener,
 * the parse callback and the tick consumer.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.CompleteLogNotifier
import app.wifi.ui.CloseWlhdJwButton
import app.wifi.ui.FeedAdVisibilityListener6
import app.wifi.ui.ThrowableLogWriter
import app.wifi.ui.WlhdCountConsumer
import app.wifi.ui.WlhdJwSvgCallback
import app.ad.gromore.AdFeedManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAParser
import com.zaltavia.frame.common.mvvm.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_wifi3_wlhd_jw.*
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@Route(name = "", path = "/moduleCoreFindyr/Wifi3WlhdJwActivity")
class Wifi3WlhdJwActivity : BaseActivity() {


    /**
     * Created in showLoading and kept on the activity; it is null until then, so parse is reached
     * through a safe call.
     */
    private var svgaPlayer: SVGAParser? = null
    /**
     * This holds the one-second ticker. It is disposed in onDestroy and before each new
     * subscription in onFinish2, so only one ticker runs at a time.
     */
    var disposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_wifi3_wlhd_jw

    override fun getCustomTitle(): String = ""

    override fun hasToolbar(): Boolean = false

    override fun showError() {
        iv_back.setOnClickListener(CloseWlhdJwButton(this))
    }

    /**
     * Lint treats this override as needing API 23 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        setupBanner(this, fl_banner)
        svgaPlayer = SVGAParser(this)
        // Constructing a URL only checks its syntax and opens no connection; the download happens
        // inside parse.
        val url =
            URL("http://media.example/files/0123/c3a4a0030afa66f940fda9d7.svga")
        svgaPlayer?.parse(url, WlhdJwSvgCallback(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is null if onFinish2 never ran, and the isDisposed check skips a ticker that
        // is already stopped.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        // The mutable holder lets WlhdCountConsumer change the counter across ticks. The counter
        // starts at 0 on every onFinish2 call.
        val current = Ref.IntRef()
        current.element = 0
        // Any earlier ticker is dropped so that repeated onFinish2 calls do not stack up tickers.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // interval emits 0, 1, 2 and so on one second apart, the first after one second, and does
        // not end on its own, so only dispose stops it; the consumer gets these values together
        // with the shared counter.
        disposable =
            Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).doOnNext(WlhdCountConsumer<Long>(this, current)).doOnComplete(
                CompleteLogNotifier.INSTANCE
            ).doOnError(ThrowableLogWriter.INSTANCE).subscribe()
    }

    fun setupBanner(context: Context, flBanner: LinearLayout) {
        // 34 dp of the screen width is kept free, and the remainder in pixels becomes both the
        // container width and, converted back to dp, the requested ad width.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)

        // 设置容器宽度
        val params = flBanner.layoutParams
        params.width = screenWidth
        flBanner.layoutParams = params

        val visibilityListener =
            FeedAdVisibilityListener6(flBanner)

        // 加载信息流广告
        AdFeedManager.loadFeed(
            context,
            flBanner,
            DensityUtils.pxToDp(screenWidth.toFloat()).toFloat(), // 广告宽度（dp）
            0f,                               // 广告高度（dp）
            visibilityListener                // 可见性回调
        )
    }

    /**
     * Builds a "year.month.day" string for today shifted by days, with the month made one-based
     * and no zero padding.
     */
    private fun formatDate(days: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, days)
        val year = calendar.get(Calendar.YEAR).toString()
        val month = (calendar.get(Calendar.MONTH) + 1).toString()
        val day = calendar.get(Calendar.DATE).toString()
        return year + "." + month + "." + day
    }


}
