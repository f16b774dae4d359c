package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's native ad, which is not served: its mediation manager,
 * interaction listener and view binding.
 */
public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    final StandInAds.Manager mediationManager = new StandInAds.Manager();

    TTNativeAd() {
    }

    /** Binds the ad to the app's own views: a tap on a click view is the ad's click; the show follows the binding. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        StandInAds.post(() -> {
            mediationManager.shown = true;
            listener.onAdShow(this);
        });
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }
}
