package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** Stand-in for the Pangle (CSJ) ad SDK's native ad, which is not served: its mediation manager and interaction listener. */
public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    final StandInAds.Manager mediationManager = new StandInAds.Manager();

    TTNativeAd() {
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }
}
