package app.core.mine.listener

import android.view.View
import com.zaltavia.module_mine.activity.SettingActivity

/**
 * Checks for a new version (settings row); the answer reaches VersionUpdateObserver.
 */
class UpdateClickListener(val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.updateVersion()
    }
}
