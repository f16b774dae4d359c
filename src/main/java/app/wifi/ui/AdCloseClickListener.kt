/*
 * Handles the native ad's close button by destroying the first loaded ad and hiding its container.
 */
package app.wifi.ui

import android.view.View
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.RechargeOptimizeFinishActivity

class AdCloseClickListener(val owner: NativeAdLoadListener): View.OnClickListener {
    override fun onClick(v: View?) {
        // Relies on nativeAdList holding an ad. NativeAdLoadListener attaches this listener only
        // after a non-empty load.
        owner.activity.nativeAdList!![0].destroy()
        val container = owner.activity.findViewById<NativeAdContainer>(R.id.container)
        container.visibility = View.GONE
    }

}
