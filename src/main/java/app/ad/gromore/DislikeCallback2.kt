/*
 * Handles the ad's dislike menu: choosing any option clears the ad container and hides it together
 * with its parent view.
 */
package app.ad.gromore

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeCallback2(private val container: ViewGroup) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {
        // 可选：监听不喜欢窗口显示
    }

    override fun onSelected(index: Int, optionName: String?, enforce: Boolean) {
        // Requires the container's parent to be a ViewGroup, otherwise the cast below throws.
        container.removeAllViews()
        container.visibility = View.GONE
        (container.parent as ViewGroup).visibility = View.GONE
    }

    override fun onCancel() {
        // 可选：监听取消操作
    }
}
