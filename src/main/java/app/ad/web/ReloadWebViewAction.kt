/*
 * Reruns the page's init() through the bridge held by the owning RewardAdTaskListener, when a
 * WebView exists.
 */
package app.ad.web

/**
 * 刷新web
 */
class ReloadWebViewAction constructor(private val owner: RewardAdTaskListener) :
    () -> Unit {
    override fun invoke() {
        if (owner.host.getWebView()!= null) {
            owner.host.getWebView()?.loadUrl("javascript:init()")
        }
    }
}
