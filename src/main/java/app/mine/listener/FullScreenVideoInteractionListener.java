/*
 * Reacts to full-screen video ad events for the interstitial screen: on show it reads the ad
 * stored on the activity and toasts its eCPM, while the other events are only logged under
 * "TMe_Demo".
 */
package app.mine.listener;

import android.util.Log;

import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zaltavia.module_mine.activity.MediationInterstitialFullActivity;

public class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final MediationInterstitialFullActivity activity;

    public FullScreenVideoInteractionListener(MediationInterstitialFullActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAdShow() {
        // The ad is read through the activity's static getter, so the load listener must already
        // have stored it with setFullScreenVideoAd before the show fires.
        String momo = MediationInterstitialFullActivity.getFullScreenVideoAd(activity).getMediationManager().getShowEcpm().getEcpm();
        ToastUtils.showToast("ecpm: " + momo);
        Log.d("TMe_Demo", "InterstitialFull onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
        Log.d("TMe_Demo", "InterstitialFull onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        Log.d("TMe_Demo", "InterstitialFull onAdClose");
    }

    @Override
    public void onVideoComplete() {
        Log.d("TMe_Demo", "InterstitialFull onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        Log.d("TMe_Demo", "InterstitialFull onSkippedVideo");
    }
}
