/*
 * Tracks the length of one text field on the real-name screen and toggles the submit button after
 * every edit. It stores the new length on the activity, reads the three other lengths from there,
 * and sets both the button's background and whether it is clickable.
 */
package app.mine.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.RealNameActivity

class NameWatcher(val activity: RealNameActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Only nameLength is updated here; the other lengths are read as they currently
        // stand.
        activity.nameLength = s.length
        // All four lengths must be above zero. For example, clearing this field sets nameLength to
        // 0, which disables submit even when the other three are filled.
        if (activity.identifyNumLength > 0 && activity.nameLength > 0 && activity.phoneNumLength > 0 && activity.smsCodeLength > 0) {
            activity.findViewById<TextView>(R.id.tv_submit).setBackgroundResource(R.drawable.shape_binding_phone_bg1)
            activity.findViewById<TextView>(R.id.tv_submit).setClickable(true)
        } else {
            activity.findViewById<TextView>(R.id.tv_submit).setBackgroundResource(R.drawable.shape_binding_phone_bg2)
            activity.findViewById<TextView>(R.id.tv_submit).setClickable(false)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
