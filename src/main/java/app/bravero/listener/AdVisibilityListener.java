/*
 * Shows or hides a container for a single feed ad based on the load outcome. On failure it sets
 * GONE, so the container takes no layout space. On success it sets VISIBLE.
 */
package app.bravero.listener;

import android.view.View;
import android.widget.LinearLayout;

import app.ad.gromore.AdFeedManager;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class AdVisibilityListener implements AdFeedManager.SingleFeedListener {
    public final LinearLayout container;

    public AdVisibilityListener(LinearLayout linearLayout) {
        this.container = linearLayout;
    }

    @Override
    public void onError() {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(@org.jetbrains.annotations.Nullable TTFeedAd feedAd) {
        container.setVisibility(View.VISIBLE);
    }
}
