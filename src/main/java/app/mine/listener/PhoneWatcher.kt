/*
 * Applies the same submit-button rule as the other real-name watchers, driven by the phone field:
 * each edit stores its length as phoneNumLength and re-checks all four lengths.
 */
package app.mine.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.RealNameActivity

class PhoneWatcher(val activity: RealNameActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    activity.phoneNumLength = s.length

    // Any zero length selects the disabled style and turns clicking off; for example, clearing the
    // phone field to length 0 while the other three fields are filled gives bg2.
    if (activity.identifyNumLength > 0 && activity.nameLength > 0 && activity.phoneNumLength > 0
        && activity.smsCodeLength > 0
    ) {
        activity.findViewById<TextView>(R.id.tv_submit).setBackgroundResource(R.drawable.shape_binding_phone_bg1)
        activity.findViewById<TextView>(R.id.tv_submit).isClickable =
            true
    } else {
        activity.findViewById<TextView>(R.id.tv_submit)
            .setBackgroundResource(R.drawable.shape_binding_phone_bg2)
        activity.findViewById<TextView>(R.id.tv_submit).isClickable = false
    }
}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

}
