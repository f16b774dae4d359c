/*
 * Keeps at most one loaded draw ad in a field: onRefreshClick starts a load whose listener
 * receives this activity, setDrawAd stores an ad, and onPlayClick shows the stored ad in the
 * content frame. The methods are static and take the activity as a parameter, reaching its private
 * fields directly.
 */
package com.zaltavia.module_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.mine.listener.DrawAdInteractionListener;
import app.mine.listener.DrawFeedAdLoadListener;
import app.mine.listener.DrawPlayClickListener;
import app.mine.listener.DrawRefreshClickListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.zaltavia.module_mine.R;

import java.util.Collections;

/**
 * GroMore mediation demo: the first button loads a draw (full-screen feed) ad, the second plays it
 * in the container.
 */
public class MediationDrawActivity extends AppCompatActivity {
    private FrameLayout container;
    /**
     * Null until setDrawAd runs; each later call replaces it.
     */
    private TTDrawFeedAd drawAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_feed);
        container = findViewById(R.id.fl_content);
        findViewById(R.id.btn_load).setOnClickListener(new DrawRefreshClickListener(this));
        findViewById(R.id.btn_show).setOnClickListener(new DrawPlayClickListener(this));
    }

    public static void setDrawAd(MediationDrawActivity activity, TTDrawFeedAd ad) {
        activity.drawAd = ad;
    }

    public static void onRefreshClick(MediationDrawActivity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(activity.getString(R.string.draw_media_id))
                .setExpressViewAcceptedSize(320, 480)
                .setAdCount(1)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadDrawFeedAd(adSlot, new DrawFeedAdLoadListener(activity));
    }

    public static void onPlayClick(MediationDrawActivity activity) {
        // Before any ad is stored, the button does nothing.
        if (activity.drawAd == null) {
            return;
        }
        View adView = activity.drawAd.getAdView();
        // Removes the previous view so only the current ad sits in the frame.
        activity.container.removeAllViews();
        activity.container.addView(adView);
        // The frame is the container and the ad view the only clickable view; the listener
        // receives this activity.
        activity.drawAd.registerViewForInteraction(activity.container, Collections.singletonList(adView), null,
                new DrawAdInteractionListener(activity));
    }
}
