/*
 * Runs as a function. It opens the LucencyActivity route, then finishes the RestartLoginActivity
 * it holds so that screen leaves the back stack.
 */
package app.login.restart

import app.wifi.frame.base.config.ArouterNavigator
import com.zaltavia.module_withdraw.activity.RestartLoginActivity

class RestartLoginAction constructor(private val activity: RestartLoginActivity) :
    () -> Unit {
    override fun invoke() {
        ArouterNavigator.navigate("/zaltavia/LucencyActivity")
        activity.finish()
    }
}
