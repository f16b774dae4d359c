/*
 * Shows or hides the held LinearLayout by how a single feed ad load ends: GONE on error, VISIBLE
 * on success.
 */
package app.wifi.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ad.gromore.AdFeedManager;
import org.jetbrains.annotations.Nullable;

public final class FeedAdCellVisibility implements AdFeedManager.SingleFeedListener {

    public final LinearLayout layout;

    public FeedAdCellVisibility(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override // app.ad.gromore.AdFeedManager.SingleFeedListener
    public void onError() {
        layout.setVisibility(View.GONE);
    }

    /**
     * The ad argument is never read, so a null ad still makes the layout visible.
     */
    @Override // app.ad.gromore.AdFeedManager.SingleFeedListener
    public void onSuccess(@Nullable TTFeedAd ad) {
        layout.setVisibility(View.VISIBLE);
    }
}
