package app.core.mine.listener

import android.view.View
import app.mine.dialog.LogoutDialog
import com.zaltavia.module_mine.activity.LogoutActivity

/**
 * Agreeing to the cancellation notice asks for the final confirmation.
 */
class LogoutAgreeClickListener(val activity: LogoutActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        LogoutDialog.show(activity)
    }
}
