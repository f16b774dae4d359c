/*
 * Final step of the Wifi1XhzqActivity check, run as a no-argument function. It reveals all seven
 * iv_right marks and removes the seven svg animations. It then saves the completion prefs, opens
 * the finish screen and closes the activity.
 */
package app.wifi.ui

import android.view.View
import android.widget.ImageView
import app.wifi.frame.base.config.ArouterNavigator
import app.prefs.PrefsHelper
import com.opensource.svgaplayer.SVGAImageView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1XhzqActivity

/**
 * Holds the activity it acts on; invoke changes views, so it has to run on the main thread.
 */
class FinishXhzqAction(private val activity: Wifi1XhzqActivity) : Function0<Unit> {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_right1).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right2).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right3).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right4).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right5).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right6).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_right7).visibility = View.VISIBLE
        // GONE rather than INVISIBLE, so the animations stop taking layout space where the marks
        // now show.
        activity.findViewById<SVGAImageView>(R.id.svg1).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg2).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg3).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg4).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg5).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg6).visibility = View.GONE
        activity.findViewById<SVGAImageView>(R.id.svg7).visibility = View.GONE
        // Both prefs are written before navigating, and the date stored is the one getDateString
        // returns for 0.
        PrefsHelper.openDefault().put("key_recharge_date", activity.getDateString(0))
        PrefsHelper.openDefault().put("key_wifi1_xhzq", true)
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi1XhzqFinishActivity")
        // finish comes after navigate, so the finish screen is launched from this activity before
        // it closes.
        activity.finish()
    }
}
