/*
 * Requests a splash ad at the full screen size as soon as the activity is created. Once the ad
 * renders, it is shown inside fl_content, and a SplashInteractionListener built with this activity
 * receives the ad's events. The rendered ad is kept in splashAd, which the static getSplashAd
 * hands to outside code.
 */
package com.zaltavia.module_mine.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.mine.listener.SplashInteractionListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zaltavia.module_mine.R;

/**
 * GroMore mediation demo: loads a splash ad on opening and shows it; the screen closes with the ad,
 * or at once when none loads.
 */
public class MediationSplashActivity extends AppCompatActivity {
    private CSJSplashAd splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_container);
        FrameLayout container = findViewById(R.id.fl_content);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getString(R.string.splash_media_id))
                .setImageAcceptedSize(metrics.widthPixels, metrics.heightPixels)
                .build();
        // The last argument, 3500, is the load timeout in milliseconds, and the anonymous listener
        // gets every outcome.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // When no ad loads, the activity closes at once rather than showing an empty
                // container.
                finish();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // The ad is stored before it is shown, so getSplashAd can return it while it is on
                // screen.
                splashAd = ad;
                ad.setSplashAdListener(new SplashInteractionListener(MediationSplashActivity.this));
                ad.showSplashView(container);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                finish();
            }
        }, 3500);
    }

    public static CSJSplashAd getSplashAd(MediationSplashActivity activity) {
        // This is null until an ad has rendered.
        return activity.splashAd;
    }
}
