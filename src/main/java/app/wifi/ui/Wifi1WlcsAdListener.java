package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

import com.zaltavia.module_findyr.Wifi1WlcsActivity;

/**
 * initEmpty runs whether the ad failed or its video cached, so the rest of setup never waits on
 * the ad.
 */
public final class Wifi1WlcsAdListener implements FullScreenVideoAd.FullScreenVideoListener {
    public final Wifi1WlcsActivity activity;

    public Wifi1WlcsAdListener(Wifi1WlcsActivity wifi1WlcsActivity) {
        this.activity = wifi1WlcsActivity;
    }

    @Override
    public void onLoadFailed() {
        this.activity.initEmpty();
    }

    @Override
    public void onVideoCached() {
        this.activity.initEmpty();
    }

    @Override
    public void onAdShow() {
    }
}
