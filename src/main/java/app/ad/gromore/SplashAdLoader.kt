/*
 * Loads a splash ad with the code taken from type_id 1 entries in the cached "ad_gromore" JSON,
 * sized to the screen's pixel dimensions.
 */
package app.ad.gromore

import android.content.Context
import android.content.pm.ActivityInfo
import android.widget.ImageView
import app.ad.sdk.JsonParser2
import app.prefs.PrefsHelper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zaltavia.utils.bean.AdGromoreConfigData

class SplashAdLoader {
    /**
     * Callback the splash load result is reported to through SplashLoadListener.
     */
    interface SplashListener {
        fun onError()
        fun onTimeout()
        fun onSuccess(ad: CSJSplashAd?)
        fun onClose()
    }

    /**
     * Returns early with onError when no splash code is cached, before the SDK is contacted.
     */
    fun loadSplashAd(
        context: Context,
        codeid: String,
        imageView: ImageView,
        listener: SplashListener
    ) {
        // 从缓存读取开屏广告 code，未找到时回调 onError
        val adgromore =  PrefsHelper.openDefault()["ad_gromore", ""]!!
        var kaiping =""
        if (adgromore.isNotEmpty()) {
            // Later type_id 1 entries overwrite earlier ones, so the last match is used.
            val list: MutableList<AdGromoreConfigData.BusData> = JsonParser2.parseList(adgromore, AdGromoreConfigData.BusData::class.java)
            for (busData in list) {
                if (busData.type_id == 1) {
                    kaiping = busData.code
                }
            }
        }
        if (kaiping== "") {
            listener.onError()
            return
        }
        // Both measure calls only change the ImageView's measured size. The value kept is the
        // context's display metrics, whose width and height size the slot below.
        val displayMetrics = imageView.measure(-1, -2)
            .run { context.resources.displayMetrics.apply { imageView.measure(0, 0) } }

        val nativex: TTAdNative? = TTAdSdk.getAdManager().createAdNative(context)
        // A null ad native skips the load silently, with no callback. 2500 is passed as the SDK's
        // load timeout argument.
        nativex?.loadSplashAd(
            AdSlot.Builder()
                .setCodeId(kaiping)
                .setImageAcceptedSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .build(),
            SplashLoadListener(listener),
            2500
        )
    }
}
