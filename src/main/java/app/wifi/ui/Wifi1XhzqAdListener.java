/*
 * Full-screen video listener for Wifi1XhzqActivity: a failed load and a cached video both call
 * scheduleAnimations, so the screen goes on either way, while the ad being shown triggers nothing
 * here.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

import com.zaltavia.module_findyr.Wifi1XhzqActivity;

public final class Wifi1XhzqAdListener implements FullScreenVideoAd.FullScreenVideoListener {
    public final Wifi1XhzqActivity activity;

    public Wifi1XhzqAdListener(Wifi1XhzqActivity wifi1XhzqActivity) {
        this.activity = wifi1XhzqActivity;
    }

    @Override
    public void onLoadFailed() {
        this.activity.scheduleAnimations();
    }

    @Override
    public void onVideoCached() {
        this.activity.scheduleAnimations();
    }

    @Override
    public void onAdShow() {
    }
}
