package app.ad.gromore;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Forwards only show and close to presenter.listener. Bar clicks, skips and completion are dropped
 * here.
 */
public final class FullScreenVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoLoadListener presenter;

    public FullScreenVideoListener(FullScreenVideoLoadListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAdClose() {
        this.presenter.listener.onClose();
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
