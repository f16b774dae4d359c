package app.wifi.ui;

import com.zaltavia.module_findyr.Wifi1WljsActivity;

import app.ad.gromore.FullScreenVideoAd;

/**
 * A failed load and a cached video both call scheduleAnimations, so the screen moves on whether or
 * not an ad is ready; onAdShow is ignored.
 */
public final class AdFlowWljsActivity implements FullScreenVideoAd.FullScreenVideoListener {

    public final Wifi1WljsActivity activity;

    public AdFlowWljsActivity(Wifi1WljsActivity wifi1WljsActivity) {
        this.activity = wifi1WljsActivity;
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onLoadFailed() {
        this.activity.scheduleAnimations();
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onVideoCached() {
        this.activity.scheduleAnimations();
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onAdShow() {
    }
}
