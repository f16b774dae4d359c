/*
 * Compares the server's latest version number with the installed version code each time the
 * version data changes. It sets the fragment's locationGranted flag from the result.
 */
package app.bravero.listener

import androidx.lifecycle.Observer
import app.common.frame.base.manager.ActivityManager2
import app.util.AppUtils
import app.dialog.UpdateDialog
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment

class Wifi1VersionObserver(private val fragment: Wifi1MainFragment) : Observer<UpdateVersionData.BusData> {
    override fun onChanged(bus: UpdateVersionData.BusData) {
        // Only a strictly higher number opens the update dialog, e.g. 105 against an installed
        // 104. An equal 104 takes the else branch and sets the flag false. apk_url is appended to
        // a fixed download host.
        if (bus.version_number > AppUtils.getVersionCode()) {
            fragment.locationGranted = true
            UpdateDialog.showUpdateDialog(
                ActivityManager2.getInstance().currentActivity(),
                "发现新版本",
                bus.version,
                bus.version_number,
                bus.content,
                "https://upload.example/${bus.apk_url}",
                bus.update_type,
            )
        } else {
            fragment.locationGranted = false
        }
    }
}
