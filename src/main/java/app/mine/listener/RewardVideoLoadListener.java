/*
 * Receives rewarded video load results: errors are logged and shown as a long toast, and the load
 * and cached-with-ad callbacks both store the ad on the activity, where
 * RewardVideoInteractionListener reads it when the ad shows.
 */
package app.mine.listener;

import android.util.Log;
import android.widget.Toast;

import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zaltavia.module_mine.activity.MediationRewardActivity;

public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final MediationRewardActivity activity;

    public RewardVideoLoadListener(MediationRewardActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(int code, String message) {
        Log.i("TMe_Demo", "reward load fail: errCode: " + code + ", errMsg: " + message);
        String strErr = "feed load fail, errCode: " + code + ", errMsg: " + message;
        ToastUtils.showToast( strErr, Toast.LENGTH_LONG);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Log.i("TMe_Demo", "reward load success");
        ToastUtils.showToast("reward load success", Toast.LENGTH_SHORT);
        // Stored right after loading, so the activity holds an ad before caching completes.
        MediationRewardActivity.setRewardVideoAd(activity,ad);
    }

    @Override
    public void onRewardVideoCached() {
        // This no-argument variant stores nothing; only the overload that receives the ad updates
        // the activity.
        Log.i("TMe_Demo", "reward cached success");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        Log.i("TMe_Demo", "reward cached success 2");
        // Overwrites the stored ad with the instance passed to the cached callback.
        MediationRewardActivity.setRewardVideoAd(activity,ad);
    }
}
