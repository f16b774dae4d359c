/*
 * Runs as a no-argument callback that shows the finish layout, loads an ad, vibrates once and
 * moves the SVGA animation to its end. It reaches the activity through owner.owner.
 */
package app.wifi.ui

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1SjcsActivity

internal class Wifi1SjcsFinishAction(private val owner: AdCloseRewardListener) : Function0<Unit> {

    override fun invoke() {
        owner.owner.activity.findViewById<LinearLayout>(R.id.ll_finish).visibility = View.VISIBLE
        owner.owner.activity.loadAd()
        val vib = owner.owner.activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The pattern waits 100 ms and then vibrates for 100 ms; a repeat index of -1 plays it
        // only once.
        vib.vibrate(longArrayOf(100, 100), -1)
        // 1.0 places the animation on its final frame, and false leaves it paused there.
        owner.owner.activity.findViewById<SVGAImageView>(R.id.svg).stepToPercentage(1.0, false)
    }
}
