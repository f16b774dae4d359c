/*
 * Sends the full-screen video ad outcome back to the activity. A failed load and a cached video
 * both call loadWifiList, so the list loads either way, while onAdShow does nothing.
 */
package app.wifi.ui;

import androidx.annotation.RequiresApi;

import com.zaltavia.module_findyr.Wifi1CwjcActivity;

import app.ad.gromore.FullScreenVideoAd;

/**
 * 广告回调监听器，两个回调都交给 Wifi1CwjcActivity 处理
 */
public final class Wifi1CwjcAdListener implements FullScreenVideoAd.FullScreenVideoListener {

    public final Wifi1CwjcActivity activity;

    public Wifi1CwjcAdListener(Wifi1CwjcActivity activity) {
        this.activity = activity;
    }

    /**
     * Both loadWifiList paths carry RequiresApi(23), so the code that installs this listener must
     * run on API level 23 or higher.
     */
    @Override
    @RequiresApi(23)
    public void onLoadFailed() {
        activity.loadWifiList();
    }

    @Override
    @RequiresApi(23)
    public void onVideoCached() {
        activity.loadWifiList();
    }

    @Override
    public void onAdShow() {
    }
}
