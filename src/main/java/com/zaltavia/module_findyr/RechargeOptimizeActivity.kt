/*
 * Runs a staged power-saving animation screen. The intent's "obj" value picks the texts for the
 * title and four step rows. One scanning SVGA file and four loading SVGA files are decoded from
 * remote URLs, and a full-screen video ad is requested. Each decode hands its result to its own
 * callback, which is given this activity. postDelayedAnimations queues four actions that advance
 * the display over five seconds. The public mode field keeps the chosen value after onFinish2
 * reads it.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.StatusBarUtils
import app.wifi.ui.RechargeFullStep
import app.wifi.ui.RechargeHalfStep
import app.wifi.ui.RechargeOptimizeAdListener
import app.wifi.ui.RechargeOptimizeClickListener
import app.wifi.ui.RechargeResetViewsAction
import app.wifi.ui.RechargeStageTwoAction
import app.wifi.ui.RechargeSvg1Callback
import app.wifi.ui.RechargeSvg2Callback
import app.wifi.ui.RechargeSvg3Callback
import app.wifi.ui.RechargeSvg4Callback
import app.wifi.ui.RechargeSvgCallback
import com.alibaba.android.arouter.facade.annotation.Route

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.frame.common.mvvm.BaseActivity

import java.net.URL
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/RechargeOptimizeActivity")
class RechargeOptimizeActivity : BaseActivity() {
    /**
     * Screen type on the 1 to 6 scale that onFinish2 handles; stays 1 until onFinish2 runs, or if
     * the intent has no "obj" extra.
     */
    var mode = 1
    /**
     * Each delay is measured from this call, not from the previous action: views reset at 1 s,
     * stage two at 2 s, the half step at 3 s and the full step at 5 s. So the last action comes 2
     * s after the half step.
     */
    fun postDelayedAnimations() {
        postDelayed(1000, RechargeResetViewsAction(this))
        postDelayed(2000, RechargeStageTwoAction(this))
        postDelayed(3000, RechargeHalfStep(this))
        postDelayed(5000, RechargeFullStep(this))
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_optimize
    }

    /**
     * Despite the name, this only wires the back arrow to a click listener that receives the
     * activity.
     */
    override fun showError() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(RechargeOptimizeClickListener(this))
    }

    /**
     * One parser per animation, kept in fields for the activity's lifetime while each decode runs
     * asynchronously.
     */
    private var svgaLoader1: SVGAParser? = null
    private var svgaLoader2: SVGAParser? = null
    private var svgaLoader3: SVGAParser? = null
    private var svgaLoader4: SVGAParser? = null
    private var svgaLoader5: SVGAParser? = null
    /**
     * Starts every remote decode before any result arrives. So the four check icons are hidden and
     * the four loading views are shown up front. The decoded results go to the callbacks rather
     * than straight to these views.
     */
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)

        svgaLoader1 = SVGAParser(this)
        svgaLoader1?.decodeFromURL(URL("http://cdn.example/files/platform/saomiao.svga"), RechargeSvgCallback(this))

        findViewById<ImageView>(R.id.iv_right1).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_right2).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_right3).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_right4).visibility = View.GONE
        findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
        findViewById<SVGAImageView>(R.id.svg2).visibility = View.VISIBLE
        findViewById<SVGAImageView>(R.id.svg3).visibility = View.VISIBLE
        findViewById<SVGAImageView>(R.id.svg4).visibility = View.VISIBLE

        // The same loading file is decoded four times, each with a separate parser and a separate
        // callback, one per step view.
        svgaLoader2 = SVGAParser(this)
        svgaLoader2?.decodeFromURL(URL("http://cdn.example/files/platform/loding.svga"), RechargeSvg1Callback(this))
        svgaLoader3 = SVGAParser(this)
        svgaLoader3?.decodeFromURL(URL("http://cdn.example/files/platform/loding.svga"), RechargeSvg2Callback(this))
        svgaLoader4 = SVGAParser(this)
        svgaLoader4?.decodeFromURL(URL("http://cdn.example/files/platform/loding.svga"), RechargeSvg3Callback(this))
        svgaLoader5 = SVGAParser(this)
        svgaLoader5?.decodeFromURL(URL("http://cdn.example/files/platform/loding.svga"), RechargeSvg4Callback(this))
        // The ad request runs alongside the pending decodes; its listener is given this activity.
        loadAd()
    }
    private fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(
            this,
            AdIdConfig.fullScreenVideoId,
            RechargeOptimizeAdListener(this)
        )
    }
    /**
     * Shifts the current date by offset days, letting Calendar roll over month and year
     * boundaries. It then joins year, month and day with dots. The month is made 1-based and
     * nothing is zero-padded, so a single-digit month or day stays one digit. It never returns
     * null despite the nullable return type.
     */
    fun formatDate(offset: Int): String? {
        val calendar = Calendar.getInstance() // 获取日历对象
        calendar.add(Calendar.DAY_OF_MONTH, offset) // 再加 offset 天
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1 // 月份从0开始，所以需要加1
        val day = calendar[Calendar.DAY_OF_MONTH]
        return "$year.$month.$day"
    }

    /**
     * Reads the "obj" extra, defaulting to 1, into mode and fills the title and four step labels
     * with that mode's texts. A value outside 1 to 6 matches no branch and leaves the texts from
     * the layout.
     */
    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        mode = intent.getIntExtra("obj", 1)
        when (mode) {
            1 -> {
                findViewById<TextView>(R.id.tv_title).text = "屏幕耗电优化"
                findViewById<TextView>(R.id.tv1).text = "优化屏幕亮度"
                findViewById<TextView>(R.id.tv2).text = "优化屏幕漏光"
                findViewById<TextView>(R.id.tv3).text = "优化屏幕hardware"
                findViewById<TextView>(R.id.tv4).text = "开启屏幕防漏光模式"
            }

            2 -> {
                findViewById<TextView>(R.id.tv_title).text = "蓝牙耗电优化"
                findViewById<TextView>(R.id.tv1).text = "优化蓝牙output"
                findViewById<TextView>(R.id.tv2).text = "优化蓝牙input"
                findViewById<TextView>(R.id.tv3).text = "优化蓝牙connect"
                findViewById<TextView>(R.id.tv4).text = "开启蓝牙低功耗模式"
            }

            3 -> {
                findViewById<TextView>(R.id.tv_title).text = "麦克风耗电优化"
                findViewById<TextView>(R.id.tv1).text = "优化current"
                findViewById<TextView>(R.id.tv2).text = "优化circuit"
                findViewById<TextView>(R.id.tv3).text = "优化receiver"
                findViewById<TextView>(R.id.tv4).text = "开启播放器低耗电模式"
            }

            4 -> {
                findViewById<TextView>(R.id.tv_title).text = "WIFI网络耗电优化"
                findViewById<TextView>(R.id.tv1).text = "优化网络upload"
                findViewById<TextView>(R.id.tv2).text = "优化网络Download"
                findViewById<TextView>(R.id.tv3).text = "优化网络Delay"
                findViewById<TextView>(R.id.tv4).text = "开启WIFI网络低耗电模式"
            }

            5 -> {
                findViewById<TextView>(R.id.tv_title).text = "GPS耗电优化"
                findViewById<TextView>(R.id.tv1).text = "优化GPS模块组件"
                findViewById<TextView>(R.id.tv2).text = "增强GPS设备信号"
                findViewById<TextView>(R.id.tv3).text = "优化GPS定位准确度"
                findViewById<TextView>(R.id.tv4).text = "开启GPS低耗电模式"
            }

            6 -> {
                findViewById<TextView>(R.id.tv_title).text = "处理器耗电优化"
                findViewById<TextView>(R.id.tv1).text = "优化处理器模块组件"
                findViewById<TextView>(R.id.tv2).text = "优化处理器散热图层"
                findViewById<TextView>(R.id.tv3).text = "优化处理器处理速度"
                findViewById<TextView>(R.id.tv4).text = "开启处理器低耗电模式"
            }
        }
    }

    /**
     * Returns an empty title; hasToolbar also returns false for this screen.
     */
    override fun getCustomTitle(): String {
        return ""
    }
}
