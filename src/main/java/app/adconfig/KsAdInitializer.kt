/*
 * Starts the Kuaishou ad SDK with an app id and name read from string resources chosen by
 * ConfigManager.appId, and requests a reward video through the SDK's load manager.
 */
package app.adconfig

import app.util.AppUtils
import app.util.ResourceUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.SdkConfig
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.enum_.SystemEnum
import com.zaltavia.module_common.R

/**
 * 功能描述：快手广告
 */
object KsAdInitializer {


    fun initKuaishou() {
        var ksAdAppId = ""
        var adAppName = ""
        val id = ConfigManager.appId
        // There is no emptiness check here, so an unmatched app id still calls KsAdSDK.init, with
        // an empty id and name.
        when (id) {
            SystemEnum.WIFIMMQ.id -> {
                ksAdAppId = ResourceUtils.getStringValue(R.string.wifimnq_ks_appid)
                adAppName = ResourceUtils.getStringValue(R.string.wifimnq_ks_appname)
            }
            SystemEnum.TTXXX.id -> {
                ksAdAppId = ResourceUtils.getStringValue(R.string.ttxxx_ks_appid)
                adAppName = ResourceUtils.getStringValue(R.string.ttxxx_ks_appname)
            }
        }

        KsAdSDK.init(
            AppUtils.getAppContext(), SdkConfig.Builder()
                .appId(ksAdAppId)
                .appName(adAppName)
                .build()
        )

    }

    fun loadRewardVideo() {
        // The safe call means nothing is requested if getLoadManager returns null. Results go to a
        // new RewardVideoListener, and the scene is built from a fixed position id.
        KsAdSDK.getLoadManager()?.loadRewardVideoAd(
            KsScene.Builder(
                9533000001L
            ).build(), RewardVideoListener()
        );
    }
}
