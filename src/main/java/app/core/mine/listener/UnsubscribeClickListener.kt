package app.core.mine.listener

import android.view.View
import app.wifi.frame.base.config.ArouterNavigator

/**
 * Opens the account cancellation notice (settings row).
 */
object UnsubscribeClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ArouterNavigator.navigate("/moduleMine/LogoutActivity")
    }
}
