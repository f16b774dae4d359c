package app.ad.gromore;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Forwards only show and close to presenter.listener (the close as onVideoCached: the caller goes
 * on). Bar clicks, skips and completion are dropped here.
 */
public final class FullScreenVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoLoadListener presenter;

    public FullScreenVideoListener(FullScreenVideoLoadListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAdClose() {
        this.presenter.listener.onVideoCached();
    }

    @Override
    public void onAdShow() {
        this.presenter.listener.onAdShow();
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
