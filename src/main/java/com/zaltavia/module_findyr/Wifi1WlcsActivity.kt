/*
 * Shows a network speed-test screen. On setup it shows the connected Wi-Fi network name and a
 * label built from two mapped codes, then sizes a banner container and loads a feed ad into it.
 * Button clicks go to separate listener objects, and each one is given this activity.
 * startBackgroundThread runs a PingDelayTask on a new thread. rotateView keeps the last target
 * angle in rotation, so each sweep continues from where the previous one stopped.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.RewardTextMapper
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.util.AppUtils
import app.wifi.ui.CsStartClickListener
import app.wifi.ui.FeedAdVisibilityListener12
import app.wifi.ui.PingDelayTask
import app.wifi.ui.RewardVideoClickListener
import app.wifi.ui.RewardVideoTapListener
import app.wifi.ui.Wifi1WlcsAdListener
import app.wifi.ui.Wifi1WlcsClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_wifi1_wlcs.*
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi1WlcsActivity")
class Wifi1WlcsActivity : BaseActivity() {
    /**
     * Angle in degrees reached by the last rotateView call. It starts at 0, so the first sweep
     * begins from the view's unrotated pose.
     */
    private var rotation: Float = 0.0f
    private var disposable: Disposable? = null

    override fun getCustomTitle(): String {
        return ""
    }

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
    }

    /**
     * Attaches the four click listeners: back, start test, Wi-Fi speed-up and game speed-up. Each
     * listener is constructed with this activity.
     */
    override fun showError() {
        // 返回按钮点击事件
        iv_back.setOnClickListener(Wifi1WlcsClickListener(this))

        // 开始测速按钮点击事件
        fl_start_cs.setOnClickListener(CsStartClickListener(this))

        // WiFi加速按钮点击事件
        ll_wifi_speed_up.setOnClickListener(RewardVideoClickListener(this))

        // 游戏加速按钮点击事件
        ll_game_speed_up.setOnClickListener(RewardVideoTapListener(this))

    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {

        StatusBarUtils.setTranslucentStatusBar(this, false)
        // The two mapped strings and the fixed suffix are joined directly, with no separator
        // between them.
        tv_yx.text = RewardTextMapper.mapCodeToLabel("yx_y") +RewardTextMapper.mapCodeToLabel("yx_x")+"加速"

        val context = AppUtils.getAppContext()
        val wifiManager = context.applicationContext.getSystemService(
            Context.WIFI_SERVICE
        ) as WifiManager
        // The platform reports a UTF-8 SSID wrapped in double quotes, so the quotes are stripped
        // before display. Every quote character is removed, including any inside the name itself.
        val wifiInfo: WifiInfo = wifiManager.connectionInfo
        tv_wifi_name.text = wifiInfo.getSSID().replace("\"", "")


        setupBanner(this, fl_banner)

    }

    fun initEmpty() {
    }

    fun startBackgroundThread() {
        // Each call creates and starts a new thread, so calling this twice runs two tasks at once.
        Thread(PingDelayTask(this)).start()
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_wifi1_wlcs
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    /**
     * Animates from the previous angle to rotateTo around a pivot at 90% of the view's width and
     * 20% of its height. For example, calls with 30 and then 90 sweep 0→30 and then 30→90.
     */
    fun rotateView(view: View, rotateTo: Float) {
        val rotateAnimation = RotateAnimation(
            rotation,
            rotateTo,
            Animation.RELATIVE_TO_SELF,
            0.9f,
            Animation.RELATIVE_TO_SELF,
            0.2f
        )
        rotateAnimation.duration = 500
        // A view animation does not change the view's own rotation property, so fillAfter is what
        // keeps the view drawn at the end angle after the 500 ms run.
        rotateAnimation.fillAfter = true
        rotateAnimation.repeatCount = 0
        view.startAnimation(rotateAnimation)
        // Recorded as soon as the animation starts. If a new call arrives while this sweep is
        // still running, the next sweep begins from rotateTo, not from the angle shown on screen.
        rotation = rotateTo
    }

    private fun requestAd() {
        val ad = FullScreenVideoAd()
        ad.loadFullScreenVideo(
            this,
            AdIdConfig.fullScreenVideoAdId,
            Wifi1WlcsAdListener(this)
        )
    }

    private fun getDateString(daysToAdd: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, daysToAdd)
        // Calendar months are zero-based, hence the +1. Fields are not zero-padded, so the ninth
        // day of the third month ends in ".3.9".
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
    }


    fun setupBanner(context: Context, fl_banner: LinearLayout) {
        // Despite its name, this is the banner width in pixels: screen width minus 34 dp. For
        // example, 1080 px minus 102 px at a density of 3 gives 978 px.
        val viewHeight = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        val layoutParams: ViewGroup.LayoutParams = fl_banner.layoutParams
        layoutParams.width = viewHeight
        // Reassigning layoutParams is what makes the container apply the new width.
        fl_banner.layoutParams = layoutParams
        // 加载banner
        AdFeedManager.loadFeed(
            context,
            fl_banner,
            DensityUtils.pxToDp(viewHeight.toFloat()).toFloat(), 0f,
            FeedAdVisibilityListener12(fl_banner)
        )
    }
}
