/*
 * Takes WiFi scan results, drops entries with an empty SSID and moves the connected network to the
 * front. It then hands the list to the Wifi1MainFragment adapter and asks the fragment to show an
 * ad.
 */
package app.bravero.listener

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment

/**
 * WifiListSorter - 过滤空SSID并把当前连接的WiFi放到列表首位
 */
class WifiListSorter(val handler: Wifi1MainFragment.BroadcastHandler) : ScanResultsListener {

    override fun onScanResults(scanResults: List<ScanResult>) {
        val safeList = scanResults
            .filter { !TextUtils.isEmpty(it.SSID) }
            .toMutableList()

        val systemService = AppUtils.getAppContext().applicationContext
            .getSystemService(Context.WIFI_SERVICE)
        val currentWifiInfo = (systemService as WifiManager).connectionInfo

        for (scanResult in safeList) {
            // WifiInfo.ssid wraps named networks in double quotes, so they are stripped before
            // comparing; "\"Home\"" becomes Home.
            if (scanResult.SSID == currentWifiInfo.ssid.replace("\"", "")) {
                safeList.remove(scanResult)
                safeList.add(0, scanResult)
                // Breaking right after the list changes ends the for-loop before its iterator
                // steps again, which would throw ConcurrentModificationException. Only the first
                // match moves.
                break
            }
        }

        val recyclerView = handler.fragment.view!!.findViewById<RecyclerView>(R.id.recycler)
        recyclerView.isFocusable = false

        val recyclerView2 = handler.fragment.view!!.findViewById<RecyclerView>(R.id.recycler)
        recyclerView2.isFocusableInTouchMode = false

        handler.fragment.adapter.setList(safeList)
        handler.fragment.callShowAd()
    }
}
