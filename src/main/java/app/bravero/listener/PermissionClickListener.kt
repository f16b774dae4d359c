/*
 * Follows the same flow as the nearby listener but for Wifi1MainFragment. With wifi on, it
 * requests the fragment's permissions and hands the combined result to a new
 * PermissionResultConsumer, which holds this listener so it can reach the fragment. With wifi off,
 * it opens the wifi settings.
 */
package app.bravero.listener

import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions
import app.util.WifiUtils
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment

/**
 * Requests the fragment's permissions when wifi is on, otherwise opens the wifi settings.
 */
class PermissionClickListener(
    val fragment: Wifi1MainFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (WifiUtils.isWifiOpen()) {
            RxPermissions(fragment.requireActivity())
                .request(*fragment.permissions)
                .subscribe(PermissionResultConsumer(this))
        } else {
            WifiUtils.openWifiSettings(fragment.requireContext())
        }
    }
}
