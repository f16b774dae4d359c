/*
 * Picks per-app advertising SDK credentials from string resources and hands them to
 * AdSdkInitializer. The branch is chosen by comparing ConfigManager.appId with the ids of
 * SystemEnum.WIFIMMQ and SystemEnum.TTXXX. Any other id leaves every value empty, and the
 * emptiness guards then skip initialisation. initSigmob starts only the Sigmob SDK, while
 * initAdSdks passes the full set, including the Sigmob pair, in a single call. The mutable fields
 * and their read-only aliases let other code read the ids through the singleton.
 */
package app.adconfig

import android.text.TextUtils
import app.ad.sdk.AdSdkInitializer
import app.util.AppUtils
import app.util.ResourceUtils
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.enum_.SystemEnum
import com.zaltavia.module_common.R

object AdIdConfig {

    var adAppId: String = ""
    var adAppName = ""

    var adAppKey: String = ""

    var adSlotId: String = ""
    @JvmField var adSecret: String = ""
    var adRuishiId: String = ""

    // the callers' other names for these ids (the loaders read their codes from "ad_gromore")
    @JvmField val instance = this
    /**
     * Both secret and rewardSlotId read adSecret, so assigning adSecret changes every one of these
     * aliases at once.
     */
    val secret get() = adSecret
    val rewardSlotId get() = adSecret
    fun getAdSecret() = adSecret
    /**
     * These three properties and getFullScreenVideoId all return adRuishiId.
     */
    val fullVideoAdId get() = adRuishiId
    val fullScreenVideoAdId get() = adRuishiId
    /**
     * The Java getter is renamed because its default name, getFullScreenVideoId, would collide
     * with the function on the next line.
     */
    @get:JvmName("fullScreenVideoId") val fullScreenVideoId get() = adRuishiId
    fun getFullScreenVideoId() = adRuishiId

    /**
     * 初始化sigmob
     */
    fun initSigmob() {
        val id = ConfigManager.appId
        var sigmobAdAppId = ""
        var sigmobAdAppKey = ""
        // There is no else branch, so an unmatched app id keeps both strings empty.
        when (id) {
            SystemEnum.WIFIMMQ.id -> {
                sigmobAdAppId = ResourceUtils.getStringValue(R.string.wifimmq_sigmob_appid)
                sigmobAdAppKey = ResourceUtils.getStringValue(R.string.wifimmq_sigmob_appkey)
            }
            SystemEnum.TTXXX.id -> {
                sigmobAdAppId = ResourceUtils.getStringValue(R.string.ttxxx_sigmob_appid)
                sigmobAdAppKey = ResourceUtils.getStringValue(R.string.ttxxx_sigmob_appkey)
            }
        }
        // Both values must be non-empty, so an id matching neither branch never starts the SDK.
        if (!TextUtils.isEmpty(sigmobAdAppId) && !TextUtils.isEmpty(sigmobAdAppKey)) {
            AdSdkInitializer.SigmobManager.initSigmobSdk(sigmobAdAppId,sigmobAdAppKey)
        }
    }


    fun initAdSdks() {
        val id = ConfigManager.appId
        // These locals shadow the object's fields of the same names; their values go only to
        // AdSdkInitializer.
        var adAppId = ""
        var adAppName = ""
        var adAppKey = ""
        var sigmobAppId = ""
        var sigmobAppKey = ""
        var adRuishiId = ""
        when (id) {
            SystemEnum.WIFIMMQ.id -> {
                adAppId = ResourceUtils.getStringValue(R.string.wifimmq_csj_appid)
                adAppName = ResourceUtils.getStringValue(R.string.wifimmq_csj_appname)
                adAppKey = ResourceUtils.getStringValue(R.string.wifimmq_gdt_appid)
                sigmobAppId = ResourceUtils.getStringValue(R.string.wifimmq_sigmob_appid)
                sigmobAppKey = ResourceUtils.getStringValue(R.string.wifimmq_sigmob_appkey)
                adRuishiId = ResourceUtils.getStringValue(R.string.wifimmq_ruishi_appid)
            }
            SystemEnum.TTXXX.id -> {
                adAppId = ResourceUtils.getStringValue(R.string.ttxxx_csj_appid)
                adAppName = ResourceUtils.getStringValue(R.string.ttxxx_csj_appname)
                adAppKey = ResourceUtils.getStringValue(R.string.ttxxx_gdt_appid)
                sigmobAppId = ResourceUtils.getStringValue(R.string.ttxxx_sigmob_appid)
                sigmobAppKey = ResourceUtils.getStringValue(R.string.ttxxx_sigmob_appkey)
                adRuishiId = ResourceUtils.getStringValue(R.string.ttxxx_ruishi_appid)
            }
        }
        // Only the app id and name are checked; the key, the Sigmob pair and adRuishiId are passed
        // even when empty.
        if (!TextUtils.isEmpty(adAppId) && !TextUtils.isEmpty(adAppName)) {
            AdSdkInitializer.initAdSdks(
                AppUtils.getApplication(),
                adAppId,
                adAppName,
                adAppKey,
                sigmobAppId,
                sigmobAppKey,
                adRuishiId
            )
        }
    }
}
