/*
 * Loads feed ads from the ad SDK with a code ID taken from the cached "ad_gromore" JSON and
 * reports the outcome through caller listeners. loadFeed and loadFeedList each pick the code from
 * the entries whose type_id is 3, build an AdSlot and hand the SDK a wrapper listener, and the
 * "is_skin" preference decides which wrapper that is. With "is_skin" on, loading also needs
 * "skin_current_step" of at least 2. Any failed check calls onError synchronously, before the SDK
 * is contacted. The single-ad wrappers call back into bindFeedAd, which attaches an empty render
 * listener and a DislikeCallback2 that hides the container.
 */
package app.ad.gromore

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.prefs.PrefsHelper
import app.ad.sdk.JsonParser2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.zaltavia.utils.bean.AdGromoreConfigData

object AdFeedManager {
    @JvmField val instance = this

    /**
     * Callback for loadFeed: onSuccess gets the first ad of the loaded batch, and onError covers
     * both config and SDK failures.
     */
    interface SingleFeedListener {
        fun onSuccess(ad: TTFeedAd?)
        fun onError()
    }

    /**
     * Callback for loadFeedList: onSuccess only ever receives a non-empty list of express ads.
     */
    interface MultiFeedListener {
        fun onSuccess(ads: List<TTFeedAd>)
        fun onError()
    }

    fun loadFeed(
        context: Context,
        container: ViewGroup,
        expressWidth: Float,
        expressHeight: Float,
        listener: SingleFeedListener
    ) {
        // The default values make these reads non-null, so the !! never throws on a missing key.
        val isSkin = PrefsHelper.openDefault()["is_skin", false]!!
        if (isSkin) {
            // is_skin 开启时，需 skin_current_step 不小于 2 才加载
            val currentStep = PrefsHelper.openDefault()["skin_current_step", 0]!!
            if (currentStep >= 2) {
                val adgromore = PrefsHelper.openDefault()["ad_gromore", ""]!!
                if (adgromore.isNotEmpty()) {
                    var code = ""
                    // The loop does not stop at the first match, so the last type_id 3 entry wins.
                    // For example, entries with codes "a" then "b" both typed 3 give "b".
                    for (busData in JsonParser2.parseList(
                        adgromore,
                        AdGromoreConfigData.BusData::class.java
                    )) {
                        if (busData.type_id == 3) {
                            code = busData.code
                        }
                    }
                    // An empty code means no type_id 3 entry was found, or the one found had an
                    // empty code.
                    if (code != "") {
                        val adSlot = AdSlot.Builder()
                            .setCodeId(code)
                            .setExpressViewAcceptedSize(expressWidth, 0f)
                            .setAdCount(1)
                            .build()
                        val adAdapter = TTAdSdk.getAdManager().createAdNative(context)
                        // In skin mode a non-express first ad is rejected by
                        // ExpressSingleAdListener. The non-skin branch below uses
                        // PlainSingleAdListener, which accepts any ad.
                        adAdapter.loadFeedAd(adSlot, ExpressSingleAdListener(listener, context, container))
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
            // Outside skin mode the step check is skipped and only the cached config is needed.
            val adgromore = PrefsHelper.openDefault()["ad_gromore", ""]!!
            if (adgromore.isNotEmpty()) {
                var code = ""
                for (busData in JsonParser2.parseList(adgromore, AdGromoreConfigData.BusData::class.java)) {
                    if (busData.type_id == 3) {
                        code = busData.code
                    }
                }
                if (code != "") {
                    val adSlot = AdSlot.Builder()
                        .setCodeId(code)
                        .setExpressViewAcceptedSize(expressWidth, 0f)
                        .setAdCount(1)
                        .build()
                    val adAdapter = TTAdSdk.getAdManager().createAdNative(context)
                    adAdapter.loadFeedAd(adSlot, PlainSingleAdListener(listener, context, container))
                } else {
                    listener.onError()
                }
            } else {
                listener.onError()
            }
        }
    }


    /**
     * Follows the same checks as loadFeed but takes no container, since the list wrappers only
     * filter and forward ads and never attach views.
     */
    fun loadFeedList(
        context: Context,
        expressWidth: Float,
        expressHeight: Float,
        listener: MultiFeedListener
    ) {
        val isSkin = PrefsHelper.openDefault()["is_skin", false]!!
        if (isSkin) {
            val currentStep = PrefsHelper.openDefault()["skin_current_step", 0]!!
            if (currentStep >= 2) {
                val adgromore = PrefsHelper.openDefault()["ad_gromore", ""]!!
                if (adgromore.isNotEmpty()) {
                    var code = ""
                    for (busData in JsonParser2.parseList(
                        adgromore,
                        AdGromoreConfigData.BusData::class.java
                    )) {
                        if (busData.type_id == 3) {
                            code = busData.code
                        }
                    }
                    if (code != "") {
                        // Skin mode asks for 3 ads, while the non-skin branch asks for 1.
                        val adSlot = AdSlot.Builder()
                            .setCodeId(code)
                            .setExpressViewAcceptedSize(expressWidth, 0f)
                            .setAdCount(3)
                            .build()
                        val adAdapter = TTAdSdk.getAdManager().createAdNative(context)
                        adAdapter.loadFeedAd(adSlot, ExpressListAdListener(listener))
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
            val adgromore = PrefsHelper.openDefault()["ad_gromore", ""]!!
            if (adgromore.isNotEmpty()) {
                var code = ""
                for (busData in JsonParser2.parseList(adgromore, AdGromoreConfigData.BusData::class.java)) {
                    if (busData.type_id == 3) {
                        code = busData.code
                    }
                }
                if (code != "") {
                    val adSlot = AdSlot.Builder()
                        .setCodeId(code)
                        .setExpressViewAcceptedSize(expressWidth, 0f)
                        .setAdCount(1)
                        .build()
                    val adAdapter = TTAdSdk.getAdManager().createAdNative(context)
                    // ExpressListAdCallback applies the same express-only filter as
                    // ExpressListAdListener.
                    adAdapter.loadFeedAd(adSlot, ExpressListAdCallback(listener))
                } else {
                    listener.onError()
                }
            } else {
                listener.onError()
            }
        }
    }

    /** 设置渲染监听与不喜欢回调 */
    fun bindFeedAd(activity: Activity, ad: TTFeedAd, viewGroup: ViewGroup) {
        // Every callback here is empty, so render success or failure is not reported to the
        // caller. Rendering itself is started by the single-ad wrappers calling ad.render().
        ad.setExpressRenderListener(object : MediationExpressRenderListener {
            override fun onAdClick() {
                // 广告被点击
            }
            override fun onAdShow() {
                // 广告展示
            }
            override fun onRenderFail(view: View?, str: String?, code: Int) {
                // 渲染失败
            }
            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                // 渲染成功
            }
        })
        // The flag is fixed at false, so every bound ad gets a dislike callback.
        setDislikeCallback(activity, ad, viewGroup, false)
    }

    /** 配置不喜欢按钮 */
    private fun setDislikeCallback(activity: Activity, ad: TTFeedAd, group: ViewGroup, skipDislike: Boolean) {
        if (!skipDislike) {
            ad.setDislikeCallback(activity, DislikeCallback2(group))
        }
    }

    /** 销毁广告 */
    fun destroyFeed(ad: TTFeedAd?) {
        // A null ad is ignored.
        ad?.destroy()
    }
}
