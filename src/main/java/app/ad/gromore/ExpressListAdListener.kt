/*
 * Forwards a feed load result to a MultiFeedListener, keeping only the ads whose mediation manager
 * reports express. It filters exactly as ExpressListAdCallback does.
 */
package app.ad.gromore

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

// 信息流多个广告回调包装器
class ExpressListAdListener(
    private val listener: AdFeedManager.MultiFeedListener
) : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String?) {
        listener.onError()
    }

    /**
     * onSuccess is never called with an empty list. Both a missing batch and a fully filtered
     * batch end in onError.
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
