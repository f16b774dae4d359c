/*
 * Withdrawal web page that finds its X5WebView and points the cache, database and geolocation
 * storage at private app directories. It then exposes a JsBridge to page scripts and loads one of
 * two rewritten URLs, chosen by a stored withdrawal type. Each resume calls the page's init()
 * again.
 */
package com.zaltavia.module_withdraw.activity

import android.content.Context
import app.prefs.PrefsHelper
import app.ad.web.JsBridge
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.common.mvvm.BaseWebActivity
import com.zaltavia.module_withdraw.R
import com.zaltavia.view.webview.X5WebView

@Route(path = "/moduleWithdraw/WithdrawActivity")
class WithdrawActivity : BaseWebActivity() {

    override fun canSwipeBack(): Boolean =false

    override fun getLayoutId(): Int = R.layout.activity_withdraw

    var webView: X5WebView? = null

    var cachedUrl: String? = null

    /**
     * Must run before initWebView, otherwise webView is null and the safe calls there skip every
     * setup step.
     */
    override fun initView() {
        webView = findViewById(R.id.webView)
    }

    override fun initWebView() {
        webView?.settings?.let { webSettings ->
            val appCachePath = getDir("appcache ", Context.MODE_PRIVATE).path
            webSettings.setAppCachePath(appCachePath)
            val databasePath = getDir("databases", Context.MODE_PRIVATE).path
            webSettings.setDatabasePath(databasePath)
            val geolocationDatabasePath = getDir("geolocation", Context.MODE_PRIVATE).path
            webSettings.setGeolocationDatabasePath(geolocationDatabasePath)
        }
        webView?.let {
            it.addJavascriptInterface(
                JsBridge(
                    this,
                    it
                ), "jrcpsecret"
            )
        }

        val url = intent.getStringExtra("obj")
        val type = PrefsHelper.openDefault().get("key_withdrawal_type", 1)
        // The type defaults to 1 when unset, and 1 loads WithdrawNew8 with the obj extra as i: obj
        // "42" gives ?i=42, and a missing extra gives ?i=null. Any other value loads
        // withdrawBigger and ignores obj.
        if (type != 1) {
            webView?.loadUrl(RetrofitManager.rewrite("https://app.example/withdrawBigger"))
        } else {
            webView?.loadUrl(RetrofitManager.rewrite("https://app.example/WithdrawNew8" + "?i=${url}"))
        }

    }

    override fun onResume() {
        super.onResume()
        webView?.loadUrl("javascript:init()")
    }

}
