/*
 * Interaction listener for a draw-style native ad that logs clicks and creative clicks. On each
 * show it logs the event and toasts the eCPM reported by the ad's mediation manager.
 */
package app.mine.listener;

import android.util.Log;
import android.view.View;

import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zaltavia.module_mine.activity.MediationDrawActivity;

public class DrawAdInteractionListener implements TTNativeAd.AdInteractionListener {
    public final MediationDrawActivity activity;

    public DrawAdInteractionListener(MediationDrawActivity mediationDrawActivity) {
        this.activity = mediationDrawActivity;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd nativeAd) {
        Log.d("TMe_Demo", "draw click");
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd nativeAd) {
        Log.d("TMe_Demo", "draw creative click");
    }

    @Override
    public void onAdShow(TTNativeAd nativeAd) {
        // The message is "ecpm: " followed by the value from
        // getMediationManager().getShowEcpm().getEcpm().
        String msg = "ecpm: " + nativeAd.getMediationManager().getShowEcpm().getEcpm();
        ToastUtils.show(msg);
        Log.d("TMe_Demo", "draw show");
    }
}
