/*
 * Confirm handler for switching off the second toggle, reached through the listener's
 * settingActivity: it hides iv_toggle2_checked, shows iv_toggle2_unchecked and saves false as
 * is_recommend2.
 */
package app.mine.listener

import android.view.View
import android.widget.ImageView
import app.mine.dialog.ConfirmDialog
import app.prefs.PrefsHelper
import com.zaltavia.module_mine.R

class ToggleTwoCallback(val activity: PersonalizedAdClickListener) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        val ivOpen: ImageView = activity.settingActivity.findViewById(R.id.iv_toggle2_checked)
        ivOpen.visibility = View.GONE
        val ivClose: ImageView = activity.settingActivity.findViewById(R.id.iv_toggle2_unchecked)
        ivClose.visibility = View.VISIBLE
        // A failed view lookup above throws before this write, leaving the stored value as it was.
        PrefsHelper.openDefault().put("is_recommend2", false)
    }
}
