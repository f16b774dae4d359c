/*
 * On a successful feed-ad load, inserts the first returned ad into the finish activity's adapter
 * at index 3. Load errors change nothing.
 */
package app.wifi.ui

import com.bytedance.sdk.openadsdk.TTFeedAd
import app.ad.gromore.AdFeedManager
import com.zaltavia.module_findyr.Wifi1CwjcFinishActivity

class CwjcFinishAdListener(private val activity: Wifi1CwjcFinishActivity) : AdFeedManager.MultiFeedListener {
    override fun onSuccess(ttFeedAdList: List<TTFeedAd>) {
        activity.adapter.addData(3, ttFeedAdList.get(0)!!)
    }

    override fun onError() {
    }
}
