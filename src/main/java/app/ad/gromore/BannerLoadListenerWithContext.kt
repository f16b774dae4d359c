/*
 * Handles the banner load result for the skin path. A failure or an empty list calls onError, and
 * otherwise only the first ad is used. Unlike the container variant, the ad view is placed in the
 * container before showBanner binds its handlers.
 */
package app.ad.gromore

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class BannerLoadListenerWithContext(
    private val listener: GromoreBannerAd.BannerListener,
    private val container: ViewGroup,
    private val context: Context
) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String?) {
        listener.onError()
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
        if (ads.isNullOrEmpty()) {
            listener.onError()
            return
        }
        Log.e("XXXXXXXX","111111111")
        // Any further ads in the list are ignored.
        val ad = ads[0]
        listener.onAdLoaded(ad)
        container.removeAllViews()
        container.addView(ad.expressAdView)
        GromoreBannerAd.showBanner(context as Activity, ad, container)
        ad.render()
    }
}
