package app.ad.sdk

import android.app.Application

import app.util.AppUtils

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qq.e.comm.managers.GDTAdSdk
import com.sigmob.windad.WindAdOptions
import com.sigmob.windad.WindAds

/**
 * 广告初始化管理
 * - 包含：CSJ SDK 初始化
 * - 包含：GDT SDK 初始化
 * - 包含：SIGMOB SDK 初始化
 */
object AdSdkInitializer {
    val TAG = "AdUtils"
    var adManager: TTAdManager? = null

    @JvmStatic
    fun initAdSdks(
        context: Application,
        csjAppid: String,
        csjAppname: String,
        gdtAppid: String,
        sigmobAppid: String,
        sigmobAppkey: String,
        ruishiAppid: String
    ) {
        // 初始化穿山甲 SDK
        val config = TTAdConfig.Builder()
            .appName(csjAppname)
            .appId(csjAppid)
            .useTextureView(true)
            .titleBarTheme(0)
            .allowShowNotify(true)
            .debug(false)
            .directDownloadNetworkType(4, 5, 3)
            .supportMultiProcess(true)
            .useMediation(true)
            .build()
        // init registers the config before start is called. Both start callbacks are empty, so the
        // caller gets no signal of success or failure.
        TTAdSdk.init(context, config)
        adManager = TTAdSdk.getAdManager()

        // 启动 SDK
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {}
            override fun fail(code: Int, msg: String?) {}
        })

        // 初始化优量汇 SDK
        GDTAdSdk.init(context, gdtAppid)

    }


    object SigmobManager {
    fun getAdManager(): TTAdManager? = adManager

    fun initSigmobSdk(sigmobAppid: String, sigmobAppkey: String) {
        // 初始化 SIGMOB SDK
        val options = WindAdOptions(sigmobAppid, sigmobAppkey)
        // This uses the context held by AppUtils rather than a passed Application, so AppUtils
        // must already hold one when this runs.
        WindAds.sharedAds().startWithOptions(AppUtils.getContext(), options)
    }
    }
}
