package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

import com.zaltavia.module_findyr.Wifi1SjcsActivity;

/**
 * Load failure and a cached video both call onLoadFinished, so the screen carries on whether
 * or not the ad loaded.
 */
public final class Wifi1SjcsAdListener implements FullScreenVideoAd.FullScreenVideoListener {
    public final Wifi1SjcsActivity activity;

    public Wifi1SjcsAdListener(Wifi1SjcsActivity wifi1SjcsActivity) {
        this.activity = wifi1SjcsActivity;
    }

    @Override
    public void onLoadFailed() {
        this.activity.onLoadFinished();
    }

    @Override
    public void onVideoCached() {
        this.activity.onLoadFinished();
    }

    @Override
    public void onAdShow() {
    }
}
