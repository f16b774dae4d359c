/*
 * Connects X5 engine chrome events to one X5WebView: progress drives its progress bar, titles go
 * to its title field, console output is swallowed and JavaScript dialogs fall back to default
 * handling. The fullscreen callbacks share customView, originalView and customViewCallback;
 * showing records them after swapping views in a parent, and hiding reads them to restore the
 * original view.
 */
package app.webview.chooser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.zaltavia.view.webview.X5WebView;

/**
 * X5 WebView chrome client
 * <p>
 * Custom WebChromeClient to handle browser features:
 * <p>
 * 1. JavaScript dialogs
 * <p>
 * 2. Title and progress updates
 * <p>
 * 3. Fullscreen video
 * </p>
 */
public class X5ChromeClient extends WebChromeClient {
    public final X5WebView webView;
    public View customView;
    public View originalView;
    /**
     * Set to null after being called in onHideCustomView so the engine is told only once that the
     * view was hidden.
     */
    public IX5WebChromeClient.CustomViewCallback customViewCallback;

    public X5ChromeClient(X5WebView webView) {
        this.webView = webView;
    }

    /**
     * Returning true marks the message as handled, so the engine does not log it itself.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Swallow console messages
        return true;
    }

    @Override
    public void onHideCustomView() {
        // Cancel fullscreen
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        if (customView != null) {
            ViewGroup parent = (ViewGroup) customView.getParent();
            parent.removeView(customView);
            parent.addView(originalView);
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsAlert(null, s, s1, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsConfirm(webView, s, s1, jsResult);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // The engine reports progress from 0 to 100; it goes to the progress bar of the wrapped
        // X5WebView field, not the engine view passed in.
        super.onProgressChanged(webView, i);
        // Update progress
        X5WebView.getProgressBar(this.webView).setProgress(i);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        // Update WebView title
        this.webView.title = s;
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // Handle fullscreen video; the video container is always null here
        FrameLayout videoView = null;
        if (videoView == null) {
            // Reporting the custom view as hidden straight away makes the engine leave fullscreen,
            // and since no fields are stored, onHideCustomView later finds nothing to restore.
            customViewCallback.onCustomViewHidden();
            return;
        }
        ViewGroup parent = (ViewGroup) videoView.getParent();
        parent.removeView(videoView);
        parent.addView(view);
        customView = view;
        originalView = videoView;
        this.customViewCallback = customViewCallback;
    }
}
