package app.core.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;

import app.util.AppUtils;
import app.util.StorageUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Pictures from the network saved to the phone (QR codes). Both run on a worker thread.
 */
public class BitmapDecoder {

    /** The picture at url, or null when it cannot be had. */
    public static Bitmap downloadBitmap(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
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
