package app.window;

/**
 * What HomeKeyReceiver tells the float window: show, hide, or the app went to the background.
 */
public interface FloatStateListener {

    void onShow();

    void onHide();

    void onBackground();
}
