/*
 * Receives the reward video load result, stores the ad in RewardVideoManager, attaches a
 * RewardVideoListener built from this instance and shows the ad at once.
 */
package app.ad.gromore

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * The caller's listener is exposed as a public field, and this instance is passed to
 * RewardVideoListener.
 */
class RewardVideoLoadListener(@JvmField val listener: RewardVideoManager.RewardListener,private val context: Context) : TTAdNative.RewardVideoAdListener {

    /**
     * The caller is told first, and then the SDK error code and message are logged.
     */
    override fun onError(errorCode: Int, str: String?) {
        listener.onError()
        Log.e("XXXXXXXXXXXX", errorCode.toString())
        Log.e("XXXXXXXXXXXX", str.toString())

    }

    /**
     * Both cached callbacks do nothing, because the ad is shown as soon as it loads, not after
     * caching.
     */
    override fun onRewardVideoCached() {}
    /**
     * Showing reads the ad back from the shared slot, so a null ad from the SDK skips both binding
     * and showing.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        // 加载激励视频成功
        RewardVideoManager.setRewardAd(ad)

        if (RewardVideoManager.getRewardAd() != null) {
            // 将广告与监听进行绑定
            RewardVideoManager.getRewardAd()?.setRewardAdInteractionListener(RewardVideoListener(this)
            )
        }
        if (RewardVideoManager.getRewardAd() != null) {
            // 展示广告
            RewardVideoManager.getRewardAd()?.showRewardVideoAd(context as Activity,)
        }

    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
    }


}
