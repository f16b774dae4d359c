/*
 * Full-screen video ad listener whose three callbacks are empty, so a failed load, a cached video
 * and a shown ad all pass without any effect.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

public final class NoOpAdCallback implements FullScreenVideoAd.FullScreenVideoListener {

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onLoadFailed() {
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onVideoCached() {
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onAdShow() {
    }
}
