/*
 * Full-screen video ad listener that ignores load failure, video caching and ad display, for
 * callers that need a listener but no reaction.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

public final class EmptyAdListener6 implements FullScreenVideoAd.FullScreenVideoListener {
    public EmptyAdListener6() {
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onAdShow() {
    }
}
