/*
 * Takes a single feed ad result and, if the first ad is express, reports it, binds its callbacks,
 * puts its view into the container and starts rendering it.
 */
package app.ad.gromore

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class ExpressSingleAdListener(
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
            return
        }
        // Only the first ad is used and any others in the batch are ignored.
        val ad = ads[0]
        val adShowSign = ad.mediationManager.isExpress
        if (adShowSign) {
            // The caller is notified before the view is attached or rendered.
            listener.onSuccess(ad)

            // The context must be an Activity, or this cast throws.
            AdFeedManager.bindFeedAd(context as Activity,ad,container)

            // The container is cleared first so that it holds only this ad's view.
            container.removeAllViews()
            val adView = ad.adView
            container.addView(adView)
            ad.render()
        } else {
            listener.onError()
        }
    }
}
