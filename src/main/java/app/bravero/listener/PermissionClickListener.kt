package app.bravero.listener

import android.view.View
import app.permission.PermissionRequester
import app.util.WifiUtils
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment

/**
 * Requests the fragment's permissions when wifi is on, otherwise opens the wifi settings.
 */
class PermissionClickListener(
    val fragment: Wifi1MainFragment
) : View.OnClickListener {
    /**
     * Permissions are requested only while wifi is on. Otherwise the settings open, and the user
     * must tap again after enabling wifi.
     */
    override fun onClick(view: View) {
        if (WifiUtils.isWifiOpen()) {
            PermissionRequester(fragment.requireActivity())
                .request(*Wifi1MainFragment.getPermissions(fragment))
                .subscribe(PermissionResultConsumer(this))
        } else {
            WifiUtils.openWifiSettings(fragment.requireContext())
        }
    }
}
