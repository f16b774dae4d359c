/*
 * Exposes methods to page scripts running in an X5WebView: each @JavascriptInterface method here
 * can be called from JavaScript to get the stored token, user id or app id, log a value, or close
 * the hosting activity.
 */
package app.webjs

import android.app.Activity
import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.view.webview.X5WebView

class JsBridge {

    private val context: Context
    var webView: X5WebView

    constructor(context: Context, mWebView: X5WebView) {
        this.context = context
        webView = mWebView
    }

    @JavascriptInterface
    fun getMessage(name: String): String {
        return name + "world !"
    }

    @JavascriptInterface
    fun toastMessage(name: String) {
        Log.i("toastMessage", "传递过来的值是： $name")
    }

    /**
     * The context given to the constructor must be an Activity, because otherwise this cast throws
     * ClassCastException.
     */
    @JavascriptInterface
    fun finish() {
        (context as Activity).finish()
    }

    @JavascriptInterface
    fun getToken(): String {
        return TokenManager.getToken()
    }


    @JavascriptInterface
    fun getUserId(): String {

        // The value from getUseID is converted with toString, so the page receives a string.
        return TokenManager.getUseID().toString()
    }

    @JavascriptInterface
    fun getAppId(): String {

        return ConfigManager.appId
    }


    companion object {
        const val secret = "jrcpsecret"
    }

}
