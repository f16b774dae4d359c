/*
 * Shows the banner container once an ad loads and sets it to GONE on error, so the layout leaves
 * no empty space when no ad is available.
 */
package app.mine.listener;

import android.view.View;
import android.widget.LinearLayout;

import app.ad.gromore.GromoreBannerAd;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.jetbrains.annotations.Nullable;

public final class ExpressAdVisibilityListener implements GromoreBannerAd.BannerListener {
    public final LinearLayout layout;

    public ExpressAdVisibilityListener(LinearLayout layout) {
        this.layout = layout;
    }


    @Override
    public void onAdLoaded(@Nullable TTNativeExpressAd view) {
        // The loaded ad view is not added here; only the container's visibility changes.
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        this.layout.setVisibility(View.GONE);
    }
}
