/*
 * Turns a wifi scan into at most three rows for the fragment's adapter. Results with an empty SSID
 * are dropped and the connected network is moved to the front. If anything remains, the list is
 * capped at three and the fragment's ad is triggered; an empty result leaves both the list and the
 * ad untouched.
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
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment

/**
 * 扫描wifi
 */
class Wifi3WifiScanCallback(private val fragment: Wifi3MainFragment):
    ScanResultsListener {
    override fun onScanResults(mScanResults: List<ScanResult>) {
        var mScanResults = mScanResults.toMutableList()
        val temp: MutableList<ScanResult> = ArrayList()
        for (result in mScanResults) {
            if (!TextUtils.isEmpty(result.SSID)) {
                temp.add(result)
            }
        }
        mScanResults = temp
        val wifiManager = AppUtils.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectedWifiInfo = wifiManager.connectionInfo
        // 当前连接的 wifi 移到列表最前
        for (i in mScanResults.indices) {
            val scanResult = mScanResults[i]
            // WifiManager usually reports the connected SSID wrapped in quotes, so the quotes are
            // stripped before the comparison: "\"Home\"" becomes Home and matches a scan entry
            // named Home.
            if (scanResult.SSID == connectedWifiInfo.ssid.replace("\"", "")) {
                mScanResults.remove(scanResult)
                mScanResults.add(0, scanResult)
                // Stops after the first match, so only that one entry moves to index 0.
                break
            }
        }
        if (mScanResults.isNotEmpty()) {
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler).isFocusable = false
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler).isFocusableInTouchMode = false
            // With five filtered results, for example, only indices 0 to 2 are shown, and the
            // connected network is among them because it was moved to the front.
            if (mScanResults.size > 3) {
                fragment.adapter.setList(mScanResults.subList(0, 3))
            } else {
                fragment.adapter.setList(mScanResults)
            }
            fragment.callShowAd()
        }
    }
}
