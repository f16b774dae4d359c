/*
 * Sends the full-screen video ad outcome back to the activity. A failed load and a cached video
 * both call onAdReady, so the activity goes on either way, while onAdShow does nothing.
 */
package app.wifi.ui;

import com.zaltavia.module_findyr.Wifi1CwjcFinishActivity;

import app.ad.gromore.FullScreenVideoAd;

/**
 * 广告回调监听器，两个回调都交给 Wifi1CwjcFinishActivity 处理
 */
public final class Wifi1CwjcFinishAdListener implements FullScreenVideoAd.FullScreenVideoListener {

    public final Wifi1CwjcFinishActivity activity;

    public Wifi1CwjcFinishAdListener(Wifi1CwjcFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailed() {
        activity.onAdReady();
    }

    @Override
    public void onVideoCached() {
        activity.onAdReady();
    }

    @Override
    public void onAdShow() {
    }
}
