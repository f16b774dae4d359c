/*
 * Hides a banner once the user picks a dislike option, clearing the container and setting it and
 * its parent to GONE. The parent must be a ViewGroup or the cast throws.
 */
package app.ad.gromore

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeCallback(private val container: ViewGroup) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        container.removeAllViews()
        container.visibility = View.GONE
        (container.parent as ViewGroup).visibility = View.GONE
    }

    override fun onCancel() {
    }

    override fun onShow() {
    }
}
