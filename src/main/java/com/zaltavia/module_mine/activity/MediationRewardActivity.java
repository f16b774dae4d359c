/*
 * Holds at most one reward video ad: onLoadClick requests one for the configured slot with a load
 * listener that receives this activity. The static accessors give code outside the class access to
 * the ad field, and onStartClick shows the stored ad after attaching an interaction listener.
 */
package com.zaltavia.module_mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.mine.listener.RewardLoadClickListener;
import app.mine.listener.RewardStartClickListener;
import app.mine.listener.RewardVideoInteractionListener;
import app.mine.listener.RewardVideoLoadListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zaltavia.module_mine.R;

/**
 * GroMore mediation demo: the first button loads a reward video, the second shows it.
 */
public class MediationRewardActivity extends AppCompatActivity {
    /**
     * Null until setRewardVideoAd stores an ad; showing does not clear it, so the field keeps the
     * last ad stored.
     */
    private TTRewardVideoAd rewardVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_load_show);
        findViewById(R.id.btn_load).setOnClickListener(new RewardLoadClickListener(this));
        findViewById(R.id.btn_show).setOnClickListener(new RewardStartClickListener(this));
    }

    public static TTRewardVideoAd getRewardVideoAd(MediationRewardActivity activity) {
        return activity.rewardVideoAd;
    }

    public static void setRewardVideoAd(MediationRewardActivity activity, TTRewardVideoAd ad) {
        activity.rewardVideoAd = ad;
    }

    public static void onLoadClick(MediationRewardActivity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(activity.getString(R.string.reward_media_id))
                .setOrientation(1)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new RewardVideoLoadListener(activity));
    }

    public static void onStartClick(MediationRewardActivity activity) {
        // Before an ad is stored, the show button does nothing.
        if (activity.rewardVideoAd == null) {
            return;
        }
        // Attached before the show call so the listener is in place for the ad's callbacks.
        activity.rewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(activity));
        activity.rewardVideoAd.showRewardVideoAd(activity);
    }
}
