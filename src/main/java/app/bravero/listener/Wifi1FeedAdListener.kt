package app.bravero.listener

import android.util.Log
import com.bytedance.sdk.openadsdk.TTFeedAd
import app.ad.gromore.AdFeedManager
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment

class Wifi1FeedAdListener(private val fragment: Wifi1MainFragment) :
    AdFeedManager.MultiFeedListener {
    override fun onSuccess(ttFeedAds: List<TTFeedAd?>) {
        Log.e("XXXXXXXXXX", ttFeedAds.size.toString() + "")
        if (ttFeedAds.isNotEmpty()) {
            when (ttFeedAds.size) {
                1 -> if (fragment.adapter.data.size > 2) {
                    fragment.adapter.addData(2, ttFeedAds[0]!!)
                }
                2 -> if (fragment.adapter.data.size > 5) {
                    fragment.adapter.addData(2, ttFeedAds[0]!!)
                    fragment.adapter.addData(5, ttFeedAds[1]!!)
                } else if (fragment.adapter.data.size > 2) {
                    fragment.adapter.addData(2, ttFeedAds[0]!!)
                }
                3 -> if (fragment.adapter.data.size > 8) {
                    fragment.adapter.addData(2, ttFeedAds[0]!!)
                    fragment.adapter.addData(5, ttFeedAds[1]!!)
                    fragment.adapter.addData(8, ttFeedAds[2]!!)
                } else if (fragment.adapter.data.size > 5) {
                    fragment.adapter.addData(2, ttFeedAds[0]!!)
                    fragment.adapter.addData(5, ttFeedAds[1]!!)
                } else if (fragment.adapter.data.size > 2) {
                    fragment.adapter.addData(2, ttFeedAds[0]!!)
                }
            }
        }
    }

    override fun onError() {
        Log.e("XXXXXXX", "error")
    }
}
