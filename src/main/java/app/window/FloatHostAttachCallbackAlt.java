/*
 * Callback bound to a FloatWindowHost. onSuccess adds the host's view through the host's window
 * manager with its layout params, then notifies the host's callback if present; dismissAll is just
 * forwarded.
 */
package app.window;

public class FloatHostAttachCallbackAlt implements FloatWindowCallback {
  public final FloatWindowHost host;

  public FloatHostAttachCallbackAlt(FloatWindowHost host) {
    this.host = host;
  }

  @Override
  public void dismissAll() {
    if (FloatWindowHost.getCallback(host) != null) {
      FloatWindowHost.getCallback(host).dismissAll();
    }
  }

  @Override
  public void onSuccess() {
    FloatWindowHost.getWindowManager(host).addView(FloatWindowHost.getView(host), FloatWindowHost.getLayoutParams(host));
    if (FloatWindowHost.getCallback(host) != null) {
      FloatWindowHost.getCallback(host).onSuccess();
    }
  }

}
