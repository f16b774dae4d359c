/*
 * Forwards reward video events one to one to the listener held by the owning
 * RewardVideoLoadListener: show, bar click, completion, error, skip and reward arrival. On close
 * it also reports the ecpm of the displayed ad as a string. Reward results reach the listener only
 * through onRewardArrived.
 */
package app.ad.gromore;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoadListener owner;

    public RewardVideoListener(RewardVideoLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        this.owner.listener.onAdShow();
    }

    @Override
    public void onAdVideoBarClick() {
        this.owner.listener.onAdVideoBarClick();
    }

    @Override
    public void onAdClose() {
        RewardVideoManager.RewardListener listener = this.owner.listener;
        // The ecpm is read from the reward ad currently held by RewardVideoManager.instance, not
        // from anything passed to this callback.
        TTRewardVideoAd rewardAd = RewardVideoManager.instance.getRewardAd();
        MediationBaseManager mediationManager;
        MediationAdEcpmInfo showEcpm;
        // Assigned inside the condition below; each step runs only if the previous one was
        // non-null. For example, a present ad whose getShowEcpm returns null leaves ecpm as "0".
        String ecpm;
        // 取不到展示的ecpm时回传0
        if (rewardAd == null || (mediationManager = rewardAd.getMediationManager()) == null
                || (showEcpm = mediationManager.getShowEcpm()) == null || (ecpm = showEcpm.getEcpm()) == null) {
            ecpm = String.valueOf(0);
        }
        listener.onAdClose(ecpm);
    }

    @Override
    public void onVideoComplete() {
        this.owner.listener.onAdComplete();
    }

    @Override
    public void onVideoError() {
        this.owner.listener.onError();
    }

    /**
     * Left empty, so verification results are not passed on.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, @org.jetbrains.annotations.Nullable String rewardName, int errorCode, @org.jetbrains.annotations.Nullable String errorMsg) {

    }

    @Override
    public void onRewardArrived(
            boolean isRewardValid,
            int rewardType,
            @org.jetbrains.annotations.Nullable
                    Bundle extraInfo) {
        // Only the validity flag is passed on; rewardType and extraInfo are dropped.
        this.owner.listener.onReward(isRewardValid);
    }

    @Override
    public void onSkippedVideo() {
        this.owner.listener.onAdSkip();
    }
}
