/*
 * Runs when the user confirms turning off the first toggle: it swaps the checked icon for the
 * unchecked one and stores false under is_recommend1.
 */
package app.mine.listener

import android.view.View
import android.widget.ImageView
import app.mine.dialog.ConfirmDialog
import app.prefs.PrefsHelper
import com.zaltavia.module_mine.R

class ToggleOneCallback(val activity: PersonalizedContentClickListener) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        val ivOpen: ImageView = activity.activity.findViewById(R.id.iv_toggle1_checked)
        ivOpen.visibility = View.GONE
        val ivClose: ImageView = activity.activity.findViewById(R.id.iv_toggle1_unchecked)
        ivClose.visibility = View.VISIBLE
        // Only the off state is written here.
        PrefsHelper.openDefault().put("is_recommend1", false)
    }
}
