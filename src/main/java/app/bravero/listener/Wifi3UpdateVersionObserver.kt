/*
 * Reacts to version data by either offering an update or sending the user to network checks. If
 * the server version is newer, it sets permissionReady and shows the update dialog on the current
 * activity. Otherwise it clears permissionReady and, unless all four saved check flags are true,
 * opens a question dialog or the exception page, depending on privacyAgreedEarlier.
 */
package app.bravero.listener

import androidx.lifecycle.Observer
import app.dialog.UpdateDialog
import app.prefs.PrefsHelper
import app.util.AppUtils
import app.wifi.frame.base.config.ArouterNavigator
import app.common.frame.base.manager.ActivityManager2
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.widget.Wifi3NetQuestionDialog

/**
 * 版本更新
 */
class Wifi3UpdateVersionObserver<T>(private val fragment: Wifi3MainFragment) :
    Observer<UpdateVersionData.BusData> {
    override fun onChanged(busData: UpdateVersionData.BusData) {
        // The versions are compared as numbers: a server version_number of 12 against an installed
        // code of 11 shows the dialog, while 11 or lower falls through to the else branch.
        if (busData.version_number > AppUtils.getAppVersionCode()) {
            fragment.permissionReady = true
            UpdateDialog.showUpdateDialog(
                ActivityManager2.getInstance().currentActivity(),
                "发现新版本",
                busData.version,
                busData.version_number,
                busData.content,
                "https://download.example/" + busData.apk_url,
                busData.update_type
            )
        } else {
            fragment.permissionReady = false
            // Each flag defaults to false when its key is absent, so a single missing key is
            // enough to trigger a prompt.
            if (PrefsHelper.openDefault().get("key_wifi3_cwjc", false) as Boolean &&
                PrefsHelper.openDefault().get("key_wifi3_fpj", false) as Boolean &&
                PrefsHelper.openDefault().get("key_wifi1_baobiao", false) as Boolean &&
                PrefsHelper.openDefault().get("key_wifi1_xhzq", false) as Boolean
            ) {
                // 各项都已检测过，不再提示
            } else {
                if (fragment.privacyAgreedEarlier) {
                    Wifi3NetQuestionDialog.show(fragment.requireContext())
                } else {
                    ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3ExceptionActivity")
                }
            }

        }
    }
}
