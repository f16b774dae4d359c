/*
 * Carries a decoded bitmap back to the loader's host. UrlBitmapLoader posts it to its Handler, so
 * onBitmapReady runs with the loader's tag on that handler's thread.
 */
package app.svga;

import android.graphics.Bitmap;

public final class BitmapPostTask implements Runnable {
  public final Bitmap bitmap;
  public final UrlBitmapLoader loader;

  public BitmapPostTask(Bitmap bitmap, UrlBitmapLoader loader) {
    this.bitmap = bitmap;
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.host.onBitmapReady(bitmap, loader.tag);
  }
}
