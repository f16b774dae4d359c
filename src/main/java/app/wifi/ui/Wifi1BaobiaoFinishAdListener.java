/*
 * Full-screen video listener for Wifi1BaobiaoFinishActivity: a failed load and a cached video both
 * call startCountdown, so the countdown begins either way, while the ad being shown triggers
 * nothing here.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

import com.zaltavia.module_findyr.Wifi1BaobiaoFinishActivity;

public final class Wifi1BaobiaoFinishAdListener implements FullScreenVideoAd.FullScreenVideoListener {
    public final Wifi1BaobiaoFinishActivity activity;

    public Wifi1BaobiaoFinishAdListener(Wifi1BaobiaoFinishActivity wifi1BaobiaoFinishActivity) {
        this.activity = wifi1BaobiaoFinishActivity;
    }

    @Override
    public void onLoadFailed() {
        this.activity.startCountdown();
    }

    @Override
    public void onVideoCached() {
        this.activity.startCountdown();
    }

    @Override
    public void onAdShow() {
    }
}
