/*
 * Gives each of the three overridden full-screen video callbacks an empty body, for ad calls where
 * load failure, caching and showing need no reaction.
 */
package app.wifi.ui;

import app.ad.gromore.FullScreenVideoAd;

/**
 * 广告回调空监听器
 */
public final class NoOpAdListener implements FullScreenVideoAd.FullScreenVideoListener {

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
