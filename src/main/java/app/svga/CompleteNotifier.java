/*
 * Hands a parsed SvgaVideoItem to the callback's onComplete on whichever thread runs it. With a
 * null callback the result is dropped and run does nothing.
 */
package app.svga;

public final class CompleteNotifier implements Runnable {
  public final SvgaParser.SvgaCallback callback;
  public final SvgaVideoItem result;

  public CompleteNotifier(SvgaParser.SvgaCallback callback, SvgaVideoItem result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public void run() {
    SvgaParser.SvgaCallback safeCallback = callback;
    if (safeCallback != null) {
      safeCallback.onComplete(result);
    }
  }
}
