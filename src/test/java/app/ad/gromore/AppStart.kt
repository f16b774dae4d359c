package app.ad.gromore

import android.app.AlertDialog
import android.content.DialogInterface
import com.zaltavia.core.main.MainActivity
import org.robolectric.shadows.ShadowAlertDialog
import stubs.host.AppDriver

/** Test helper: the app from its launcher through the first-launch consent. */
object AppStart {
    @JvmStatic
    fun acceptConsent(d: AppDriver) {
        d.launch()
        d.run(500)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @JvmStatic
    fun startToMain(d: AppDriver): MainActivity {
        acceptConsent(d)
        return d.runUntil(MainActivity::class.java, 20000)
    }
}
