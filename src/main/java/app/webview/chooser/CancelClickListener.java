/*
 * Answers a pending web file-chooser request with no selection when the cancel view is tapped,
 * then dismisses the upload dialog. The multi-URI and single-URI callbacks are each answered if
 * non-null.
 */
package app.webview.chooser;

import android.view.View;

/**
 * Cancel click listener
 * <p>
 * Passes null to both upload callbacks and dismisses the dialog.
 * </p>
 */
public class CancelClickListener implements View.OnClickListener {
    public final UploadDialog dialog;
    /**
     * Receives the array of chosen URIs; a null value means nothing was picked.
     */
    public final com.tencent.smtt.sdk.ValueCallback<android.net.Uri[]> callback;
    public final com.tencent.smtt.sdk.ValueCallback<android.net.Uri> legacyCallback;

    public CancelClickListener(UploadDialog dialog, com.tencent.smtt.sdk.ValueCallback<android.net.Uri[]> callback,
            com.tencent.smtt.sdk.ValueCallback<android.net.Uri> legacyCallback) {
        this.dialog = dialog;
        this.callback = callback;
        this.legacyCallback = legacyCallback;
    }

    @Override
    public void onClick(View v) {
        // Any exception from a callback is swallowed so the dismiss below still runs.
        try {
            if (callback != null) {
                callback.onReceiveValue(null);
            }
            if (legacyCallback != null) {
                legacyCallback.onReceiveValue(null);
            }
        } catch (Exception ignored) {
        }
        UploadDialog.getDialog(dialog).dismiss();
    }
}
