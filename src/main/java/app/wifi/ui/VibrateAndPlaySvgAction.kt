/*
 * Runs after a rewarded ad closes: loads another ad through the activity, gives a short vibration
 * and leaves the svg animation stopped on its last frame.
 */
package app.wifi.ui

import android.content.Context
import android.os.Vibrator

import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1TtccActivity

class VibrateAndPlaySvgAction(
    val listener: RewardAdListener
) : () -> Unit {

    companion object {
        private const val VIBRATE_DELAY = 100L
        private const val VIBRATE_DURATION = 100L
    }

    override fun invoke() {
        listener.owner.activity.loadAd()

        // 震动反馈
        val vibrator = listener.owner.activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The pattern waits 100 ms, then vibrates 100 ms; repeat index -1 plays it once.
        vibrator.vibrate(longArrayOf(VIBRATE_DELAY, VIBRATE_DURATION), -1)

        // 动画跳到末帧并停止
        listener.owner.activity.findViewById<SVGAImageView>(R.id.svg).stepToPercentage(1.0, false)
    }
}
