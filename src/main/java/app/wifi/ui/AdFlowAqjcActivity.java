package app.wifi.ui;

import com.zaltavia.module_findyr.Wifi1AqjcActivity;

import app.ad.gromore.FullScreenVideoAd;

/**
 * Calls startScanProgress on both a cached video and a failed load, so the flow continues whether or
 * not an ad is ready; onAdShow does nothing.
 */
public final class AdFlowAqjcActivity implements FullScreenVideoAd.FullScreenVideoListener {

    public final Wifi1AqjcActivity activity;

    public AdFlowAqjcActivity(Wifi1AqjcActivity wifi1AqjcActivity) {
        this.activity = wifi1AqjcActivity;
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onLoadFailed() {
        this.activity.startScanProgress();
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onVideoCached() {
        this.activity.startScanProgress();
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onAdShow() {
    }
}
