/*
 * Loads a full-screen video ad whose slot code comes from a JSON config stored in preferences, and
 * hands the result to a load listener that shows it. loadFullScreenVideo checks the is_skin flag,
 * picks the config entry with type_id 4, builds an AdSlot and asks the ad manager from
 * AdSdkInitializer for a native loader. Every missing piece ends in listener.onLoadFailed(): the
 * step, the config, the code, the manager or the loader. The is_skin flag decides whether a step
 * threshold applies and which of the two load listeners receives the result.
 */
package app.ad.gromore

import android.content.Context
import app.ad.sdk.AdSdkInitializer
import app.ad.sdk.JsonParser2
import app.prefs.PrefsHelper
import com.bytedance.sdk.openadsdk.AdSlot
import com.zaltavia.utils.bean.AdGromoreConfigData

class FullScreenVideoAd {

    fun loadFullScreenVideo(
        context: Context,
        code: String,
        listener: FullScreenVideoListener
    ) {
        // Skin mode adds a step gate; outside it the config is used straight away.
        if (PrefsHelper.openDefault().get("is_skin", false) as Boolean) {
            // With the default of 0, a missing step fails the >= 2 check and ends in onLoadFailed.
            if (PrefsHelper.openDefault().get("skin_current_step", 0) as Int >= 2) {
                val adGromoreJson =
                    PrefsHelper.openDefault().get("ad_gromore", "") as String
                if (adGromoreJson.isNotEmpty()) {
                    var codeId = ""
                    // If several entries have type_id 4, the last one in the list wins; if none
                    // does, codeId stays empty.
                    JsonParser2.parseList(adGromoreJson, AdGromoreConfigData.BusData::class.java).forEach {
                        if (it.type_id == 4) {
                            codeId = it.code
                        }
                    }
                    if (codeId != "") {
                        val adManager = AdSdkInitializer.adManager
                        if (adManager != null) {
                            val ttAdNative = adManager.createAdNative(context)
                            if (ttAdNative != null) {
                                // Skin mode routes the result to FullScreenVideoLoadListener,
                                // which attaches a FullScreenVideoListener as its interaction
                                // handler.
                                ttAdNative.loadFullScreenVideoAd(
                                    AdSlot.Builder()
                                        .setCodeId(codeId)
                                        .setOrientation(1)
                                        .build(),
                                    FullScreenVideoLoadListener(
                                        listener,
                                        context
                                    )
                                )
                            } else {
                                listener.onLoadFailed()
                            }

                        } else {
                            listener.onLoadFailed()
                        }
                    } else {
                        listener.onLoadFailed()
                    }
                } else {
                    listener.onLoadFailed()
                }
            } else {
                listener.onLoadFailed()
            }
        } else {
            // Non-skin path: the same lookup without the step check, but the result goes to
            // FullScreenVideoLoadCallback.
            val adGromoreJson = PrefsHelper.openDefault().get("ad_gromore", "") as String
            if (adGromoreJson.isNotEmpty()) {
                var codeId = ""
                JsonParser2.parseList(adGromoreJson, AdGromoreConfigData.BusData::class.java).forEach {
                    if (it.type_id == 4) {
                        codeId = it.code
                    }
                }
                if (codeId != "") {
                    val adManager = AdSdkInitializer.adManager
                    if (adManager != null) {
                        val ttAdNative = adManager.createAdNative(context)
                        if (ttAdNative != null) {
                            ttAdNative.loadFullScreenVideoAd(
                                AdSlot.Builder()
                                    .setCodeId(codeId)
                                    .setOrientation(1)
                                    .build(),
                                FullScreenVideoLoadCallback(
                                    listener,
                                    context
                                )
                            )
                        } else {
                            listener.onLoadFailed()
                        }

                    } else {
                        listener.onLoadFailed()
                    }
                } else {
                    listener.onLoadFailed()
                }
            } else {
                listener.onLoadFailed()
            }
        }
    }

    /**
     * Failures from this class and from the load listeners' onError arrive through onLoadFailed.
     * Nothing in this class calls the other two methods.
     */
    interface FullScreenVideoListener {
        fun onLoadFailed()
        fun onVideoCached()
        fun onAdShow()
    }
}
