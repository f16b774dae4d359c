/*
 * Full-screen video listener for Wifi3LljkActivity: a failed load and a cached video both call
 * setEnabled4(true), so the screen goes on either way, while the ad being shown triggers nothing
 * here.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

import com.zaltavia.module_findyr.Wifi3LljkActivity;

public final class Wifi3LljkAdListener implements FullScreenVideoAd.FullScreenVideoListener {
    public final Wifi3LljkActivity activity;

    public Wifi3LljkAdListener(Wifi3LljkActivity wifi3LljkActivity) {
        this.activity = wifi3LljkActivity;
    }

    @Override
    public void onLoadFailed() {
        this.activity.setEnabled4(true);
    }

    @Override
    public void onVideoCached() {
        this.activity.setEnabled4(true);
    }

    @Override
    public void onAdShow() {
    }
}
