/*
 * Full-screen video listener for Wifi3CwjcActivity: a failed load and a cached video both call
 * setActive(true), so the screen goes on either way, while the ad being shown triggers nothing
 * here.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

import com.zaltavia.module_findyr.Wifi3CwjcActivity;

public final class Wifi3CwjcAdListener implements FullScreenVideoAd.FullScreenVideoListener {
    public final Wifi3CwjcActivity activity;

    public Wifi3CwjcAdListener(Wifi3CwjcActivity wifi3CwjcActivity) {
        this.activity = wifi3CwjcActivity;
    }

    @Override
    public void onLoadFailed() {
        this.activity.setActive(true);
    }

    @Override
    public void onVideoCached() {
        this.activity.setActive(true);
    }

    @Override
    public void onAdShow() {
    }
}
