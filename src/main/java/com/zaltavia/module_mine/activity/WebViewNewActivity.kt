/*
 * Runs the same loading flow on the platform android.webkit.WebView, with no JavaScript bridge.
 * loadData sets private cache, database and geolocation paths. It then loads a bundled privacy or
 * user agreement asset when the "url" extra matches those constants, and otherwise loads the extra
 * itself. Every call on the view goes through ?., so nothing loads if initView found no view.
 */
package com.zaltavia.module_mine.activity

import android.view.View
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.config.API
import com.zaltavia.frame.common.mvvm.BaseWebActivity
import com.zaltavia.module_mine.R
import java.io.File

@Route(name = "", path = "/moduleMine/WebViewNewActivity")
class WebViewNewActivity : BaseWebActivity() {

    private var webView: WebView? = null

    override fun getLayoutId(): Int {

        return R.layout.activity_webview_new

    }

    override fun hasToolbar(): Boolean {

        return false

    }

    override fun initView() {

        webView = findViewById<View>(R.id.webView) as WebView?

    }

    override fun loadData() {

        val webSettings = webView?.settings
        if (webSettings != null) {

            // Mode 0 is MODE_PRIVATE; the directory is created when missing.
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

        // a missing extra becomes the text "null"
        val url = intent.getStringExtra("url").toString()
        // With no extra, the text "null" is what gets compared and, failing both matches, loaded.
        if (url == API.PRIVACYPOLICY_URL) {
            if (webSettings != null) {

                // Local asset pages are laid out at device width with text zoom fixed at 100
                // percent.
                webSettings.useWideViewPort = false

            }
            if (webSettings != null) {

                webSettings.loadWithOverviewMode = false

            }
            if (webSettings != null) {

                webSettings.textZoom = 100

            }
            webView?.loadUrl("file:///android_asset/privacy.html")
        } else if (url == API.USERAGREEMENT_URL) {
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
            webView?.loadUrl(url)
        }

    }

}
