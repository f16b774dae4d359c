/*
 * Lists nearby Wi-Fi networks. onFinish2 attaches a Wifi1InfoAdapter to the recycler. When Wi-Fi
 * is on, it requests both location permissions and lets NearbyVisibilityConsumer handle the
 * result; otherwise it calls WifiUtils.openWifi and requests nothing. showLoading loads a
 * full-screen video ad, and showAd loads a list of feed ads at most once every three seconds.
 */
package com.zaltavia.module_findyr

import android.Manifest
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.util.WifiUtils
import app.wifi.ui.FeedAdLoadListener
import app.wifi.ui.NearbyVisibilityConsumer
import app.wifi.ui.NoOpAdListener
import app.wifi.ui.Wifi3NearbyWifiClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.adapter.Wifi1InfoAdapter
import kotlinx.android.synthetic.main.activity_wifi3_nearby_wifi.*

@Route(name = "", path = "/moduleCoreFindyr/Wifi3NearbyWifiActivity")
class Wifi3NearbyWifiActivity : BaseActivity() {

    // Time in ms of the last accepted showAd call; the starting value of 0 lets the first call
    // through.
    var lastClickTime = 0L

    fun showAd() {
        // Calls within 3000 ms of the last accepted one are dropped. After an accepted call at
        // time t, a call at t+2000 does nothing and one at t+3001 loads again.
        if (System.currentTimeMillis() - lastClickTime > 3000) {
            lastClickTime = System.currentTimeMillis()
            val screenWidth = ScreenUtils.getScreenWidth()
            val realWidth = screenWidth - DensityUtils.dpToPx(34f)
            val adFeedManager = AdFeedManager.instance
            adFeedManager.loadFeedList(
                this,
                DensityUtils.pxToDp(realWidth.toFloat()).toFloat(), 0f, FeedAdLoadListener(this))
        }
    }

    // Fine and coarse location are asked for together in a single RxPermissions request.
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    // Despite its name, this only loads a full-screen video ad, with NoOpAdListener receiving the
    // outcome.
    private fun requestLocationPermission() {
        val fullScreenVideoAd = FullScreenVideoAd()
        fullScreenVideoAd.loadFullScreenVideo(this, AdIdConfig.instance.getFullScreenVideoId(), NoOpAdListener())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi3_nearby_wifi
    }

    override fun getCustomTitle(): String {
        return ""
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun showError() {
        iv_back.setOnClickListener(Wifi3NearbyWifiClickListener(this))
    }

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, true)
        requestLocationPermission()
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onFinish2() {
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter

        if (WifiUtils.isWifiOpen()) {
            // The spread operator passes the array as varargs. The returned Disposable is not
            // kept, hence the CheckResult suppression.
            RxPermissions(this).request(*permissions)
                .subscribe(NearbyVisibilityConsumer(this))
        } else {
            WifiUtils.openWifi(this)
        }
    }

    // Starts empty; as a property initializer it exists from construction, before onFinish2 binds
    // it to the recycler.
    val adapter = Wifi1InfoAdapter(mutableListOf())

}
