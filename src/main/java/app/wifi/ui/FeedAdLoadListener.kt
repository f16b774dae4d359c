/*
 * Receives feed ads and splices them into the nearby Wi-Fi screen's adapter between regular items.
 * How many ads go in depends on both the number of ads received and the number of items already
 * present. A load error is only logged.
 */
package app.wifi.ui

import android.util.Log
import app.ad.gromore.AdFeedManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.zaltavia.module_findyr.Wifi3NearbyWifiActivity

class FeedAdLoadListener(val activity: Wifi3NearbyWifiActivity) : AdFeedManager.MultiFeedListener {
    override fun onError() {
        Log.e("XXXXXXX", "error")
    }

    // Inserts the loaded feed ads at positions 3, 6 and 9 as far as the list is long enough.
    override fun onSuccess(list: List<TTFeedAd>) {
        Log.e("XXXXXXXXXX", "" + list.size)
        if (list.isNotEmpty()) {
            // A list of more than three ads matches no branch, so nothing is inserted.
            when (list.size) {
                1 -> {
                    if (activity.adapter.data.size > 3) {
                        activity.adapter.addData(3, list[0])
                    }
                }
                2 -> {
                    // Each insert shifts later items down, so index 6 is counted after the first
                    // ad is in place. For example, 7 items and 2 ads gives 7 > 6, so the ads land
                    // at 3 and 6.
                    if (activity.adapter.data.size > 6) {
                        activity.adapter.addData(3, list[0])
                        activity.adapter.addData(6, list[1])
                    } else if (activity.adapter.data.size > 3) {
                        activity.adapter.addData(3, list[0])
                    }
                }
                3 -> {
                    // The comparisons are strict. With exactly 9 items and 3 ads, the next branch
                    // runs and only two ads go in.
                    if (activity.adapter.data.size > 9) {
                        activity.adapter.addData(3, list[0])
                        activity.adapter.addData(6, list[1])
                        activity.adapter.addData(9, list[2])
                    } else if (activity.adapter.data.size > 6) {
                        activity.adapter.addData(3, list[0])
                        activity.adapter.addData(6, list[1])
                    } else if (activity.adapter.data.size > 3) {
                        activity.adapter.addData(3, list[0])
                    }
                }
            }
        }
    }

}
