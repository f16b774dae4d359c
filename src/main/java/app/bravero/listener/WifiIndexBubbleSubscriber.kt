/*
 * Applies the index response to the main fragment. It saves ad_open under the connect-ad
 * preference key, hides the fl_tx frame in every case and shows ll_xrhb only when bubble_open is
 * set. A click on ll_xrhb then goes to the shared LoginRouteClickListener instance.
 */
package app.bravero.listener

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zaltavia.frame.api.bean.WifiIndexData
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
import app.base.observer.BaseNetworkObserver
import app.prefs.PrefsHelper

class WifiIndexBubbleSubscriber(private val fragment: Wifi1MainFragment) :
    BaseNetworkObserver<RespDTO<BusDataDTO<WifiIndexData>>>() {
    override fun onNext(t: RespDTO<BusDataDTO<WifiIndexData>>) {
        val data = t.data.busData
        PrefsHelper.openDefault().put("key_wifi1_connect_ad", data.ad_open)
        // Both branches hide fl_tx, so only the visibility of ll_xrhb depends on bubble_open.
        if (data.bubble_open) {
            fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility = View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility =
                View.VISIBLE
        } else {
            fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility = View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility =
                View.GONE
        }
        // The listener is set even when ll_xrhb is hidden, so it is already in place if the view
        // is shown later.
        fragment.requireView().findViewById<View>(R.id.ll_xrhb)
            .setOnClickListener(LoginRouteClickListener.instance)
    }
}
