/*
 * Loads banner express ads and binds their handlers. loadBanner applies the same preference gating
 * as the full-screen loader, but it looks for type_id 2 and sizes the slot from the given width
 * and height. The skin path sends the result to BannerLoadListenerWithContext and the other path
 * to BannerLoadListenerWithContainer. Both listeners call back into showBanner, which attaches an
 * interaction logger and a dislike callback that hides the container.
 */
package app.ad.gromore

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ad.sdk.JsonParser2
import app.prefs.PrefsHelper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zaltavia.utils.bean.AdGromoreConfigData

object GromoreBannerAd {
    /**
     * Exposes the object as a static field so Java callers can reach it.
     */
    @JvmField val instance = this

    fun loadBanner(
        context: Context,
        container: ViewGroup,
        widthDp: Float,
        heightDp: Float,
        listener: BannerListener
    ) {
        if (PrefsHelper.openDefault().get("is_skin", false) as Boolean) {
            if (PrefsHelper.openDefault().get("skin_current_step", 0) as Int >= 2) {
                val adGromoreJson = PrefsHelper.openDefault().get("ad_gromore", "") as String
                if (adGromoreJson.isNotEmpty()) {
                    var codeId = ""
                    JsonParser2.parseList(adGromoreJson, AdGromoreConfigData.BusData::class.java).forEach {
                        // The last entry with type_id 2 wins.
                        if (it.type_id == 2) {
                            codeId = it.code
                        }
                    }
                    if (codeId != "") {
                        val adSlot = AdSlot.Builder()
                            .setCodeId(codeId)
                            .setExpressViewAcceptedSize(widthDp, heightDp)
                            .build()
                        // Unlike the full-screen loader, the manager and native loader come
                        // straight from TTAdSdk with no null checks.
                        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(adSlot, BannerLoadListenerWithContext(listener, container, context))
                    } else {
                        listener.onError()
                    }
                } else {
                    listener.onError()
                }
            } else {
                listener.onError()
            }
        } else {
            val adGromoreJson = PrefsHelper.openDefault().get("ad_gromore", "") as String
            if (adGromoreJson.isNotEmpty()) {
                var codeId = ""
                JsonParser2.parseList(adGromoreJson, AdGromoreConfigData.BusData::class.java).forEach {
                    if (it.type_id == 2) {
                        codeId = it.code
                    }
                }
                if (codeId != "") {
                    val adSlot = AdSlot.Builder()
                        .setCodeId(codeId)
                        .setExpressViewAcceptedSize(widthDp, heightDp)
                        .build()
                    TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(adSlot, BannerLoadListenerWithContainer(listener, context, container))
                } else {
                    listener.onError()
                }
            } else {
                listener.onError()
            }
        }
    }

    /**
     * Both banner load listeners call this with the loaded ad. It logs interactions and makes a
     * dislike choice hide the container.
     */
    fun showBanner(activity: Activity, ad: TTNativeExpressAd, viewGroup: ViewGroup) {
        ad.setExpressInteractionListener(AdInteractionLogger())
        bindDislike(activity, ad, viewGroup, false)
    }

    /**
     * showBanner always passes false, so the default dislike callback is always bound; passing
     * true would bind nothing.
     */
    private fun bindDislike(activity: Activity, ad: TTNativeExpressAd, container: ViewGroup, customStyle: Boolean) {
        if (!customStyle) {
            ad.setDislikeCallback(activity, DislikeCallback(container))
        }
    }

    /**
     * A null ad is ignored.
     */
    fun destroyAd(ad: TTNativeExpressAd?) {
        ad?.destroy()
    }

    /**
     * onError carries no code or message, so every failure looks the same, from missing config to
     * SDK errors.
     */
    interface BannerListener {
        fun onAdLoaded(ad: TTNativeExpressAd?)
        fun onError()
    }
}
