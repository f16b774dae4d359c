/*
 * Maps a measured speed string to an angle for the iv_zz view, shows the speed and re-enables the
 * start button once a test ends. It reaches the activity through owner.owner and passes at most
 * one angle to rotateView. It then writes the same text to tv_upload_speed and tv_speed, resets
 * the tv_btn label and makes fl_start_cs enabled and clickable again.
 */
package app.wifi.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1WlcsActivity

/**
 * 根据测速结果旋转指针，显示速度，并恢复"开始测速"按钮。
 */
class SpeedResultUpdater(
    val owner: CsSpeedTestStep,
    val speed: String
) : Runnable {
    /**
     * speed must be an integer string, because each branch test calls toInt(). A value such as
     * "12.5" throws NumberFormatException.
     */
    override fun run() {
        // Branches run from high to low, so each > test only covers values up to the threshold
        // above it: above 200 gives 240, 151–200 gives 230, 150 gives 210, 101–149 gives 200, 100
        // gives 180, 51–99 gives 170 and 50 gives 150. Example: "120" fails >200, ==150, >150 and
        // ==100, then matches >100 and rotates to 200.
        if (speed.toInt() > 200) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 240.0f
            )
        } else if (speed.toInt() == 150) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 210.0f
            )
        } else if (speed.toInt() > 150) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 230.0f
            );
        } else if (speed.toInt() == 100) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 180.0f
            );
        } else if (speed.toInt() > 100) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 200.0f
            );
        } else if (speed.toInt() == 50) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 150.0f
            );
        } else if (speed.toInt() > 50) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 170.0f
            );
        } else if (speed.toInt() == 20) {
            // The lower bands follow the same pattern: 21–49 gives 140, 20 gives 120, 16–19 gives
            // 110, 15 gives 90, 11–14 gives 80, 10 gives 60, 6–9 gives 50 and 5 gives 30.
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 120.0f
            );
        } else if (speed.toInt() > 20) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 140.0f
            );
        } else if (speed.toInt() == 15) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 90.0f
            );
        } else if (speed.toInt() > 15) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 110.0f
            );
        } else if (speed.toInt() == 10) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 60.0f
            );
        } else if (speed.toInt() > 10) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 80.0f
            );
        } else if (speed.toInt() == 5) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 30.0f
            );
        } else if (speed.toInt() > 5) {
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 50.0f
            );
        } else if (speed.toInt() > 0) {
            // Only 1–4 reach this branch. Zero or a negative value leaves iv_zz unrotated, but the
            // text and button updates below still run.
            owner.owner.activity.rotateView(
                owner.owner.activity.findViewById<View>(R.id.iv_zz) as ImageView, 20.0f
            );
        }

        (owner.owner.activity.findViewById<View>(R.id.tv_upload_speed) as TextView).text = speed
        (owner.owner.activity.findViewById<View>(R.id.tv_speed) as TextView).text = speed
        (owner.owner.activity.findViewById<View>(R.id.tv_btn) as TextView).text = "开始测速"
        (owner.owner.activity.findViewById<View>(R.id.fl_start_cs) as FrameLayout).isEnabled = true
        (owner.owner.activity.findViewById<View>(R.id.fl_start_cs) as FrameLayout).isClickable = true
    }
}
