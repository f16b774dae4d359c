/*
 * Every callback is empty, so load failures, caching and showing produce no reaction.
 */
package app.mine.listener;

import app.ad.gromore.FullScreenVideoAd;

public final class NoOpAdShowListener implements FullScreenVideoAd.FullScreenVideoListener {
    @Override
    public void onLoadFailed() {
        // 无操作
    }

    @Override
    public void onVideoCached() {
        // 无操作
    }

    @Override
    public void onAdShow() {
        // 无操作
    }
}
