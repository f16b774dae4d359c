/*
 * Turns a WiFi scan into the list shown by Wifi1MainFragment. Networks with an empty SSID are
 * dropped, and the network the device is connected to moves to the top. A non-empty list replaces
 * the adapter's data and triggers the fragment's ad. An empty result leaves the old list in place
 * and shows no ad.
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

class Wifi1ScanResultCallback(private val fragment: Wifi1MainFragment) : ScanResultsListener {
    override fun onScanResults(results: List<ScanResult>) {
        val wifiList = results.filter { !TextUtils.isEmpty(it.SSID) }.toMutableList()
        val wifiManager = AppUtils.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo = wifiManager.connectionInfo
        for (result in wifiList) {
            // The connected SSID comes wrapped in quotes, so they are stripped before comparing.
            // For example, [A, B, C] with B connected becomes [B, A, C]. The break right after the
            // move stops the loop's iterator from running on the changed list.
            if (result.SSID == connectionInfo.ssid.replace("\"", "")) {
                wifiList.remove(result)
                wifiList.add(0, result)
                break
            }
        }
        if (wifiList.isNotEmpty()) {
            // Focus is cleared on the list each time a non-empty result arrives, before its data
            // is replaced.
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler).isFocusable = false
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler).isFocusableInTouchMode = false
            fragment.adapter.setList(wifiList)
            fragment.callShowAd()
        }
    }
}
