/*
 * Drives an upgrade dialog's button and progress bar from download events. onMessage hides the
 * button and shows the bar reset to zero, and progress events update the bar. Cancel restores the
 * button with a "continue download" label, and failure restores it with a "download again" label.
 * Success dismisses the shared AppDialog unless silent is set. A repeated start while already
 * downloading only shows a toast.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.util.ToastUtils;
import app.download.core.dialog.AppDialog;
import app.download.core.task.callback.DownloadCallback;

import java.io.File;

public final class DownloadProgressListener implements DownloadCallback {
    public final Button button;
    /**
     * When true, a finished download leaves the dialog open; UpgradeDialog passes true for mode 1.
     */
    public final boolean silent;
    public final ProgressBar progressBar;



    public DownloadProgressListener(Button button, ProgressBar progressBar, boolean silent) {
        this.button = button;
        this.progressBar = progressBar;
        this.silent = silent;
    }

    @Override
    public void onAlreadyRunning(boolean downloading) {
        if (downloading) {
            ToastUtils.show("已经在下载中,请勿重复下载。");
        }
    }

    @Override
    public void onMessage(String title) {
        button.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel() {
        progressBar.setVisibility(View.INVISIBLE);
        button.setVisibility(View.VISIBLE);
        button.setText("继续下载");
    }

    @Override
    public void onProgress(long progress, long max, boolean changed) {
        // The bar changes only when changed is true; both long values are narrowed to int because
        // ProgressBar takes ints.
        if (changed) {
            progressBar.setMax((int) max);
            progressBar.setProgress((int) progress);
        }
    }

    @Override
    public void onSuccess(File file) {
        if (!silent) {
            AppDialog.INSTANCE.dismissDialog();
        }
    }

    @Override
    public void onFailure(Exception error) {
        progressBar.setVisibility(View.INVISIBLE);
        this.button.setVisibility(View.VISIBLE);
        button.setText("重新下载");
    }
}
