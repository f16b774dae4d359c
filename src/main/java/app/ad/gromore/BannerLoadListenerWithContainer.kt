/*
 * Handles the banner load result for the non-skin path. A failure or an empty list calls onError;
 * otherwise only the first ad is reported, gets interaction and dislike handlers, becomes the
 * container's only child and is rendered.
 */
package app.ad.gromore

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class BannerLoadListenerWithContainer(
    private val listener: GromoreBannerAd.BannerListener,
    private val context: Context,
    private val container: ViewGroup
) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String?) {
        listener.onError()
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
        if (ads.isNullOrEmpty()) {
            listener.onError()
            return
        }
        val ad = ads[0]
        listener.onAdLoaded(ad)
        // Throws if context is not an Activity.
        GromoreBannerAd.showBanner(context as Activity, ad, container)
        container.removeAllViews()
        container.addView(ad.expressAdView)
        ad.render()
    }
}
