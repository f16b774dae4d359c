package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's rewarded video ad, which is not served. Shown once, it
 * reports, on the main Looper and in the SDK's order: show, video complete, reward verified and
 * arrived (rewarded), close. With the property stub.reward.skip set to true, the user skips the
 * video instead: show, skipped, close, and no reward.
 */
public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    /** The reward type of a plain video reward. */
    private static final int REWARD_TYPE_DEFAULT = 0;

    private final StandInAds.Manager mediationManager = new StandInAds.Manager();
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        StandInAds.post(() -> {
            mediationManager.shown = true;
            if (listener != null) {
                listener.onAdShow();
            }
        });
        StandInAds.post(() -> {
            if (listener != null) {
                if (Boolean.getBoolean("stub.reward.skip")) {
                    listener.onSkippedVideo();
                } else {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, 0, "", 0, "");
                    listener.onRewardArrived(true, REWARD_TYPE_DEFAULT, new Bundle());
                }
                listener.onAdClose();
            }
        });
    }
}
