package app.core.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;

import app.util.AppUtils;
import app.util.StorageUtils;

import com.zaltavia.frame.api.RetrofitManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image downloads, and saving them to the phone. Blocking: call off the main thread.
 */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    /**
     * Downloads and decodes the image at url (on the "app.backend.url" host when that is set, as the
     * app's requests); null when it cannot be had.
     */
    public static Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(RetrofitManager.rewrite(url)).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Saves the picture as a JPEG in the app's pictures folder (name in the file name) and shows it to the gallery. */
    public static void saveImage(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return;
        }
        String path = StorageUtils.createPicturePath(name);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return;
        }
        MediaScannerConnection.scanFile(AppUtils.getContext(), new String[]{path}, null, null);
    }
}
