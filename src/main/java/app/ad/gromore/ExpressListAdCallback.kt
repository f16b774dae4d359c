/*
 * Wraps a feed load result for a MultiFeedListener, passing on only the ads that are express and
 * reporting an error when none remain.
 */
package app.ad.gromore

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

// 信息流广告列表回调包装器，只保留模板广告
class ExpressListAdCallback(
    private val listener: AdFeedManager.MultiFeedListener
) : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String?) {
        listener.onError()
    }

    /**
     * A null or empty batch, or a batch with no express ads, ends in onError. For example, 3 ads
     * of which 1 is express gives a one-item list.
     */
    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        if (ads.isNullOrEmpty()) {
            listener.onError()
            return
        }
        val list = ArrayList<TTFeedAd>()
        for (ad in ads) {
            val adShowSign = ad.mediationManager.isExpress
            if (adShowSign) {
                list.add(ad)
            }
        }
        if (list.isNotEmpty()) {
            listener.onSuccess(list)
        } else {
            listener.onError()
        }
    }
}
