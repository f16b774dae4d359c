package app.startup

import app.prefs.PrefsHelper
import app.report.api.ReportUploader
import com.zaltavia.frame.common.helper.OaidHelper

/**
 * Keeps the device's OAID (DeviceIdUtils reads it back) and reports it.
 */
object OaidCallbacks : OaidHelper.AppIdsUpdater {
    override fun onIdsValid(oaid: String?) {
        if (oaid.isNullOrEmpty()) return
        PrefsHelper.openDefault().put("key_oaid", oaid)
        ReportUploader.uploadOaid(oaid)
    }
}
