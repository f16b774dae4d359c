/*
 * Result screen that lists BSSID entries and then requests a feed ad sized to the screen width.
 * onFinish2 attaches the RecyclerView adapter and at once calls loadWifiList. On an active Wi-Fi
 * connection only, loadWifiList labels the current BSSID, fills the list and count, and then calls
 * showDialog to load the feed ad. showLoading only sets the status bar, and showError wires the
 * back icon.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.gromore.AdFeedManager
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.wifi.ui.CwjcFinishAdListener
import app.wifi.ui.Wifi1CwjcFinishAdListener
import app.wifi.ui.Wifi1CwjcFinishPageClick
import com.opensource.svgaplayer.SVGAParser
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.adapter.Wifi1CwjcAdapter
import com.zaltavia.module_findyr.data.CwjcData
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi1CwjcFinishActivity")
class Wifi1CwjcFinishActivity : BaseActivity() {
    private var svgaParser: SVGAParser? = null

    override fun getLayoutId(): Int = R.layout.activity_wifi1_cwjc_finish

    /**
     * The ad width is the screen width minus a 30dp margin, computed in pixels and converted back
     * to dp for the request. The height is passed as 0f, and results go to CwjcFinishAdListener.
     */
    private fun showDialog() {
        val width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(30f)
        AdFeedManager.instance.loadFeedList(context, DensityUtils.pxToDp(width.toFloat()).toFloat(), 0f, CwjcFinishAdListener(this))
    }

    /**
     * Runs only for an active Wi-Fi network; otherwise neither the list nor the feed ad is loaded.
     * With connection info, the list has the current BSSID plus four fixed entries, so tv_num
     * shows 5; without it, 4.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun loadWifiList() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiManager = this.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                val list = mutableListOf<CwjcData>()
                val wifiInfo = wifiManager.connectionInfo
                if (wifiInfo != null) {
                    // tv_current shows the BSSID with a fixed label appended.
                    findViewById<TextView>(R.id.tv_current).text = "${wifiInfo.bssid}本机"
                    list.add(CwjcData(wifiInfo.bssid))
                }
                list.add(CwjcData("22:1b:4c:56:ee:c5"))
                list.add(CwjcData("4b:3e:ac:36:c1:b1"))
                list.add(CwjcData("1b:fe:a3:42:b2:f3"))
                list.add(CwjcData("4e:2a:cc:6a:e2:a1"))
                findViewById<TextView>(R.id.tv_num).text = "${list.size}"
                adapter.setList(list)
                // The feed ad is requested only after the list is in place, and only on this Wi-Fi
                // path.
                showDialog()
            }
        }
    }

    /**
     * Requests a full-screen video ad for the adRuishiId slot; the outcome is reported to
     * Wifi1CwjcFinishAdListener.
     */
    private fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.instance.adRuishiId, Wifi1CwjcFinishAdListener(this))
    }

    fun onAdReady() {
    }

    /**
     * Returns the current date shifted by day days, as unpadded year.month.day with the month
     * counted from 1.
     */
    private fun formatDate(day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DATE)}"
    }


    /**
     * Only wires the back icon to Wifi1CwjcFinishPageClick, which receives this activity.
     */
    override fun showError() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(Wifi1CwjcFinishPageClick(this))
    }

    /**
     * Initialised during construction, so it already exists when onFinish2 attaches it, even
     * though it is declared below the other members.
     */
    val adapter = Wifi1CwjcAdapter(arrayListOf())
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
    }

    /**
     * The RecyclerView gets its layout manager and adapter before loadWifiList fills the adapter.
     * The API annotation matches the one required by loadWifiList.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        loadWifiList()
    }

    override fun getCustomTitle(): String {
        return ""
    }

    override fun hasToolbar(): Boolean {
        return false
    }
}
