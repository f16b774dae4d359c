/*
 * Applies the wifi index response to Wifi3MainFragment. It stores ad_open under
 * key_wifi1_connect_ad, which WifiConnectClickListener reads to choose between the connecting
 * dialog and the wifi settings. It then decides which of the fl_tx and ll_xrhb entrances are
 * visible and attaches click listeners to both that carry this response's data.
 */
package app.bravero.listener

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.base.observer.BaseNetworkObserver
import app.prefs.PrefsHelper
import com.zaltavia.frame.api.bean.WifiIndexData
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment

/**
 * Stores the connect-ad flag from the wifi index response and switches between
 * the withdraw (fl_tx) and newcomer (ll_xrhb) entrances.
 */
class WifiIndexObserver(
    val fragment: Wifi3MainFragment
) : BaseNetworkObserver<RespDTO<BusDataDTO<WifiIndexData>>>() {

    override fun onNext(t: RespDTO<BusDataDTO<WifiIndexData>>) {
        val data = t.data.busData
        PrefsHelper.openDefault().put("key_wifi1_connect_ad", data.ad_open)
        if (data.bubble_open) {
            // fl_tx shows when hasWithdrawal is true or the stored key_wifi1_newer flag is true;
            // ll_xrhb shows only when both are false. Example: hasWithdrawal false and
            // key_wifi1_newer never stored (default false) leaves ll_xrhb visible.
            if (data.hasWithdrawal) {
                fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility = View.VISIBLE
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility = View.GONE
            } else if (PrefsHelper.openDefault().get("key_wifi1_newer", false) as Boolean) {
                fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility = View.VISIBLE
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility = View.GONE
            } else {
                fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility = View.GONE
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility = View.VISIBLE
            }
        } else {
            // With bubble_open false, both entrances are hidden whatever hasWithdrawal or the
            // stored flag say.
            fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility = View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility = View.GONE
        }
        // Listeners are attached on every response, even to hidden views, and each response
        // replaces the previous listener with one holding the new data.
        fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb)
            .setOnClickListener(NewerEntryClickListener(this, data))
        // iv_video is hidden on every response, independent of all the flags.
        fragment.requireView().findViewById<ImageView>(R.id.iv_video).visibility = View.GONE
        fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx)
            .setOnClickListener(WithdrawClickListener(this, data))
    }
}
