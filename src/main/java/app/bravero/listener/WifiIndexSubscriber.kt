/*
 * Lays out the main fragment from the index response. It stores ad_open under the connect-ad key,
 * chooses between the fl_tx frame and the ll_xrhb row, hides the video entry and sets click
 * listeners on both views. The fragment is public so that the listeners created here, and the
 * withdraw chain built from them, can reach a context later.
 */
package app.bravero.listener

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaltavia.frame.api.bean.WifiIndexData
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
import app.base.observer.BaseNetworkObserver
import app.prefs.PrefsHelper

class WifiIndexSubscriber(val fragment: Wifi1MainFragment) :
    BaseNetworkObserver<RespDTO<BusDataDTO<WifiIndexData>>>() {
    override fun onNext(t: RespDTO<BusDataDTO<WifiIndexData>>) {
        val wifiIndexData = t.data.busData
        PrefsHelper.openDefault().put("key_wifi1_connect_ad", wifiIndexData.ad_open)
        // If bubble_open is false, both views are hidden. If it is true, hasWithdrawal or the
        // stored key_wifi1_newer flag shows fl_tx alone; otherwise only ll_xrhb is shown.
        if (wifiIndexData.bubble_open) {
            if (wifiIndexData.hasWithdrawal) {
                fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility =
                    View.VISIBLE
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility =
                    View.GONE
            } else {
                // The flag defaults to false when it was never saved, so a fresh install takes the
                // else branch and sees ll_xrhb.
                if (PrefsHelper.openDefault().get("key_wifi1_newer", false)) {
                    fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility =
                        View.VISIBLE
                    fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility =
                        View.GONE
                } else {
                    fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility =
                        View.GONE
                    fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility =
                        View.VISIBLE
                }
            }
        } else {
            fragment.requireView().findViewById<FrameLayout>(R.id.fl_tx).visibility =
                View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.ll_xrhb).visibility =
                View.GONE
        }
        // Each listener holds this subscriber and the data of this response, so a later response
        // replaces both listeners with ones that hold the newer data.
        fragment.requireView().findViewById<View>(R.id.ll_xrhb)
            .setOnClickListener(NewerDialogClickListener(this, wifiIndexData))

        //视频入口
        fragment.requireView().findViewById<ImageView>(R.id.iv_video).visibility = View.GONE

        //体现按钮

        fragment.requireView().findViewById<View>(R.id.fl_tx)
            .setOnClickListener(WithdrawDialogClickListener(this, wifiIndexData))
    }
}
