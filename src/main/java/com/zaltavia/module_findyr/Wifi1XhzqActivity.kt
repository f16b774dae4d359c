/*
 * Runs a longer timed scan screen with seven items. Setup makes the status bar translucent and
 * parses one main SVGA animation plus seven copies of a loading animation from the network. It
 * hides seven check images, shows seven animation slots and then requests a full-screen video ad.
 * scheduleAnimations queues seven steps between 1 and 11 seconds, ending with FinishXhzqAction.
 * Every parse callback, timed step and ad listener is constructed with this activity, and no
 * feed-ad banner is loaded on this screen.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.view.View
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.StatusBarUtils
import app.wifi.ui.CloseXhzqButton
import app.wifi.ui.FinishXhzqAction
import app.wifi.ui.ShowSixIconsAction
import app.wifi.ui.VideoLoadCallback
import app.wifi.ui.Wifi1XhzqAdListener
import app.wifi.ui.Wifi1XhzqStateFiveAction
import app.wifi.ui.Wifi1XhzqStateFourAction
import app.wifi.ui.Wifi1XhzqStateOneAction
import app.wifi.ui.Wifi1XhzqStateThreeAction
import app.wifi.ui.Wifi1XhzqStateTwoAction
import app.wifi.ui.Wifi1XhzqSvg1Listener
import app.wifi.ui.Wifi1XhzqSvg2Listener
import app.wifi.ui.Wifi1XhzqSvg3Listener
import app.wifi.ui.Wifi1XhzqSvg4Listener
import app.wifi.ui.Wifi1XhzqSvg5Listener
import app.wifi.ui.Wifi1XhzqSvg6Listener
import app.wifi.ui.Wifi1XhzqSvg7Listener
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAParser
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.frame.common.mvvm.BaseActivity
import kotlinx.android.synthetic.main.activity_wifi1_xhzq.*
import java.net.URL
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi1XhzqActivity")
class Wifi1XhzqActivity : BaseActivity() {

    /**
     * Eight parser fields. svgaPlayer1 loads the main animation, and svgaPlayer2 to svgaPlayer8
     * each load the loading animation for one of the seven slots. All stay null until showLoading
     * runs.
     */
    private var svgaPlayer1: SVGAParser? =null
    private var svgaPlayer2: SVGAParser? =null
    private var svgaPlayer3: SVGAParser? =null
    private var svgaPlayer4: SVGAParser? =null
    private var svgaPlayer5: SVGAParser? =null
    private var svgaPlayer6: SVGAParser? =null
    private var svgaPlayer7: SVGAParser? =null
    private var svgaPlayer8: SVGAParser? =null

    override fun getCustomTitle(): String {
        return ""
    }
    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
    }



    /**
     * Offsets are absolute. If each delay counts from this call, the steps run at 1, 2, 3, 5, 7, 9
     * and 11 seconds: the first three one second apart and the rest two seconds apart. The finish
     * step runs last.
     */
    fun scheduleAnimations() {
        postDelayed(1000L, Wifi1XhzqStateOneAction(this))
        postDelayed(2000L, Wifi1XhzqStateTwoAction(this))
        postDelayed(3000L, Wifi1XhzqStateThreeAction(this))
        postDelayed(5000L, Wifi1XhzqStateFourAction(this))
        postDelayed(7000L, Wifi1XhzqStateFiveAction(this))
        postDelayed(9000L, ShowSixIconsAction(this))
        postDelayed(11000L, FinishXhzqAction(this))

    }

    private fun requestAd() {


            val ad = FullScreenVideoAd()
            ad.loadFullScreenVideo(
                this,
                AdIdConfig.fullScreenVideoAdId,
                Wifi1XhzqAdListener(this)
            )

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi1_xhzq
    }
    /**
     * Only the back button gets a listener here, and the listener receives this activity.
     */
    override fun showError() {
        // 返回按钮点击事件
        iv_back.setOnClickListener(CloseXhzqButton(this))

    }

    override fun showLoading() {

        // The second argument is true on this screen, while the other three screens pass false.
        StatusBarUtils.setTranslucentStatusBar(this, true)

        // 初始化 SVGAParser
        svgaPlayer1 = SVGAParser(this)

        // 通过网络加载 SVGA 文件
        svgaPlayer1?.parse(URL("http://assets.example/files/1123/d59b1c3ada9ad20976ab71d6.svga"), VideoLoadCallback(this))

        // Starting state: all seven check images are GONE and all seven animation slots are
        // VISIBLE.
        iv_right1.setVisibility(View.GONE)
        iv_right2.setVisibility(View.GONE)
        iv_right3.setVisibility(View.GONE)
        iv_right4.setVisibility(View.GONE)
        iv_right5.setVisibility(View.GONE)
        iv_right6.setVisibility(View.GONE)
        iv_right7.setVisibility(View.GONE)

        svg1.setVisibility(View.VISIBLE)
        svg2.setVisibility(View.VISIBLE)
        svg3.setVisibility(View.VISIBLE)
        svg4.setVisibility(View.VISIBLE)
        svg5.setVisibility(View.VISIBLE)
        svg6.setVisibility(View.VISIBLE)
        svg7.setVisibility(View.VISIBLE)



        //加载svgaPlayer
        svgaPlayer2 = SVGAParser(this)
        // Seven separate parsers fetch the same file. Parser N+1 gets listener N, for example
        // svgaPlayer2 with Wifi1XhzqSvg1Listener. The library loads in the background, so this
        // method does not wait for any result.
        svgaPlayer2?.parse(URL("http://assets.example/files/platform/loding.svga"), Wifi1XhzqSvg1Listener(this))

        svgaPlayer3 = SVGAParser(this)
        svgaPlayer3?.parse(URL("http://assets.example/files/platform/loding.svga"), Wifi1XhzqSvg2Listener(this))

        svgaPlayer4 = SVGAParser(this)
        svgaPlayer4?.parse(URL("http://assets.example/files/platform/loding.svga"), Wifi1XhzqSvg3Listener(this))

        svgaPlayer5 = SVGAParser(this)
        svgaPlayer5?.parse(URL("http://assets.example/files/platform/loding.svga"), Wifi1XhzqSvg4Listener(this))

        svgaPlayer6 = SVGAParser(this)
        svgaPlayer6?.parse(URL("http://assets.example/files/platform/loding.svga"), Wifi1XhzqSvg5Listener(this))

        svgaPlayer7 = SVGAParser(this)
        svgaPlayer7?.parse(URL("http://assets.example/files/platform/loding.svga"), Wifi1XhzqSvg6Listener(this))

        svgaPlayer8 = SVGAParser(this)
        svgaPlayer8?.parse(URL("http://assets.example/files/platform/loding.svga"), Wifi1XhzqSvg7Listener(this))

        // The ad request starts as soon as all eight parses are issued, not after they complete.
        requestAd()
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    /**
     * Unlike on the other screens, this method is public here. Months are zero-based, hence the
     * +1, and nothing is zero-padded, so the seventh day of the fourth month ends in ".4.7".
     */
    fun getDateString(daysToAdd: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, daysToAdd)
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

}
