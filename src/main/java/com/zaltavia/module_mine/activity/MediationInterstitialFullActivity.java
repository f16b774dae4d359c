/*
 * Holds at most one full-screen video ad: onRefreshClick requests one for the configured slot with
 * a listener that receives this activity. The static accessors read and write the ad field for
 * code outside the class, and onCloseClick shows the stored ad.
 */
package com.zaltavia.module_mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.mine.listener.FullScreenVideoInteractionListener;
import app.mine.listener.FullScreenVideoLoadListener;
import app.mine.listener.InterstitialFullCloseClickListener;
import app.mine.listener.InterstitialFullRefreshClickListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zaltavia.module_mine.R;

/**
 * GroMore mediation demo: the first button loads an interstitial (full-screen video) ad, the second
 * shows it.
 */
public class MediationInterstitialFullActivity extends AppCompatActivity {
    /**
     * Null until setFullScreenVideoAd stores an ad; showing it does not clear the field.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_load_show);
        findViewById(R.id.btn_load).setOnClickListener(new InterstitialFullRefreshClickListener(this));
        findViewById(R.id.btn_show).setOnClickListener(new InterstitialFullCloseClickListener(this));
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(MediationInterstitialFullActivity activity) {
        return activity.fullScreenVideoAd;
    }

    public static void setFullScreenVideoAd(MediationInterstitialFullActivity activity, TTFullScreenVideoAd ad) {
        activity.fullScreenVideoAd = ad;
    }

    public static void onRefreshClick(MediationInterstitialFullActivity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(activity.getString(R.string.interstitial_full_media_id))
                .setOrientation(1)
                .build();
        // Returns at once; the load's result goes to FullScreenVideoLoadListener.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new FullScreenVideoLoadListener(activity));
    }

    public static void onCloseClick(MediationInterstitialFullActivity activity) {
        // Pressing show before an ad is stored does nothing.
        if (activity.fullScreenVideoAd == null) {
            return;
        }
        // The interaction listener is set before showing so it is in place for the show's
        // callbacks.
        activity.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(activity));
        activity.fullScreenVideoAd.showFullScreenVideoAd(activity);
    }
}
