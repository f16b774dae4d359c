/*
 * Runs both steps on the executing thread, in order. It first obtains the stream through
 * SvgaParser.fetch, then hands that stream and the callback to SvgaParser.deliver.
 */
package app.svga;

import java.io.InputStream;
import java.net.URL;

/**
 * 按 URL 加载并回调
 */
public final class ParseRunnable implements Runnable {
  public final SvgaParser loader;
  public final URL url;
  public final SvgaParser.SvgaCallback callback;

  public ParseRunnable(SvgaParser loader, URL url, SvgaParser.SvgaCallback callback) {
    this.loader = loader;
    this.url = url;
    this.callback = callback;
  }

  @Override
  public void run() {
    InputStream stream = SvgaParser.fetch(loader, url);
    SvgaParser.deliver(loader, stream, callback);
  }
}
