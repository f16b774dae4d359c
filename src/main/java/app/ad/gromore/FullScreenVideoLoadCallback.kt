/*
 * Shows a full-screen video as soon as it loads, attaching a FullScreenVideoAdListener built from
 * this callback. Load errors become onLoadFailed.
 */
package app.ad.gromore

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class FullScreenVideoLoadCallback(
    @JvmField val listener: FullScreenVideoAd.FullScreenVideoListener,
    private val context: Context
) :
    TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {
        listener.onLoadFailed()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        // A null ad returns without notifying the listener.
        val ad = ad ?: return
        ad.setFullScreenVideoAdInteractionListener(FullScreenVideoAdListener(this))
        // Throws if context is not an Activity.
        ad.showFullScreenVideoAd(context as Activity)

    }

    override fun onFullScreenVideoCached() {
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
    }

}
