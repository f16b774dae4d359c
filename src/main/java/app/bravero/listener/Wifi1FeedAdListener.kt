/*
 * Inserts loaded feed ads into the info adapter at fixed positions 2, 5 and 8, one ad per
 * position, as far as the existing list is long enough. An error is only logged.
 */
package app.bravero.listener

import android.util.Log
import com.bytedance.sdk.openadsdk.TTFeedAd
import app.ad.gromore.AdFeedManager
import com.zaltavia.module_findyr.adapter.Wifi1InfoAdapter

class Wifi1FeedAdListener(private val adapter: Wifi1InfoAdapter) :
    AdFeedManager.MultiFeedListener {
    override fun onSuccess(ttFeedAds: List<TTFeedAd>) {
        Log.e("XXXXXXXXXX", ttFeedAds.size.toString() + "")
        if (ttFeedAds.isNotEmpty()) {
            // The checks use the size before any insert. With three ads and a list of 7 items, 7 >
            // 5 but not > 8, so only the first two ads go in, at indexes 2 and 5. A batch of four
            // or more ads matches no branch, so none are added.
            when (ttFeedAds.size) {
                1 -> if (adapter.data.size > 2) {
                    adapter.addData(2, ttFeedAds[0])
                }
                2 -> if (adapter.data.size > 5) {
                    adapter.addData(2, ttFeedAds[0])
                    adapter.addData(5, ttFeedAds[1])
                } else if (adapter.data.size > 2) {
                    adapter.addData(2, ttFeedAds[0])
                }
                3 -> if (adapter.data.size > 8) {
                    adapter.addData(2, ttFeedAds[0])
                    adapter.addData(5, ttFeedAds[1])
                    adapter.addData(8, ttFeedAds[2])
                } else if (adapter.data.size > 5) {
                    adapter.addData(2, ttFeedAds[0])
                    adapter.addData(5, ttFeedAds[1])
                } else if (adapter.data.size > 2) {
                    adapter.addData(2, ttFeedAds[0])
                }
            }
        }
    }

    override fun onError() {
        Log.e("XXXXXXX", "error")
    }
}
