/*
 * Requests reward video ads and holds the one loaded ad in a shared slot. requestRewardVideo
 * checks that the SDK manager exists and finds the code from type_id 5 entries in the cached
 * "ad_gromore" JSON. It then starts a load, whose result RewardVideoLoadListener stores here
 * through setRewardAd and shows right away.
 */
package app.ad.gromore

import android.content.Context
import app.ad.sdk.AdSdkInitializer
import app.ad.sdk.JsonParser2
import app.prefs.PrefsHelper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.utils.bean.AdGromoreConfigData

/**
 * Top-level alias so the interface can be named without the RewardVideoManager prefix.
 */
typealias RewardListener = RewardVideoManager.RewardListener

object RewardVideoManager {
    @JvmField val instance = this

    // 激励视频回调接口
    interface RewardListener {
        fun onAdShow()          // 展示
        fun onAdComplete()        // 播放完成
        fun onAdSkip() // 跳过
        fun onAdVideoBarClick()   // 点击
        fun onAdClose(winner: String)  // 关闭
        fun onError() // 错误
        fun onReward(onAdSuccess: Boolean)  // 激励
    }

    /**
     * Single shared slot. Each successful load overwrites it, so only the most recent ad is kept.
     */
    private var rewardAd: TTRewardVideoAd? = null

    fun getRewardAd(): TTRewardVideoAd? = rewardAd

    fun setRewardAd(ad: TTRewardVideoAd?) {
        rewardAd = ad
    }

    /**
     * Any failed precondition calls onError synchronously and no load is started.
     */
    fun requestRewardVideo(mContext: Context, code: String, listener: RewardListener) {
        if (AdSdkInitializer.SigmobManager.getAdManager() == null) {
            listener.onError()
            return
        }
        // 从缓存读取激励视频 codeId
        var jili = ""
        val adgromore = PrefsHelper.openDefault()["ad_gromore", ""]!!
        if (adgromore.isNotEmpty()) {
            // As with the feed codes, the last type_id 5 entry wins.
            for (busData in JsonParser2.parseList(adgromore, AdGromoreConfigData.BusData::class.java)) {
                if (busData.type_id == 5) {
                    jili = busData.code
                }
            }
        }
        if (jili == "") {
            listener.onError()
            return
        }
        val adAdapter = AdSdkInitializer.SigmobManager.getAdManager()?.createAdNative(mContext)
        // The current user ID is sent with the slot as its user identifier.
        val userID = TokenManager.getUseID().toString()
        val adSlot = AdSlot.Builder()
            .setCodeId(jili)
            .setUserID(userID)  // 用户唯一id
            .setOrientation(1)
            .build()

        // This only starts the load; showing happens later in
        // RewardVideoLoadListener.onRewardVideoAdLoad.
        adAdapter?.loadRewardVideoAd(adSlot, RewardVideoLoadListener(listener,mContext))

    }

    /** 加载并展示激励视频 */
    fun loadRewardVideo(mContext: Context, code: String, listener: RewardListener) {
       // Delegates directly, so loading and showing follow requestRewardVideo's path.
       requestRewardVideo(mContext, code, listener)
    }

}
