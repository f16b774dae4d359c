package app.wifi.ui;

import com.zaltavia.module_findyr.Wifi1MkfccActivity;

import app.ad.gromore.FullScreenVideoAd;

/**
 * Calls onLoadFinished whether the video caches or fails to load, so the activity gets the
 * same signal in both cases; onAdShow does nothing.
 */
public final class AdFlowMkfccActivity implements FullScreenVideoAd.FullScreenVideoListener {

    public final Wifi1MkfccActivity activity;

    public AdFlowMkfccActivity(Wifi1MkfccActivity wifi1MkfccActivity) {
        this.activity = wifi1MkfccActivity;
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onLoadFailed() {
        this.activity.onLoadFinished();
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onVideoCached() {
        this.activity.onLoadFinished();
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onAdShow() {
    }
}
