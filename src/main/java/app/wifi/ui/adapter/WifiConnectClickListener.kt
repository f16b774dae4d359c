package app.wifi.ui.adapter

import android.net.wifi.ScanResult
import android.view.View
import app.util.WifiUtils
import app.prefs.PrefsHelper
import com.zaltavia.module_findyr.adapter.Wifi1InfoAdapter
import com.zaltavia.module_findyr.widget.Wifi1ConnectingGsDialog

/**
 * Shows the connecting dialog for the clicked network when the connect ad is enabled,
 * otherwise opens the wifi settings.
 */
class WifiConnectClickListener(
    val adapter: Wifi1InfoAdapter,
    val item: Any  // ScanResult
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The flag is written by the wifi index observers and reads false until one runs. A true
        // flag needs item to be a ScanResult, or the cast throws.
        if (PrefsHelper.openDefault().get("key_wifi1_connect_ad", false) as Boolean) {
            Wifi1ConnectingGsDialog.show(adapter.context, (item as ScanResult).SSID)
        } else {
            WifiUtils.openWifiSettings(adapter.context)
        }
    }
}
