/*
 * Receives full-screen video load results: errors are logged and shown as a long toast, and the
 * load and cached-with-ad callbacks both store the ad on the activity, where the interaction
 * listener reads it on show.
 */
package app.mine.listener;

import android.util.Log;
import android.widget.Toast;

import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zaltavia.module_mine.activity.MediationInterstitialFullActivity;

public class FullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {

    public final MediationInterstitialFullActivity activity;

    public FullScreenVideoLoadListener(MediationInterstitialFullActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(int code, String msg) {
        Log.d("TMe_Demo", "InterstitialFull onError code = " + code + " msg = " + msg);
        String strErr = "feed load fail, errCode: " + code + ", errMsg: " + msg;
        ToastUtils.showToast(strErr, Toast.LENGTH_LONG);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        ToastUtils.showToast("InterstitialFull onFullScreenVideoLoaded success", Toast.LENGTH_SHORT);
        Log.d("TMe_Demo", "InterstitialFull onFullScreenVideoLoaded");
        // Stored as soon as it loads, so the activity holds an ad before caching finishes.
        MediationInterstitialFullActivity.setFullScreenVideoAd(activity,ad);
    }

    @Override
    public void onFullScreenVideoCached() {
        // This no-argument variant stores nothing; only the overload that receives the ad updates
        // the activity.
        Log.d("TMe_Demo", "InterstitialFull onFullScreenVideoCached");
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        Log.d("TMe_Demo", "InterstitialFull onFullScreenVideoCached");
        // Overwrites the stored ad with the instance passed to the cached callback.
        MediationInterstitialFullActivity.setFullScreenVideoAd(activity,ad);
    }
}
