/*
 * Shows a randomly chosen improvement percentage, plays a remote SVGA animation and fills a
 * width-limited banner with a feed ad. showLoading starts the parse, whose result goes to
 * Wifi3WljsResultSvgCallback, and then loads the banner; showError attaches listeners to the back
 * button and to tv_optimize; onFinish2 picks a new percentage and writes it. The percentage stays
 * in a field with public accessors, so classes holding this activity can read the value last
 * shown.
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
import app.wifi.ui.EmptyAdListener4
import app.wifi.ui.FeedAdVisibilityListener8
import app.wifi.ui.ResultDialogTapListener
import app.wifi.ui.Wifi3WljsResultClickListener
import app.wifi.ui.Wifi3WljsResultSvgCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAParser
import com.zaltavia.frame.common.mvvm.BaseActivity
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_wifi3_wljs_result.*
import java.net.URL

@Route(name = "", path = "/moduleCoreFindyr/Wifi3WljsResultActivity")
class Wifi3WljsResultActivity : BaseActivity() {


    /**
     * Assigned in showLoading; null before that.
     */
    private var svgaPlayer: SVGAParser? = null
    var disposable: Disposable? = null
    /**
     * Starts true and changes only through setRunning.
     */
    private var running = true
    /**
     * 15 is only a starting value. onFinish2 replaces it before the text is set.
     */
    private var randomPercent = 15

    override fun getLayoutId(): Int = R.layout.activity_wifi3_wljs_result

    override fun getCustomTitle(): String = ""

    override fun hasToolbar(): Boolean = false

    override fun showError() {
        iv_back.setOnClickListener(Wifi3WljsResultClickListener(this))
        // Both listeners receive the activity itself, so they can use its public members.
        tv_optimize.setOnClickListener(ResultDialogTapListener(this))

    }

    /**
     * Lint treats this override as needing API 23 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)


        svgaPlayer = SVGAParser(this)
        val url =
            URL("http://media.example/files/0123/e9a321d07bc89e53f7f13b41.svga")
        svgaPlayer?.parse(url, Wifi3WljsResultSvgCallback(this))
        setupBanner(this, fl_banner)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing while the field is null, and skips a subscription that is already disposed.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        // Kotlin ranges include both ends, so the value is 10 to 20 inclusive. It is picked at
        // random each time onFinish2 runs, not measured.
        randomPercent = (10..20).random()
        // A pick of 13 shows "提升13%", and the field keeps the same number for getRandomPercent.
        tv_num.text = "提升" + randomPercent + "%"

    }

    fun setupBanner(context: Context, flBanner: LinearLayout) {
        // 34 dp of the screen width is left free; the remaining pixel width sizes the container
        // and, converted back to dp, the requested ad.
        val screenWidth: Int = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)

        // 设置容器宽度
        val params = flBanner.layoutParams
        // The container must already have layout params or this throws; assigning them back
        // applies the width.
        params.width = screenWidth
        flBanner.layoutParams = params

        val visibilityListener =
            FeedAdVisibilityListener8(flBanner)

        // 加载信息流广告
        AdFeedManager.loadFeed(
            context,
            flBanner,
            DensityUtils.pxToDp(screenWidth.toFloat()).toFloat(), // 广告宽度（dp）
            0f,                               // 广告高度（dp）
            visibilityListener                // 可见性回调
        )
    }

    fun isRunning(): Boolean {
        return running
    }

    fun setRunning(running: Boolean) {
        this.running = running
    }

    /**
     * Returns 15 before onFinish2 has run, then the last shown value unless setRandomPercent has
     * changed it since.
     */
    fun getRandomPercent(): Int {
        return randomPercent
    }

    /**
     * The value set here is not written to tv_num. The text is only set in onFinish2.
     */
    fun setRandomPercent(randomPercent: Int) {
        this.randomPercent = randomPercent
    }

    private fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.adRuishiId, EmptyAdListener4())
    }
}
