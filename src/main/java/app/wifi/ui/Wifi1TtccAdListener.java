package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

import com.zaltavia.module_findyr.Wifi1TtccActivity;

/**
 * Load failure and a cached video both call onLoadFinished, so the screen carries on whether
 * or not the ad loaded.
 */
public final class Wifi1TtccAdListener implements FullScreenVideoAd.FullScreenVideoListener {
    public final Wifi1TtccActivity activity;

    public Wifi1TtccAdListener(Wifi1TtccActivity wifi1TtccActivity) {
        this.activity = wifi1TtccActivity;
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
