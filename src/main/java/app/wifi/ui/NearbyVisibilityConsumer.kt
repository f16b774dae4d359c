/*
 * On true, makes the nearby-networks recycler visible and starts a Wi-Fi scan whose results go to
 * NearbyScanResultListener. A false value does nothing.
 */
package app.wifi.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.thanosfisherman.wifiutils.WifiUtils
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3NearbyWifiActivity
import io.reactivex.functions.Consumer

class NearbyVisibilityConsumer(val activity: Wifi3NearbyWifiActivity) : Consumer<Boolean> {
    @Throws(Exception::class)
    override fun accept(show: Boolean?) {
        if (show!!) {
            activity.findViewById<RecyclerView>(R.id.recycler).setVisibility(View.VISIBLE)
            WifiUtils.withContext(activity).scanWifi(NearbyScanResultListener(this)).start()
        }
    }
}
