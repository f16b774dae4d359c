/*
 * Kuaishou reward-video load results are only logged, under the KsAdInitializer tag: failures as
 * errors with code and message, loads as the number of ads received.
 */
package app.adconfig

import android.util.Log
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd

/**
 * Kuaishou reward-video load result of KsAdInitializer.loadRewardVideo: logged.
 */
class RewardVideoListener : KsLoadManager.RewardVideoAdListener {
    override fun onError(code: Int, msg: String?) {
        Log.e("KsAdInitializer", "reward video failed: $code $msg")
    }

    override fun onRewardVideoAdLoad(ads: MutableList<KsRewardVideoAd>?) {
        Log.d("KsAdInitializer", "reward videos loaded: ${ads?.size}")
    }
}
