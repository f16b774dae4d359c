package app.webview.chooser;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaltavia.view.webview.X5WebView;

/**
 * X5 WebView client
 * <p>
 * Custom WebViewClient to handle page events:
 * <p>
 * 1. Sync cookies
 * <p>
 * 2. Handle navigation requests
 * <p>
 * 3. Handle load and SSL errors
 * </p>
 */
public class X5WebViewClient extends WebViewClient {
    /**
     * The wrapping view, used only for its host context. It is not the view passed into each
     * callback.
     */
    public final X5WebView webView;

    public X5WebViewClient(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Sync web state
        com.tencent.smtt.sdk.CookieManager instance = com.tencent.smtt.sdk.CookieManager.getInstance();
        // Turns cookie acceptance on after every finished page, not just for this URL.
        instance.setAcceptCookie(true);
        Log.i("x5webview", "onPageFinished: endCookie : " + instance.getCookie(url));
        // Below API 21, cookies are persisted through CookieSyncManager. From 21 on, flush writes
        // them to storage.
        if (Build.VERSION.SDK_INT < 21) {
            com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
        } else {
            com.tencent.smtt.sdk.CookieManager.getInstance().flush();
        }

        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String s, android.graphics.Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);
        // Blank the page and keep the view visible
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onReceivedSslError(WebView webView, com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler,
            com.tencent.smtt.export.external.interfaces.SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        // Never load pages with an invalid certificate
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String s) {
        Log.e("shouldUrl", s);

        // Hand APK links to the system
        if (s.endsWith(".apk")) {
            // The .apk check comes first, so an http link ending in .apk goes to another app
            // instead of loading here.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
            X5WebView.getHostContext(webView).startActivity(intent);
        } else if (s.startsWith("http")) {
            // A startsWith "http" check also matches https.
            view.loadUrl(s);
        }
        // Always returning true means the view never navigates by itself. Links that are neither
        // http nor .apk are dropped.
        return true;
    }
}
