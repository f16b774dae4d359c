/*
 * Shows a page in an X5WebView. initView finds the view, and loadData does nothing to the page if
 * that left it null. loadData points the web cache, database and geolocation storage at private
 * app directories, exposes a JsBridge to page scripts and picks what to load from the "url" extra.
 * The privacy and user agreement URLs are swapped for bundled HTML assets at 100 percent text zoom
 * without wide viewport, and any other value is loaded as given.
 */
package com.zaltavia.module_mine.activity

import android.view.View
import app.webjs.JsBridge
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.config.API
import com.zaltavia.frame.common.mvvm.BaseWebActivity
import com.zaltavia.module_mine.R
import com.zaltavia.view.webview.X5WebView
import java.io.File

@Route(name = "", path = "/moduleMine/WebViewActivity")
class WebViewActivity : BaseWebActivity() {
    private var webView: X5WebView? = null

    override fun getLayoutId(): Int {

        return R.layout.activity_webview

    }

    override fun hasToolbar(): Boolean {

        return false

    }

    override fun initView() {

        webView = findViewById<View>(R.id.webView) as X5WebView?

    }

    override fun loadData() {
        val webSettings = webView?.settings
        if (webSettings != null) {

            // getDir with mode 0 (MODE_PRIVATE) creates the directory when missing and returns it.
            val cacheDir: File = this.getDir("appcache", 0)
            webSettings.setAppCachePath(cacheDir.path)
        }

        if (webSettings != null) {

            val cacheDir: File = this.getDir("databases", 0)
            webSettings.databasePath = cacheDir.path

        }

        if (webSettings != null) {

            val cacheDir: File = this.getDir("geolocation", 0)
            webSettings.setGeolocationDatabasePath(cacheDir.path)

        }

        // If webView is null, the safe call skips the whole statement, so webView!! is never
        // evaluated on null; page scripts reach the bridge under the name jrcpsecret.
        webView?.addJavascriptInterface(JsBridge(this, webView!!), "jrcpsecret")

        // the privacy policy and user agreement are shown from bundled assets
        if (intent.getStringExtra("url") == API.PRIVACYPOLICY_URL) {
            if (webSettings != null) {

                // With wide viewport and overview mode off and zoom fixed at 100, the local page
                // lays out at device width with normal text size.
                webSettings.useWideViewPort = false

            }
            if (webSettings != null) {

                webSettings.loadWithOverviewMode = false

            }
            if (webSettings != null) {

                webSettings.textZoom = 100

            }
            webView?.loadUrl("file:///android_asset/privacy.html")
        } else if (intent.getStringExtra("url") == API.USERAGREEMENT_URL) {
            if (webSettings != null) {

                webSettings.useWideViewPort = false

            }
            if (webSettings != null) {

                webSettings.loadWithOverviewMode = false

            }
            if (webSettings != null) {

                webSettings.textZoom = 100

            }
            webView?.loadUrl("file:///android_asset/useragreement.html")
        } else {
            webView?.loadUrl(intent.getStringExtra("url"))
        }

    }
}
