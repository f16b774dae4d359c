package app.wifi.ui;

import com.zaltavia.module_findyr.Wifi1HdActivity;

import app.ad.gromore.FullScreenVideoAd;

/**
 * onLoadFinished runs for a cached video and for a failed load alike, so the activity hears
 * back in both cases; onAdShow is empty.
 */
public final class AdFlowHdActivity implements FullScreenVideoAd.FullScreenVideoListener {

    public final Wifi1HdActivity activity;

    public AdFlowHdActivity(Wifi1HdActivity wifi1HdActivity) {
        this.activity = wifi1HdActivity;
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
