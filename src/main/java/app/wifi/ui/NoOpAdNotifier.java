/*
 * Full-screen video ad listener whose three callbacks are empty, so load failure, video caching
 * and ad showing all pass without any effect.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

public final class NoOpAdNotifier implements FullScreenVideoAd.FullScreenVideoListener {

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
