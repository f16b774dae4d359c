/*
 * Fills Wifi3MainFragment's list from a WiFi scan, reaching the fragment through the consumer and
 * click listener chain. Networks with an empty SSID are dropped and the connected network moves to
 * the top. At most three entries are then shown before the fragment's ad is triggered. An empty
 * result changes nothing.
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

class Wifi3ScanResultCallback(private val permissionCallback: Wifi3PermissionConsumer) : ScanResultsListener {
    override fun onScanResults(results: List<ScanResult>) {
        val wifiList = results.filter { !TextUtils.isEmpty(it.SSID) }.toMutableList()
        val wifiManager = AppUtils.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo = wifiManager.connectionInfo
        for (result in wifiList) {
            // Quotes are stripped from the connected SSID before matching. The break right after
            // moving the match keeps the loop from iterating over the changed list.
            if (result.SSID == connectionInfo.ssid.replace("\"", "")) {
                wifiList.remove(result)
                wifiList.add(0, result)
                break
            }
        }
        if (wifiList.isNotEmpty()) {
            permissionCallback.clickListener.fragment.requireView()
                .findViewById<RecyclerView>(R.id.recycler).isFocusable = false
            permissionCallback.clickListener.fragment.requireView()
                .findViewById<RecyclerView>(R.id.recycler).isFocusableInTouchMode = false
            
            // 只显示前3个WIFI
            if (wifiList.size > 3) {
                permissionCallback.clickListener.fragment.adapter.setList(wifiList.subList(0, 3))
            } else {
                permissionCallback.clickListener.fragment.adapter.setList(wifiList)
            }
            permissionCallback.clickListener.fragment.callShowAd()
        }
    }
}
