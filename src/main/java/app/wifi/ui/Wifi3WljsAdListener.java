/*
 * Full-screen video listener for Wifi3WljsActivity: a failed load and a cached video both call
 * setRunning(true), so the screen goes on either way, while the ad being shown triggers nothing
 * here.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

import com.zaltavia.module_findyr.Wifi3WljsActivity;

public final class Wifi3WljsAdListener implements FullScreenVideoAd.FullScreenVideoListener {
    public final Wifi3WljsActivity activity;

    public Wifi3WljsAdListener(Wifi3WljsActivity wifi3WljsActivity) {
        this.activity = wifi3WljsActivity;
    }

    @Override
    public void onLoadFailed() {
        this.activity.setRunning(true);
    }

    @Override
    public void onVideoCached() {
        this.activity.setRunning(true);
    }

    @Override
    public void onAdShow() {
    }
}
