package app.bravero.listener

import android.view.View
import com.thanosfisherman.wifiutils.WifiUtils
import com.zaltavia.module_findyr.R
import io.reactivex.functions.Consumer
import androidx.recyclerview.widget.RecyclerView
import android.widget.LinearLayout

/**
 * Once the permissions are granted, hides the permission prompt, shows the list and starts a wifi scan.
 */
class PermissionResultConsumer(
    val owner: PermissionClickListener
) : Consumer<Boolean> {
    /**
     * A denial changes nothing, so the prompt stays for another try. requireView throws if the
     * view is gone when the result arrives.
     */
    override fun accept(granted: Boolean) {
        if (granted) {
            owner.fragment.requireView().findViewById<LinearLayout>(R.id.ll_permission).visibility = View.GONE
            owner.fragment.requireView().findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
            WifiUtils.withContext(owner.fragment.requireContext()).scanWifi(WifiScanCallback(this)).start()
        }
    }
}
