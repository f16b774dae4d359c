/*
 * Downloads the bitmap for url through BitmapDecoder on the thread that runs this task. It then
 * posts a WallpaperSetTask built from this task and the bitmap through TaskRunner.
 */
package app.wallpaper.channel;

import android.graphics.Bitmap;

import app.core.base.frame.task.TaskRunner;
import app.core.util.image.BitmapDecoder;

public final class BitmapLoadTask implements Runnable {
    public final String url;
    public final int maxSize;

    public BitmapLoadTask(String url, int maxSize) {
        this.url = url;
        this.maxSize = maxSize;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapDecoder.downloadBitmap(url);
        TaskRunner.post(new WallpaperSetTask(this, bitmap)::invoke);
    }
}
