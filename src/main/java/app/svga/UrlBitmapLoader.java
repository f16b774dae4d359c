/*
 * run does the network work on whichever thread executes it: it opens the URL, sends a GET with a
 * 20000 ms (20 second) connect timeout and decodes the body with BitmapFactory. Only the hand-off
 * of a non-null bitmap goes through the handler, as a BitmapPostTask.
 */
package app.svga;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.io.CloseableKt;

/**
 * Loads a bitmap from a URL and posts the result through the provided handler.
 */
public final class UrlBitmapLoader implements Runnable {
  public final String url;
  public final Handler handler;
  public final String tag;
  public final BitmapHost host;

  public UrlBitmapLoader(
      BitmapHost host,
      String url,
      Handler handler,
      String tag
  ) {
    this.host = host;
    this.url = url;
    this.handler = handler;
    this.tag = tag;
  }

  @Override
  public void run() {
    URLConnection connection;
    try {
      // A malformed URL or a failed openConnection is rethrown unchecked, so it escapes run,
      // unlike the later failures, which are only printed.
      URL target = new URL(url);
      connection = target.openConnection();
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
    // Non-HTTP schemes return silently. HTTPS passes, because its connection type extends
    // HttpURLConnection.
    HttpURLConnection httpConnection = (HttpURLConnection) (connection instanceof HttpURLConnection ? connection : null);
    if (httpConnection == null) {
      return;
    }
    try {
      httpConnection.setConnectTimeout(20000);
      httpConnection.setRequestMethod("GET");
      httpConnection.connect();
      InputStream inputStream = httpConnection.getInputStream();
      Throwable cause = null;
      try {
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        // decodeStream returns null for data it cannot decode; in that case nothing is posted and
        // the host is never told.
        if (bitmap != null) {
          handler.post(new BitmapPostTask(bitmap, this));
        }
      } catch (Throwable t) {
        cause = t;
        throw t;
      } finally {
        CloseableKt.closeFinally(inputStream, cause);
      }
    } catch (Exception ignored) {
      ignored.printStackTrace();
    } finally {
      try {
        httpConnection.disconnect();
      } catch (Throwable ignored2) {
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
