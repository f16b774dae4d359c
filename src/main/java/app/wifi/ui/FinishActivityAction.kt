/*
 * Opens the finish route and then closes the current activity. It can be passed wherever a
 * no-argument lambda is expected.
 */
package app.wifi.ui

import app.wifi.frame.base.config.ArouterNavigator
import com.zaltavia.module_findyr.Wifi1CwjcActivity

class FinishActivityAction(val activity: Wifi1CwjcActivity) : Function0<Unit> {
    override fun invoke() {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1CwjcFinishActivity")
        activity.finish()
    }
}
