package app.bravero.listener

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.base.observer.BaseNetworkObserver
import app.prefs.PrefsHelper
import com.zaltavia.frame.api.bean.WifiIndexData
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment

/**
 * Stores the connect-ad flag from the wifi index response and shows the newcomer (ll_xrhb)
 * entrance when bubbles are enabled.
 */
class WifiIndexSimpleObserver(
    val fragment: Wifi3MainFragment
) : BaseNetworkObserver<RespDTO<BusDataDTO<WifiIndexData>>>() {

    /**
     * Unlike WifiIndexObserver, fl_tx is always hidden here, and ll_xrhb depends only on
     * bubble_open.
     */
    override fun onNext(t: RespDTO<BusDataDTO<WifiIndexData>>) {
        val data = t.data.busData
        // Stored first so the wifi connect click reads the server's flag.
        PrefsHelper.openDefault().put("key_wifi1_connect_ad", data.ad_open)
        if (data.bubble_open) {
            fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility = View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility = View.VISIBLE
        } else {
            fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility = View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility = View.GONE
        }
        // Gets the shared LoginMainNavClick.INSTANCE whether ll_xrhb is visible or not.
        fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb)
            .setOnClickListener(LoginMainNavClick.INSTANCE)
    }
}
