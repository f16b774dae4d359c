/*
 * With WiFi on, a tap requests the fragment's permissions and hands the answer to
 * Wifi3PermissionConsumer. With WiFi off, it only opens WiFi, so a second tap is needed.
 */
package app.bravero.listener

import android.view.View
import app.util.WifiUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment

class Wifi3PermissionClickListener(val fragment: Wifi3MainFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (WifiUtils.isWifiOpen()) {
            RxPermissions(fragment.requireActivity())
                .request(*fragment.permissions)
                .subscribe(Wifi3PermissionConsumer(this))
        } else {
            WifiUtils.openWifi(fragment.requireContext())
        }
    }
}
