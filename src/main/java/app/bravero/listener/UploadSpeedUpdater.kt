/*
 * Finishes a speed test on the fragment's view. It parses the upload string as an integer, maps it
 * to a needle angle for iv_zz, and writes the string into both tv_upload_speed and tv_speed. It
 * then restores the start button's label and its enabled and clickable state, which
 * StartTestClickListener switched off.
 */
package app.bravero.listener

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi1WlcsFragment

/**
 * UploadSpeedUpdater - 显示上传速度并恢复测速按钮
 */
class UploadSpeedUpdater(val outer: SpeedTestTask, val uploadSpeed: String) : () -> Unit {

    override fun invoke() {
        val fragment = outer.owner.fragment

        // 根据速度设置指针角度
        if (uploadSpeed.toInt() > 200) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 240f)
        } else if (uploadSpeed.toInt() == 150) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 210f)
        } else if (uploadSpeed.toInt() > 150) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 230f)
        } else if (uploadSpeed.toInt() == 100) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 180f)
        } else if (uploadSpeed.toInt() > 100) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 200f)
        } else if (uploadSpeed.toInt() == 50) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 150f)
        } else if (uploadSpeed.toInt() > 50) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 170f)
        } else if (uploadSpeed.toInt() == 20) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 120f)
        } else if (uploadSpeed.toInt() > 20) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 140f)
        } else if (uploadSpeed.toInt() == 15) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 90f)
        } else if (uploadSpeed.toInt() > 15) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 110f)
        } else if (uploadSpeed.toInt() == 10) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 60f)
        } else if (uploadSpeed.toInt() > 10) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 80f)
        } else if (uploadSpeed.toInt() == 5) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 30f)
        } else if (uploadSpeed.toInt() > 5) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 50f)
        } else if (uploadSpeed.toInt() > 0) {
            val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
            Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 20f)
        }

        // The same string goes into both fields, so tv_speed mirrors the upload figure.
        val tvUploadSpeed = fragment.view!!.findViewById<TextView>(R.id.tv_upload_speed)
        tvUploadSpeed.text = uploadSpeed

        val tvSpeed = fragment.view!!.findViewById<TextView>(R.id.tv_speed)
        tvSpeed.text = uploadSpeed

        val tvBtn = fragment.view!!.findViewById<TextView>(R.id.tv_btn)
        // Restoring the label and the enabled and clickable flags reverses the lock from
        // StartTestClickListener, which lets the next test start.
        tvBtn.text = "开始测速"

        val flStartCs = fragment.view!!.findViewById<FrameLayout>(R.id.fl_start_cs)
        flStartCs.isEnabled = true

        val flStartCs2 = fragment.view!!.findViewById<FrameLayout>(R.id.fl_start_cs)
        flStartCs2.isClickable = true
    }
}
