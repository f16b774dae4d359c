/*
 * Turns a WiFi scan into Wifi1MainFragment's list. It drops networks with an empty SSID and puts
 * the connected network first. A non-empty result then replaces the adapter's data and calls the
 * fragment's ad. When no named network is found, the adapter keeps its previous data and no ad is
 * requested.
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

class Wifi1ScanResultCallbackCopy(private val fragment: Wifi1MainFragment) : ScanResultsListener {
    override fun onScanResults(results: List<ScanResult>) {
        val wifiList = results.filter { !TextUtils.isEmpty(it.SSID) }.toMutableList()
        val wifiManager = AppUtils.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo = wifiManager.connectionInfo
        for (result in wifiList) {
            // The quotes around the connected SSID are removed before matching, so "\"Home\""
            // matches a scan entry Home. With [X, Home, Y], Home is moved to index 0. Breaking at
            // once after the move keeps the for-each iterator from continuing over the modified
            // list.
            if (result.SSID == connectionInfo.ssid.replace("\"", "")) {
                wifiList.remove(result)
                wifiList.add(0, result)
                break
            }
        }
        if (wifiList.isNotEmpty()) {
            // Both focus flags are turned off before the new list is set.
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler).isFocusable = false
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler).isFocusableInTouchMode = false
            fragment.adapter.setList(wifiList)
            fragment.callShowAd()
        }
    }
}
