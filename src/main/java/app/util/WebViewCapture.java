/*
 * Renders a WebView into a Bitmap, drawing the view directly on API 21 and later and replaying a
 * captured Picture on older versions.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

public class WebViewCapture {

    public WebViewCapture() {}

    /**
     * 根据不同的版本获取WebView截图
     *
     * @return WebView截图
     */
    public static Bitmap capture(final WebView mainWebView) {
        if (Build.VERSION.SDK_INT >= 21){
            return captureByDrawing(mainWebView);
        }else {
            return captureByPicture(mainWebView);
        }
    }

    /**
     * >Android 5.0方法
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static Bitmap captureByDrawing(final WebView mainWebView) {
        final float scale = mainWebView.getScale();
        // Content height is unscaled, so it is multiplied by the zoom scale and rounded; 1000 at
        // scale 1.5 gives 1500.
        int height = (int) (mainWebView.getContentHeight() * scale + 0.5);
        // RGB_565 has no alpha channel and uses half the memory of ARGB_8888, so any transparency
        // is lost.
        Bitmap bitmap = Bitmap.createBitmap(mainWebView.getWidth(),height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        mainWebView.draw(canvas);
        return bitmap;
    }

    /**
     * <Android 5.0的屏幕截图（@Deprecated）
     *
     * @return 截图，宽或高不大于0时返回null
     */
    public static Bitmap captureByPicture(final WebView mainWebView) {
        Picture snapShot = mainWebView.capturePicture();
        Bitmap bmp = null;
        final int width = snapShot.getWidth();
        final int height = snapShot.getHeight();
        // An empty picture yields null instead of a zero-size bitmap, which createBitmap would
        // reject.
        if (width > 0 && height > 0) {
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            snapShot.draw(canvas);
        }
        return bmp;
    }

}
