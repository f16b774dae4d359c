package com.zaltavia.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;

import app.webview.chooser.DownloadConfirmListener;
import app.webview.chooser.X5ChromeClient;
import app.webview.chooser.X5WebViewClient;

/**
 * The app's web view: Tencent's X5 WebView (the system WebView inside when the X5 core is not
 * installed) with JavaScript on, the app's page, chrome and download clients, and a thin
 * progress bar along its top.
 */
public class X5WebView extends WebView {

    /** The page title, from X5ChromeClient. */
    public String title;
    private final Context hostContext;
    private final ProgressBar progressBar;

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new X5WebViewClient(this));
        setWebChromeClient(new X5ChromeClient(this));
        setDownloadListener(new DownloadConfirmListener(this));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, 6));
    }

    public static Context getHostContext(X5WebView view) {
        return view.hostContext;
    }

    public static ProgressBar getProgressBar(X5WebView view) {
        return view.progressBar;
    }
}
