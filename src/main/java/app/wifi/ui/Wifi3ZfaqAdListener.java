/*
 * Unblocks navigation on the activity once the ad outcome is known. A failed load and a cached
 * video both call setCanNavigate(true), so an ad failure still allows navigation, while onAdShow
 * changes nothing.
 */
package app.wifi.ui;

import com.zaltavia.module_findyr.Wifi3ZfaqActivity;

import app.ad.gromore.FullScreenVideoAd;

/**
 * 广告回调监听器，两个回调都设置 Wifi3ZfaqActivity 可继续跳转
 */
public final class Wifi3ZfaqAdListener implements FullScreenVideoAd.FullScreenVideoListener {

    public final Wifi3ZfaqActivity activity;

    public Wifi3ZfaqAdListener(Wifi3ZfaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailed() {
        activity.setCanNavigate(true);
    }

    @Override
    public void onVideoCached() {
        activity.setCanNavigate(true);
    }

    @Override
    public void onAdShow() {
    }
}
