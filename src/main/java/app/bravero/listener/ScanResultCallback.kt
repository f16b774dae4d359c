/*
 * Turns a Wi-Fi scan into at most three list rows. It drops entries with empty SSIDs, moves the
 * currently connected network to the front and passes the result to the fragment's adapter. After
 * that it asks the fragment to show its ad. The fragment is reached through its BroadcastHandler,
 * so it must still have a view when the results arrive.
 */
package app.bravero.listener

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import app.util.AppUtils
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener

class ScanResultCallback(private val adapter: Wifi3MainFragment.BroadcastHandler) : ScanResultsListener {
    override fun onScanResults(scanResults: List<ScanResult>) {
        val itemData = scanResults.filter { !TextUtils.isEmpty(it.SSID) }.toMutableList()
        //连接wifi放首位
        val wifiManager = AppUtils.getAppContext().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifiManager.connectionInfo
        for (result in itemData) {
            // WifiManager reports the connected SSID wrapped in double quotes, so they are
            // stripped before comparing it with the raw scan SSID.
            if (result.SSID == info.ssid.replace("\"", "")) {
                // The break right after this move is needed, because the list is changed while the
                // for loop iterates over it and the next step of the loop would fail.
                itemData.remove(result)
                itemData.add(0, result)
                break
            }
        }
        val recyclerView = adapter.fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        recyclerView.isFocusable = false
        val recyclerView1 = adapter.fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        recyclerView1.isFocusableInTouchMode = false
        // For example, five results give rows 0 to 2, with the connected network first if it was
        // found; three or fewer results pass through unchanged.
        if (itemData.size > 3) {
            adapter.fragment.adapter.setList(itemData.subList(0, 3))
        } else {
            adapter.fragment.adapter.setList(itemData)
        }
        adapter.fragment.callShowAd()
    }
}
