/*
 * Callback bound to a FloatWindowHost. onSuccess adds the host's view to the host's window manager
 * with the host's layout params, then forwards to the host's callback if set; dismissAll only
 * forwards.
 */
package app.window;

public class FloatHostAttachCallback implements FloatWindowCallback {

    public final FloatWindowHost host;

    public FloatHostAttachCallback(FloatWindowHost host) {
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
        // The view is attached before the host callback runs, so that callback sees it added.
        FloatWindowHost.getWindowManager(host).addView(FloatWindowHost.getView(host), FloatWindowHost.getLayoutParams(host));
        if (FloatWindowHost.getCallback(host) != null) {
            FloatWindowHost.getCallback(host).onSuccess();
        }
    }
}
