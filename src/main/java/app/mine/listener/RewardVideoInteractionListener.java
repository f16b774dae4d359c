/*
 * Handles rewarded video playback events: on show it toasts the eCPM of the ad stored on the
 * activity, and every other event, including reward verification and arrival, is only logged under
 * "TMe_Demo".
 */
package app.mine.listener;

import android.os.Bundle;
import android.util.Log;

import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.zaltavia.module_mine.activity.MediationRewardActivity;

public class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {


    public final MediationRewardActivity activity;

    public RewardVideoInteractionListener(MediationRewardActivity activity){
        this.activity=activity;
    }
    @Override
    public void onAdShow() {
        // Reads the ad through the activity's static getter, so RewardVideoLoadListener must have
        // stored it on load or cache before the ad is shown.
        MediationAdEcpmInfo info = MediationRewardActivity.getRewardVideoAd(activity).getMediationManager().getShowEcpm();
        String ecpmInfo = "ecpm: " + info.getEcpm();
        ToastUtils.showToast( ecpmInfo);
        Log.i("TMe_Demo", "reward show");
    }

    @Override
    public void onAdVideoBarClick() {
        Log.i("TMe_Demo", "reward click");
    }

    @Override
    public void onAdClose() {
        Log.i("TMe_Demo", "reward close");
    }

    @Override
    public void onVideoComplete() {
        Log.i("TMe_Demo", "reward onVideoComplete");
    }

    @Override
    public void onVideoError() {
        Log.i("TMe_Demo", "reward onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName
            , int errorCode, String errorMsg) {
        // The verification flag, amount, name and error arguments are not read; only the event
        // itself is logged.
        Log.i("TMe_Demo", "reward onRewardVerify");
    }

    @Override
    public void onSkippedVideo() {
        Log.i("TMe_Demo", "reward onSkippedVideo");
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // The reward validity, type and extra bundle are ignored here as well, so no reward is
        // granted by this listener.
        Log.i("TMe_Demo", "reward onRewardArrived");
    }
}
