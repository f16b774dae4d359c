/*
 * Starts a speed test on Wifi1WlcsFragment. With no network it only shows a toast. Otherwise it
 * resets the gauge needle to 0 degrees, locks the fl_start_cs button, shows a busy label, zeroes
 * the delay and speed fields, and schedules a SpeedTestTask for five seconds later.
 * UploadSpeedUpdater later undoes the lock and the label.
 */
package app.bravero.listener

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.util.NetworkUtils
import app.util.ToastUtils
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi1WlcsFragment

/**
 * StartTestClickListener
 */
class StartTestClickListener(val fragment: Wifi1WlcsFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NO_NET) {
            ToastUtils.show("请打开网络连接")
            return
        }

        val ivSpeed = fragment.view!!.findViewById<ImageView>(R.id.iv_zz)
        Wifi1WlcsFragment.rotateIconStatic(fragment, ivSpeed, 0f)

        val flStartCs = fragment.view!!.findViewById<FrameLayout>(R.id.fl_start_cs)
        // Disabling the frame and making it non-clickable keeps a second tap from scheduling
        // another task while one is pending.
        flStartCs.isEnabled = false

        val flStartCs2 = fragment.view!!.findViewById<FrameLayout>(R.id.fl_start_cs)
        flStartCs2.isClickable = false

        val tvBtn = fragment.view!!.findViewById<TextView>(R.id.tv_btn)
        tvBtn.text = "测速中ing..."

        // 清空延迟
        val tvDelay = fragment.view!!.findViewById<TextView>(R.id.tv_delay)
        tvDelay.text = "0"

        // 清空下载速度
        val tvDownloadSpeed = fragment.view!!.findViewById<TextView>(R.id.tv_download_speed)
        tvDownloadSpeed.text = "0.00"

        // 清空上传速度
        val tvUploadSpeed = fragment.view!!.findViewById<TextView>(R.id.tv_upload_speed)
        tvUploadSpeed.text = "0.00"

        val tvSpeed = fragment.view!!.findViewById<TextView>(R.id.tv_speed)
        tvSpeed.text = "0.00"

        val task = SpeedTestTask(this)
        // The delay is 5000 ms, and the task reads fragment.view when it runs, so the view must
        // still exist by then.
        fragment.postDelayed(5000L, task)
    }
}
