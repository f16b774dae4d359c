/*
 * Full-screen video listener for RechargeOptimizeActivity: a failed load and a cached video both
 * call postDelayedAnimations, so the screen goes on either way, while the ad being shown triggers
 * nothing here.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

import com.zaltavia.module_findyr.RechargeOptimizeActivity;

public final class RechargeOptimizeAdListener implements FullScreenVideoAd.FullScreenVideoListener {
    public final RechargeOptimizeActivity activity;

    public RechargeOptimizeAdListener(RechargeOptimizeActivity rechargeOptimizeActivity) {
        this.activity = rechargeOptimizeActivity;
    }

    @Override
    public void onLoadFailed() {
        this.activity.postDelayedAnimations();
    }

    @Override
    public void onVideoCached() {
        this.activity.postDelayedAnimations();
    }

    @Override
    public void onAdShow() {
    }
}
