/*
 * A shared set of running URLs turns away a second start for the same URL until the first one
 * succeeds or fails. The bytes go to a ".part" file, which replaces any old file only after the
 * whole response has been read.
 */
package app.download.core.task;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.download.core.task.callback.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app-update download library (the obfuscated c.o.a.b.b_2), which is not served.
 * Downloads the URL with HttpURLConnection on a background thread into the app's external files
 * "Download" directory (the cache directory when there is none) under the given file name, reporting
 * onMessage(url), onProgress, then onSuccess or onFailure on the main Looper. A file already there
 * with the requested version code is handed over without downloading. With autoInstall the package
 * installer is opened through the FileProvider "&lt;package&gt;.fileProvider". Like the app's requests
 * (RetrofitManager), the download goes to the "app.backend.url" host when that property is set.
 */
public class DownloadTask {
    private static final Set<String> RUNNING = new HashSet<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Builder b;

    private DownloadTask(Builder builder) {
        this.b = builder;
    }

    public static class Builder {
        String url, fileName;
        int versionCode;
        boolean autoInstall;
        Context context;
        DownloadCallback listener;

        public Builder url(String url) { this.url = url; return this; }

        public Builder versionCode(int versionCode) { this.versionCode = versionCode; return this; }

        public Builder fileName(String fileName) { this.fileName = fileName; return this; }

        public Builder autoInstall(boolean autoInstall) { this.autoInstall = autoInstall; return this; }

        public Builder context(Context context) { this.context = context.getApplicationContext(); return this; }

        public Builder listener(DownloadCallback listener) { this.listener = listener; return this; }

        public void start() {
            new DownloadTask(this).run();
        }
    }

    private void run() {
        synchronized (RUNNING) {
            if (!RUNNING.add(b.url)) {
                post(() -> b.listener.onAlreadyRunning(true));
                return;
            }
        }
        File dir = b.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = b.context.getCacheDir();
        }
        String name = b.fileName != null ? b.fileName : Uri.parse(b.url).getLastPathSegment();
        final File file = new File(dir, name != null ? name : "update.apk");
        if (b.versionCode > 0 && file.exists() && archiveVersion(file) == b.versionCode) {
            finish(file);
            return;
        }
        post(() -> b.listener.onMessage(b.url));
        new Thread(() -> {
            File part = new File(file.getPath() + ".part");
            try {
                download(part);
                if (file.exists() && !file.delete() || !part.renameTo(file)) {
                    throw new IOException("cannot write " + file);
                }
                finish(file);
            } catch (Exception e) {
                part.delete();
                done();
                post(() -> b.listener.onFailure(e));
            }
        }, "DownloadTask").start();
    }

    private void download(File part) throws IOException {
        part.getParentFile().mkdirs();
        URL url = new URL(b.url);
        String backend = System.getProperty("app.backend.url");
        if (backend != null && !backend.isEmpty()) {
            URL target = new URL(backend);
            url = new URL(target.getProtocol(), target.getHost(), target.getPort(), url.getFile());
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(20000);
        conn.setReadTimeout(20000);
        conn.setInstanceFollowRedirects(true);
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + b.url);
            }
            final long total = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long now = done;
                        post(() -> b.listener.onProgress(now, total, total > 0));
                    }
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    private void finish(File file) {
        done();
        post(() -> {
            b.listener.onSuccess(file);
            if (b.autoInstall) {
                install(file);
            }
        });
    }

    private void done() {
        synchronized (RUNNING) {
            RUNNING.remove(b.url);
        }
    }

    private int archiveVersion(File file) {
        PackageInfo info = b.context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        return info == null ? -1 : info.versionCode;
    }

    private void install(File file) {
        try {
            Uri uri = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(b.context, b.context.getPackageName() + ".fileProvider", file)
                    : Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            b.context.startActivity(intent);
        } catch (Exception e) {
            Log.w("DownloadTask", "cannot open the installer for " + file, e);
        }
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }
}
