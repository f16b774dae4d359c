/*
 * Handles a click on a Wifi3MainFragment entrance. With wifi on, it asks for the fragment's
 * permissions through RxPermissions and passes the single combined result to the shared
 * NearbyWifiConsumer. With wifi off, it only opens the wifi settings.
 */
package app.bravero.listener

import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions
import app.util.WifiUtils
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment

/**
 * Requests the fragment's permissions when wifi is on, otherwise opens the wifi settings.
 */
class NearbyPermissionClickListener(
    val fragment: Wifi3MainFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (WifiUtils.isWifiOpen()) {
            RxPermissions(fragment.requireActivity())
                .request(*fragment.permissions)
                .subscribe(NearbyWifiConsumer.instance)
        } else {
            WifiUtils.openWifiSettings(fragment.requireContext())
        }
    }
}
