package app.ad.web

import app.ad.gromore.FullScreenVideoAd

/**
 * The page's full-screen ad (playCpAd) expects no answer.
 */
class EmptyAdListener : FullScreenVideoAd.FullScreenVideoListener {
    override fun onLoadFailed() {}
    override fun onVideoCached() {}
    override fun onAdShow() {}
}
