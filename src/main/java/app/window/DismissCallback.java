package app.window;

/**
 * Called once when the last float window is dismissed.
 */
public interface DismissCallback {

    void onDismiss();
}
