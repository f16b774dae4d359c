/*
 * Starts a speed test on tap: it locks the start button, shows an in-progress label, starts
 * rotating the iv_zz image and schedules CsSpeedTestStep after a 5000L delay.
 */
package app.wifi.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1WlcsActivity

class CsStartClickListener(val activity: Wifi1WlcsActivity) :
    View.OnClickListener {
    /**
     * Both isEnabled and isClickable are cleared, so further taps cannot start a second test while
     * one is running.
     */
    override fun onClick(v: View) {
        (activity.findViewById<View>(R.id.fl_start_cs) as FrameLayout).isEnabled = false
        (activity.findViewById<View>(R.id.fl_start_cs) as FrameLayout).isClickable = false
        (activity.findViewById<View>(R.id.tv_btn) as TextView).text = "测速中ing..."
        activity.rotateView(
            activity.findViewById<View>(R.id.iv_zz) as ImageView,
            0f
        )
        activity.postDelayed(5000L, CsSpeedTestStep(this))
    }
}
