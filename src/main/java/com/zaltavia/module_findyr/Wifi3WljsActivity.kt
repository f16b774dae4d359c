/*
 * Plays a remote SVGA animation, fills a width-limited banner with a feed ad and runs a one-second
 * ticker that passes through a filter. showLoading sets up the status bar, the banner and the
 * parse, whose result goes to Wifi3WljsSvgCallback. onFinish2 restarts the ticker: each tick is
 * checked by WljsRunningPredicate, and the ones it accepts reach WljsProgressConsumer together
 * with a counter that starts at 0. The running flag, its accessors and loadAd are public, so the
 * listener classes that receive this activity can reach them; onDestroy stops the ticker.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.Wifi3WljsAdListener
import app.wifi.ui.Wifi3WljsClickListener
import app.wifi.ui.Wifi3WljsSvgCallback
import app.wifi.ui.WljsProgressConsumer
import app.wifi.ui.WljsRunningPredicate
import app.wifi.ui.CompleteLogAction2
import app.wifi.ui.ErrorLogConsumer2
import app.wifi.ui.FeedAdVisibilityListener7
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAParser
import com.zaltavia.frame.common.mvvm.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_wifi3_wljs.*
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@Route(name = "", path = "/moduleCoreFindyr/Wifi3WljsActivity")
class Wifi3WljsActivity : BaseActivity() {


    /**
     * Assigned in showLoading; null before that.
     */
    private var svgaPlayer: SVGAParser? = null
    var disposable: Disposable? = null
    /**
     * Starts true and changes only through setRunning.
     */
    private var running = true

    override fun getLayoutId(): Int = R.layout.activity_wifi3_wljs

    override fun getCustomTitle(): String = ""

    override fun hasToolbar(): Boolean = false

    override fun showError() {
        iv_back.setOnClickListener(Wifi3WljsClickListener(this))
    }

    /**
     * Lint treats this override as needing API 23 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        setupBanner(this, fl_banner)

        svgaPlayer = SVGAParser(this)
        val url =
            URL("http://media.example/files/0123/56569eed147efed17f9dd177.svga")
        svgaPlayer?.parse(url, Wifi3WljsSvgCallback(this))


    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so no more ticks reach its consumers after destruction; the field is
        // null if onFinish2 never ran.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        // The counter lives in an IntRef so WljsProgressConsumer can change it between ticks; each
        // call to onFinish2 starts it again at 0.
        val current = Ref.IntRef()
        current.element = 0
        // Any earlier ticker is dropped first so that repeated onFinish2 calls do not run two
        // counters.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // Ticks come from the io scheduler and are switched to the main thread before filtering; a
        // tick the predicate rejects is dropped but the interval keeps counting, so the Long
        // values seen downstream can skip numbers, while the IntRef counter moves only when the
        // consumer changes it.
        disposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(WljsRunningPredicate<Long>(this))
            .doOnNext(WljsProgressConsumer(this, current))
            .doOnComplete(CompleteLogAction2.INSTANCE)
            .doOnError(ErrorLogConsumer2.INSTANCE).subscribe()
    }

    fun setupBanner(context: Context, flBanner: LinearLayout) {
        // The container gets the screen width minus 34 dp, in pixels, and the same width in dp is
        // requested for the ad, with 0f passed as the height.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)

        // 设置容器宽度
        val params = flBanner.layoutParams
        // Throws if the container has no layout params yet; assigning them back makes the new
        // width take effect.
        params.width = screenWidth
        flBanner.layoutParams = params

        val visibilityListener =
            FeedAdVisibilityListener7(flBanner)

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
     * Shifts today by days and returns "year.month.day", adding one to the zero-based month and
     * not padding, so month index 0 becomes "1".
     */
    private fun formatDate(days: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, days)
        val year = calendar.get(Calendar.YEAR).toString()
        val month = (calendar.get(Calendar.MONTH) + 1).toString()
        val day = calendar.get(Calendar.DATE).toString()
        return year + "." + month + "." + day
    }

    fun isRunning(): Boolean {
        return running
    }

    /**
     * Sets the value returned by isRunning; the ticker itself is neither paused nor disposed here.
     */
    fun setRunning(running: Boolean) {
        this.running = running
    }

    /**
     * Public, so other classes holding this activity can start the request; Wifi3WljsAdListener is
     * given this activity.
     */
    fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(
            this,
            AdIdConfig.adRuishiId,
            Wifi3WljsAdListener(this)
        )
    }


}
