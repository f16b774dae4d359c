/*
 * Receives Wi-Fi scan results, drops entries whose SSID is empty, and moves the network matching
 * the current connection to the front. When anything remains, it turns off focus on the fragment's
 * recycler and hands the list to the fragment's adapter before showing an ad.
 */
package app.bravero.listener

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener

class WifiScanCallback(private val fragmentHolder: PermissionResultConsumer) : ScanResultsListener {

    override fun onScanResults(scanResultList: List<ScanResult>) {
        val wifiList: MutableList<ScanResult> = mutableListOf()
        scanResultList.forEach {
            if (!TextUtils.isEmpty(it.SSID))
                wifiList.add(it)
        }

        //如果在已连接的wifi列表中，把已连接的置顶
        val connectedWifiManager = AppUtils.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo = connectedWifiManager.connectionInfo
        for (scanResult in wifiList) {
            // WifiManager reports the connected SSID wrapped in double quotes for named networks,
            // so the quotes are stripped before comparing with the unquoted scan SSID.
            if (scanResult.SSID == connectionInfo.ssid.replace("\"","")){
                // The break right after the move ends the loop before the iterator sees the
                // changed list, and only the first matching entry is moved.
                wifiList.remove(scanResult)
                wifiList.add(0, scanResult)
                break
            }
        }

        // An empty filtered list leaves the existing adapter contents and ad untouched.
        if (wifiList.isNotEmpty()) {
            fragmentHolder.owner.fragment.requireView().findViewById<RecyclerView>(R.id.recycler).also {
                it.setFocusable(false)
                it.setFocusableInTouchMode(false)
            }
            fragmentHolder.owner.fragment.adapter.setList(wifiList)
            fragmentHolder.owner.fragment.callShowAd()
        }
    }
}
