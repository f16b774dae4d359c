/*
 * Keeps at most one loaded feed ad: onLoadClick requests one ad and stores the first result, and
 * onRefreshClick shows the stored ad in the content frame and registers it for clicks.
 * onRefreshClick starts no request; it only shows the ad the last successful load stored.
 */
package com.zaltavia.module_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.mine.listener.FeedLoadClickListener;
import app.mine.listener.FeedRefreshClickListener;
import app.mine.listener.MediationFeedListener;
import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zaltavia.module_mine.R;

import java.util.Collections;
import java.util.List;

/**
 * GroMore mediation demo: the first button loads a feed ad, the second shows it in the container.
 */
public class MediationFeedActivity extends AppCompatActivity {
    private FrameLayout container;
    /**
     * Null until a load succeeds; each later success replaces it.
     */
    private TTFeedAd feedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_feed);
        container = findViewById(R.id.fl_content);
        findViewById(R.id.btn_load).setOnClickListener(new FeedLoadClickListener(this));
        findViewById(R.id.btn_show).setOnClickListener(new FeedRefreshClickListener(this));
    }

    public static void onLoadClick(MediationFeedActivity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(activity.getString(R.string.feed_media_id))
                .setExpressViewAcceptedSize(320, 0)
                .setAdCount(1)
                .build();
        // The anonymous listener captures the activity parameter and writes its field directly.
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load keeps any earlier ad in the field.
                ToastUtils.showToast("feed load fail: " + code + ", " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list neither changes the field nor shows a toast.
                if (ads != null && !ads.isEmpty()) {
                    activity.feedAd = ads.get(0);
                    ToastUtils.showToast("feed load success");
                }
            }
        });
    }

    public static void onRefreshClick(MediationFeedActivity activity) {
        if (activity.feedAd == null) {
            return;
        }
        View adView = activity.feedAd.getAdView();
        // Removes the earlier ad view so the frame holds only the current one.
        activity.container.removeAllViews();
        activity.container.addView(adView);
        // The ad view is the only clickable view; the listener receives this activity.
        activity.feedAd.registerViewForInteraction(activity.container, Collections.singletonList(adView), null,
                new MediationFeedListener(activity));
    }
}
