package app.download.core.task.callback;

import java.io.File;

/** Stand-in for the app-update download library, which is not served: download events, on the main thread. */
public interface DownloadCallback {
    /** The download starts; the message is the URL. */
    void onMessage(String message);

    /** The same URL is already downloading. */
    void onAlreadyRunning(boolean running);

    /** Bytes so far, total bytes (-1 when unknown), and whether the whole percent changed. */
    void onProgress(long progress, long total, boolean changed);

    void onSuccess(File file);

    void onFailure(Exception e);

    void onCancel();
}
