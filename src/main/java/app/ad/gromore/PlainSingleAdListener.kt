/*
 * Takes a single feed ad result and shows the first ad without checking whether it is express. Its
 * steps are the same as ExpressSingleAdListener.
 */
package app.ad.gromore

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

/** 单个信息流监听器（不校验模板类型） */
class PlainSingleAdListener(
    private val listener: AdFeedManager.SingleFeedListener,
    private val context: Context,
    private val container: ViewGroup
) : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String?) {
        listener.onError()
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        if (ads.isNullOrEmpty()) {
            listener.onError()
        } else {
            val ad = ads[0]
            listener.onSuccess(ad)

            // As in ExpressSingleAdListener, a non-Activity context makes this cast throw.
            AdFeedManager.bindFeedAd(context as Activity,ad,container)

            container.removeAllViews()
            val adView = ad.adView
            container.addView(adView)
            ad.render()
        }
    }
}
