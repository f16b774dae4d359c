/*
 * Feed ad callback that toggles the given layout: onError sets it to GONE (8), so it takes no
 * space, and onSuccess sets it to VISIBLE (0), without using the ad passed in.
 */
package app.wifi.ui;

import android.widget.LinearLayout;

import app.ad.gromore.AdFeedManager;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class FeedAdVisibilityListener5 implements AdFeedManager.SingleFeedListener {
    public final LinearLayout layout;

    public FeedAdVisibilityListener5(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override
    public void onError() {
        this.layout.setVisibility(8);
    }

    @Override
    public void onSuccess(@org.jetbrains.annotations.Nullable TTFeedAd tTFeedAd) {
        this.layout.setVisibility(0);
    }
}
