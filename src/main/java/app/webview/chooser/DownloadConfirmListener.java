/*
 * Intercepts downloads started in the X5 WebView and asks the user to confirm through an alert
 * dialog built on the WebView's host context. Every outcome (yes, no or cancel) only shows a
 * toast; no download is performed here.
 */
package app.webview.chooser;

import com.zaltavia.view.webview.X5WebView;

/**
 * Download confirmation listener
 * <p>
 * Shows a dialog to confirm downloads from the WebView.
 * </p>
 */
public class DownloadConfirmListener implements com.tencent.smtt.sdk.DownloadListener {
    /**
     * Used only to reach the host context for the dialog and its toasts.
     */
    public final X5WebView webView;

    public DownloadConfirmListener(X5WebView webView) {
        this.webView = webView;
    }

    /**
     * The parameters, which the download-listener interface supplies as URL, user agent, content
     * disposition, MIME type and content length, are all ignored.
     */
    @Override
    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
        // Simple confirm dialog
        new android.app.AlertDialog.Builder(X5WebView.getHostContext(webView)).setTitle("allow to download？")
                .setPositiveButton("yes", (dialogInterface, i) -> android.widget.Toast
                        .makeText(X5WebView.getHostContext(webView), "fake message: i'll download...", android.widget.Toast.LENGTH_LONG)
                        .show())
                .setNegativeButton("no", (dialogInterface, i) -> android.widget.Toast
                        .makeText(X5WebView.getHostContext(webView), "fake message: refuse download...", android.widget.Toast.LENGTH_SHORT)
                        .show())
                .setOnCancelListener(
                        dialogInterface -> android.widget.Toast
                                .makeText(X5WebView.getHostContext(webView), "fake message: refuse download...",
                                        android.widget.Toast.LENGTH_SHORT)
                                .show())
                .show();

    }
}
