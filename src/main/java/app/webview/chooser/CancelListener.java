/*
 * Answers pending file-chooser callbacks with null when the upload dialog is cancelled, such as by
 * back press, so the page's file input ends with no selection; it does not dismiss, since
 * cancelling already closes the dialog.
 */
package app.webview.chooser;

/**
 * Cancel listener
 * <p>
 * Passes null to both upload callbacks when the dialog is cancelled.
 * </p>
 */
public class CancelListener implements android.content.DialogInterface.OnCancelListener {
    public final UploadDialog dialog;
    public final com.tencent.smtt.sdk.ValueCallback<android.net.Uri[]> callback;
    public final com.tencent.smtt.sdk.ValueCallback<android.net.Uri> legacyCallback;

    public CancelListener(UploadDialog dialog, com.tencent.smtt.sdk.ValueCallback<android.net.Uri[]> callback,
            com.tencent.smtt.sdk.ValueCallback<android.net.Uri> legacyCallback) {
        this.dialog = dialog;
        this.callback = callback;
        this.legacyCallback = legacyCallback;
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        // Exceptions from either callback are ignored so they never escape into the dialog's
        // cancel handling.
        try {
            if (callback != null) {
                callback.onReceiveValue(null);
            }
            if (legacyCallback != null) {
                legacyCallback.onReceiveValue(null);
            }
        } catch (Exception ignored) {
        }
    }
}
