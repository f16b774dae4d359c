/*
 * Shows the layout that holds a feed ad once loading succeeds and sets it to GONE on error, so it
 * takes no space.
 */
package app.ad.dialog;

import android.view.View;
import android.widget.LinearLayout;

import app.ad.gromore.AdFeedManager;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class FeedAdLayoutListener implements AdFeedManager.SingleFeedListener {
    public final LinearLayout layout;

    public FeedAdLayoutListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onSuccess(@org.jetbrains.annotations.Nullable TTFeedAd ad) {
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        this.layout.setVisibility(View.GONE);
    }
}
