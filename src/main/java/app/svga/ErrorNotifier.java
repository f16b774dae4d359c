/*
 * Reports a failed parse by calling onError on the given callback; a null callback makes run a
 * no-op.
 */
package app.svga;

public final class ErrorNotifier implements Runnable {
  public final SvgaParser.SvgaCallback callback;

  public ErrorNotifier(SvgaParser.SvgaCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    SvgaParser.SvgaCallback safeCallback = callback;
    if (safeCallback != null) {
      safeCallback.onError();
    }
  }
}
