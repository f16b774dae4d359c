/*
 * Drives a test screen. It hides the back button, labels a row from two reward-text codes, and
 * fits and loads a banner ad. Each time the fragment reports pending visibility, it shows the
 * connected Wi-Fi name, or a toast when there is no network. Three click listeners are given this
 * fragment, and the companion's public static helpers forward to the private scan and rotate
 * methods. Scanning runs PingDelayTask on a new thread per call, while rotation keeps the last
 * angle in a field so consecutive animations chain.
 */
package com.zaltavia.module_findyr.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.gromore.AdFeedManager
import app.bravero.listener.AdVisibilityListener
import app.bravero.listener.PingDelayTask
import app.bravero.listener.StartTestClickListener
import app.bravero.listener.WatchAdClickListener
import app.bravero.listener.WlcsClickListener
import app.util.AppUtils
import app.util.DensityUtils
import app.util.NetworkUtils
import app.util.RewardTextMapper
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeZbViewModel
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

class Wifi1WlcsFragment : BaseMvvmFragment<ViewDataBinding, HomeZbViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): Wifi1WlcsFragment {
            return Wifi1WlcsFragment()
        }
        @JvmStatic
        fun scanWifiStatic(fragment: Wifi1WlcsFragment) {
            fragment.runWifiScan()
        }
        @JvmStatic
        fun rotateIconStatic(fragment: Wifi1WlcsFragment, imageView: View, rotation: Float) {
            fragment.rotateIcon(imageView, rotation)
        }
    }
    /**
     * Last target angle passed to rotateIcon, starting at 0; one value is shared by every view
     * rotated through this fragment.
     */
    private var rotation = 0f
    private var disposable: Disposable? = null
    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    override fun getContentLayoutId(): Int {
        return R.layout.activity_wifi1_wlcs
    }

    override fun getVariableId(): Int {
        return 0
    }
    override fun initData() {
    }

    override fun getViewModelClass(): Class<HomeZbViewModel> {
        return HomeZbViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return HomeModelFactory.getInstance(requireActivity().application)!!
    }

    override fun showError() {
        // Unlike the singleton handlers on the mine screens, each listener here is constructed
        // with this fragment.
        requireView().findViewById<FrameLayout>(R.id.fl_start_cs).setOnClickListener(StartTestClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.ll_wifi_speed_up).setOnClickListener(WatchAdClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.ll_game_speed_up).setOnClickListener(WlcsClickListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {
        requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
        // The label is two mapped codes followed by a fixed suffix; the SetTextI18n suppression
        // covers this concatenation.
        requireView().findViewById<TextView>(R.id.tv_yx).text = RewardTextMapper.mapCodeToLabel("yx_y") + RewardTextMapper.mapCodeToLabel("yx_x") + "加速"
        val context = requireContext()
        val fl_banner = requireView().findViewById<LinearLayout>(R.id.fl_banner)
        loadBannerAd(context, fl_banner)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun runWifiScan() {
        // Every call starts a new thread running PingDelayTask, and the thread object is not kept.
        Thread(PingDelayTask(this)).start()
    }

    /**
     * Animates from the stored angle to the new one about a pivot at 90% of the view's width and
     * 20% of its height, so calling with 90 and then 45 turns 0→90 and then 90→45.
     */
    private fun rotateIcon(imageView: View, rotation: Float) {
        // 创建旋转动画
        val rotateAnimation = RotateAnimation(
            this.rotation, rotation,
            Animation.RELATIVE_TO_SELF, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.2f
        )
        rotateAnimation.duration = 500 // 动画持续时间
        // Without fillAfter the view would snap back after the 500 ms run, and the next animation,
        // which starts from the stored angle, would visibly jump.
        rotateAnimation.fillAfter = true // 旋转完毕后保持旋转后的状态
        rotateAnimation.repeatCount = 0

        // 开始旋转动画
        imageView.startAnimation(rotateAnimation)

        // 更新当前旋转角度
        this.rotation = rotation
    }

    override fun onPendingVisible(visible: Boolean?) {
        super.onPendingVisible(visible)
        StatusBarUtils.setTranslucentStatusBar(requireActivity(), false);
        // Any network type other than NO_NET takes the else branch, including mobile data, and the
        // SSID is still read from the Wi-Fi manager.
        if(NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NO_NET){
            ToastUtils.show("请打开网络连接")
        }else{
            val mApplication = AppUtils.getAppContext()
            val wifiManager = mApplication.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ssid = wifiInfo.ssid
            // Android reports a UTF-8 SSID wrapped in double quotes, so "HomeNet" in quotes
            // becomes HomeNet; unquoted values pass through unchanged.
            requireView().findViewById<TextView>(R.id.tv_wifi_name).text = ssid.replace("\"", "")
        }
    }

    fun loadBannerAd(context: Context, fl_banner: LinearLayout) {
        val screenWidth = ScreenUtils.getScreenWidth()
        // Width is the screen minus 34 dp: on a 1080 px screen at density 3 that is 1080 − 102 =
        // 978 px.
        val adWidth = screenWidth - DensityUtils.dpToPx(34f)

        // 动态设置广告容器宽度
        val layoutParams = fl_banner.layoutParams
        layoutParams.width = adWidth  // 设置宽度
        // Reassigning the params applies the width. AdFeedManager then receives the same width in
        // dp, a height of 0f, and an AdVisibilityListener bound to the container.
        fl_banner.layoutParams = layoutParams

        // 调用 AdFeedManager 加载广告
        AdFeedManager.loadFeed(context, fl_banner, DensityUtils.pxToDp(adWidth.toFloat()).toFloat(), 0f, AdVisibilityListener(fl_banner))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
