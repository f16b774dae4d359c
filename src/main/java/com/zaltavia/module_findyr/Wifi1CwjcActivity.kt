/*
 * Shows a screen that lists BSSID entries in a RecyclerView, alongside one SVGA animation and a
 * full-screen video ad. showLoading decodes the animation and requests the ad. onFinish2 attaches
 * the adapter that loadWifiList fills. loadWifiList acts only on an active Wi-Fi connection, shows
 * the entry count and schedules FinishActivityAction three seconds later. loadDhcpInfo hands the
 * DHCP details to DhcpPingScanTask on a new thread.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.gromore.FullScreenVideoAd
import app.adconfig.AdIdConfig
import app.util.StatusBarUtils
import app.wifi.ui.CwjcSvgaCallback2
import app.wifi.ui.DhcpPingScanTask
import app.wifi.ui.FinishActivityAction
import app.wifi.ui.Wifi1CwjcAdListener
import app.wifi.ui.Wifi1CwjcFinishClick
import com.opensource.svgaplayer.SVGAParser
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.adapter.Wifi1CwjcAdapter
import com.zaltavia.module_findyr.data.CwjcData
import com.alibaba.android.arouter.facade.annotation.Route
import java.net.URL
import java.util.Calendar

@Route(name = "", path = "/moduleCoreFindyr/Wifi1CwjcActivity")
class Wifi1CwjcActivity : BaseActivity() {
    private var svgaParser: SVGAParser? = null
    /**
     * Starts empty; loadWifiList replaces its contents through setList.
     */
    val adapter = Wifi1CwjcAdapter(arrayListOf())
    override fun getLayoutId(): Int = R.layout.activity_wifi1_cwjc

    @SuppressLint("SetTextI18n")
    override fun onFinish2() {
        // Only the layout manager and adapter are attached here; rows appear once loadWifiList
        // supplies them.
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    /**
     * Does nothing unless the active network exists and is of type Wi-Fi. The list holds the
     * current connection's BSSID when connectionInfo is non-null, followed by two fixed entries.
     * tv_num therefore shows 3, or 2 without connection info.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun loadWifiList() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiManager = this.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                val list = mutableListOf<CwjcData>()

                val wifiInfo = wifiManager.connectionInfo
                if (wifiInfo != null) {
                    // Logged at error level under a fixed tag, so the BSSID reaches logcat on
                    // every call.
                    Log.e("XXXXXXXXXXbssid", wifiInfo.bssid)
                  list.add(CwjcData(wifiInfo.bssid))
                }
                list.add(CwjcData("22:1b:4c:56:ee:c5"))
                list.add(CwjcData("4b:3e:ac:36:c1:b1"))
                adapter.setList(list)
                findViewById<TextView>(R.id.tv_num).text = "${list.size}"
                // FinishActivityAction runs with this activity 3000 ms after the list and count
                // are shown.
                postDelayed(3000, FinishActivityAction(this))
            }
        }
    }

    /**
     * dhcpInfo is read on the calling thread, while the work in DhcpPingScanTask runs on a
     * separate plain Thread, off the main thread.
     */
    private fun loadDhcpInfo() {
        val manager = this.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val dhcp = manager.dhcpInfo
        Thread(DhcpPingScanTask(this, dhcp)).start()
    }

    private fun loadAd() {
        FullScreenVideoAd().loadFullScreenVideo(this, AdIdConfig.instance.adRuishiId, Wifi1CwjcAdListener(this))
    }

    override fun showError() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(Wifi1CwjcFinishClick(this))
    }


    /**
     * Same unpadded year.month.day shift as in the other screens; the month gets +1 because
     * Calendar.MONTH starts at 0.
     */
    private fun formatDate(day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DATE)}"
    }

    // Little-endian int address to dotted form
    fun intToIp(i: Int): String {
        return StringBuilder().append(i and 0xFF).append(".").append(i shr 8 and 0xFF).append(".")
            .append(i shr 16 and 0xFF).append(".").append(i shr 24 and 0xFF).toString()
    }

    /**
     * Uses a non-translucent status bar, then decodes the single animation into CwjcSvgaCallback2
     * and requests the ad in the same pass.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, false)
        svgaParser = SVGAParser(this)
        svgaParser?.decodeFromURL(URL("http://media.example/files/1123/45773320cc4748bfca7ac181.svga"), CwjcSvgaCallback2(this))
        loadAd()
    }


    override fun getCustomTitle(): String {
        return ""
    }

    override fun hasToolbar(): Boolean {
        return false
    }
}
