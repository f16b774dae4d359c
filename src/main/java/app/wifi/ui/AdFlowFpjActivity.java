/*
 * Responds to a full-screen video ad load by calling setEnabled2(true) on the held
 * Wifi3FpjActivity. It does this whether the video cached or the load failed, so that screen goes
 * on either way.
 */
package app.wifi.ui;

import com.zaltavia.module_findyr.Wifi3FpjActivity;

import app.ad.gromore.FullScreenVideoAd;

public final class AdFlowFpjActivity implements FullScreenVideoAd.FullScreenVideoListener {

    public final Wifi3FpjActivity activity;

    public AdFlowFpjActivity(Wifi3FpjActivity wifi3FpjActivity) {
        this.activity = wifi3FpjActivity;
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onLoadFailed() {
        this.activity.setEnabled2(true);
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onVideoCached() {
        this.activity.setEnabled2(true);
    }

    /**
     * Showing the ad has no effect here.
     */
    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onAdShow() {
    }
}
