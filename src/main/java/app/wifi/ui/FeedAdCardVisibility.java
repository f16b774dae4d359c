/*
 * Sets the held LinearLayout's visibility from a single feed ad result: GONE when loading fails,
 * VISIBLE when it succeeds.
 */
package app.wifi.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ad.gromore.AdFeedManager;
import org.jetbrains.annotations.Nullable;

public final class FeedAdCardVisibility implements AdFeedManager.SingleFeedListener {

    public final LinearLayout layout;

    public FeedAdCardVisibility(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override // app.ad.gromore.AdFeedManager.SingleFeedListener
    public void onError() {
        layout.setVisibility(View.GONE);
    }

    /**
     * The ad argument is not read, so even a null ad makes the layout visible.
     */
    @Override // app.ad.gromore.AdFeedManager.SingleFeedListener
    public void onSuccess(@Nullable TTFeedAd ad) {
        layout.setVisibility(View.VISIBLE);
    }
}
