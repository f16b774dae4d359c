/*
 * Full-screen video ad listener with all three callbacks empty, so a failed load, a cached video
 * and a shown ad all pass with no effect.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

public final class NoOpAdObserver implements FullScreenVideoAd.FullScreenVideoListener {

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
