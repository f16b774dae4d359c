package app.ad.gromore;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Forwards only show and close to host.listener (the close as onVideoCached: the caller goes on).
 * Bar clicks, skips and completion are dropped.
 */
public final class FullScreenVideoAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoLoadCallback host;

    public FullScreenVideoAdListener(FullScreenVideoLoadCallback host) {
        this.host = host;
    }

    @Override
    public void onAdShow() {
        this.host.listener.onAdShow();
    }

    @Override
    public void onAdClose() {
        this.host.listener.onVideoCached();
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
    }
}
