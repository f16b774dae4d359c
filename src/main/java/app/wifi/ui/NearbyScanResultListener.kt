/*
 * Turns a Wi-Fi scan into the list shown by Wifi3NearbyWifiActivity. It drops entries with an
 * empty SSID, moves the network matching the current connection to the front, then fills the
 * activity's adapter and shows an ad. When no named networks remain, the adapter and ad are left
 * untouched.
 */
package app.wifi.ui

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3NearbyWifiActivity

class NearbyScanResultListener(private val owner: NearbyVisibilityConsumer) : ScanResultsListener {
    override fun onScanResults(results: List<ScanResult>) {
        val scanResults: MutableList<ScanResult>

        // 先过滤SSID为空的wifi
        val newWifis = ArrayList<ScanResult>()
        for (scanResult in results) {
            if (!TextUtils.isEmpty(scanResult.SSID)) {
                newWifis.add(scanResult)
            }
        }
        scanResults = newWifis
        val wifiManager: WifiManager = AppUtils.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifiManager.getConnectionInfo()
        // 当前连接的wifi移到列表首位
        for (scanResult in scanResults) {
            // getSSID returns the name wrapped in double quotes, so the quotes are stripped before
            // comparing. Only the first match is moved.
            if (scanResult.SSID == info.getSSID().replace("\"", "")) {
                scanResults.remove(scanResult)
                scanResults.add(0, scanResult)
                // The break is required because the list was just modified during for-each
                // iteration. Continuing would throw ConcurrentModificationException.
                break
            }
        }

        if (!scanResults.isEmpty()) {
            owner.activity.findViewById<RecyclerView>(R.id.recycler).setFocusable(false)
            owner.activity.findViewById<RecyclerView>(R.id.recycler).setFocusableInTouchMode(false)
            owner.activity.adapter.setList(scanResults)

            owner.activity.showAd()
        }
    }
}
