/*
 * Each click on the first setting toggle of SettingActivity shows the checked icon, hides the
 * unchecked one and writes true under "is_recommend1" in the default preferences; nothing here
 * writes false.
 */
package app.mine.listener

import android.view.View
import android.widget.ImageView
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.SettingActivity
import app.prefs.PrefsHelper

class SettingToggle1Listener(val activity: SettingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.findViewById<ImageView>(R.id.iv_toggle1_checked).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_toggle1_unchecked).visibility = View.GONE
        PrefsHelper.openDefault().put("is_recommend1", true)
    }
}
