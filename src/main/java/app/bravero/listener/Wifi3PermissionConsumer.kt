/*
 * Acts on the permission answer. When granted, it swaps the permission prompt for the network list
 * and starts a WiFi scan, whose results go to Wifi3ScanResultCallback. A denial changes nothing.
 */
package app.bravero.listener

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.thanosfisherman.wifiutils.WifiUtils
import com.zaltavia.module_findyr.R
import io.reactivex.functions.Consumer

class Wifi3PermissionConsumer(val clickListener: Wifi3PermissionClickListener) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            clickListener.fragment.requireView().findViewById<LinearLayout>(R.id.ll_permission)
                .visibility = View.GONE
            clickListener.fragment.requireView().findViewById<TextView>(R.id.tv_more_connect)
                .visibility = View.VISIBLE
            clickListener.fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
                .visibility = View.VISIBLE
            // The scan callback keeps this consumer so it can reach the fragment through
            // clickListener.
            WifiUtils.withContext(clickListener.fragment.requireContext())
                .scanWifi(Wifi3ScanResultCallback(this))
                .start()
        }
    }
}
