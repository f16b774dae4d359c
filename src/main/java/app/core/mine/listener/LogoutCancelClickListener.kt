/*
 * A click just finishes the cancellation notice activity, returning to the screen beneath it.
 */
package app.core.mine.listener

import android.view.View
import com.zaltavia.module_mine.activity.LogoutActivity

/**
 * Leaves the cancellation notice.
 */
class LogoutCancelClickListener(val activity: LogoutActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
