package app.bravero.listener

import android.view.View
import app.permission.PermissionRequester
import app.util.WifiUtils
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment

/**
 * Requests the fragment's permissions when wifi is on, otherwise opens the wifi settings.
 */
class NearbyPermissionClickListener(
    val fragment: Wifi3MainFragment
) : View.OnClickListener {
    /**
     * Works like PermissionClickListener, but a grant opens the nearby wifi page instead of
     * scanning in place.
     */
    override fun onClick(view: View) {
        if (WifiUtils.isWifiOpen()) {
            PermissionRequester(fragment.requireActivity())
                .request(*Wifi3MainFragment.getPermissions(fragment))
                .subscribe(NearbyWifiConsumer.instance)
        } else {
            WifiUtils.openWifiSettings(fragment.requireContext())
        }
    }
}
